/*
 * Shows the category names of the shared SeriesSource and tells that source which category is
 * selected. The list's dataManager must already be injected before this constructor runs.
 */
package unnamed;

import com.obretix.mygicaiptv.vod.tvseries.TvSeriesCategoryList;

public class SeriesCategoryAdapter extends CategoryAdapter {
	public SeriesCategoryAdapter(TvSeriesCategoryList list) {
		super(list);
		list.dataManager.getSeriesSource().categories.subscribe(this::setData);
	}

	@Override
	protected void onSelected(String category) {
		((TvSeriesCategoryList) list).dataManager.getSeriesSource().selectCategory(category);
	}
}
