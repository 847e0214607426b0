/*
 * Series category list built on SeriesCategoryListBase: createAdapter supplies a
 * SeriesCategoryAdapter, and initialize requests injection from the App component outside the
 * layout editor.
 */
package com.obretix.mygicaiptv.vod.tvseries;

import android.content.Context;
import android.util.AttributeSet;

import com.obretix.mygicaiptv.App;

import unnamed.CategoryAdapter;
import unnamed.SeriesCategoryListBase;
import unnamed.SeriesCategoryAdapter;

public class TvSeriesCategoryList extends SeriesCategoryListBase {
	public TvSeriesCategoryList(Context context) {
		super(context);
	}

	public TvSeriesCategoryList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TvSeriesCategoryList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected final void initialize() {
		// Edit mode is the layout preview, where App.getComponent() is skipped so the view can
		// still render.
		if(!isInEditMode()) {
			App.getComponent().inject(this);
		}
	}

	@Override
	protected final CategoryAdapter createAdapter() {
		return new SeriesCategoryAdapter(this);
	}
}
