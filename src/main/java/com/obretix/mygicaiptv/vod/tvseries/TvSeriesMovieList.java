/*
 * Series movie list built on SeriesMovieListBase that fills three hooks: initialize requests
 * injection outside the layout editor, createAdapter supplies a SeriesMovieAdapter, and
 * createSource hands over the series source from the inherited dataManager.
 */
package com.obretix.mygicaiptv.vod.tvseries;

import android.content.Context;
import android.util.AttributeSet;

import com.obretix.mygicaiptv.App;

import unnamed.SeriesSource;
import unnamed.MovieAdapter;
import unnamed.SeriesMovieListBase;
import unnamed.SeriesMovieAdapter;

public class TvSeriesMovieList extends SeriesMovieListBase {
	public TvSeriesMovieList(Context context) {
		super(context);
	}

	public TvSeriesMovieList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TvSeriesMovieList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected final void initialize() {
		if(!isInEditMode()) {
			App.getComponent().inject(this);
		}
	}

	@Override
	protected final MovieAdapter createAdapter() {
		return new SeriesMovieAdapter(this);
	}

	@Override
	protected final SeriesSource createSource() {
		return dataManager.getSeriesSource();
	}
}
