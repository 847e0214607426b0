/*
 * Movie adapter type bound to TvSeriesMovieList; it adds no behaviour.
 */
package unnamed;

import com.obretix.mygicaiptv.vod.tvseries.TvSeriesMovieList;

public class SeriesMovieAdapter extends MovieAdapter {
	public SeriesMovieAdapter(TvSeriesMovieList list) {
		super(list);
	}
}
