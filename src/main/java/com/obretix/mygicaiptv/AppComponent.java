/*
 * Dagger component that fills the @Inject fields of the three list views. Its @Singleton scope
 * matches DataManager's, so every view it injects gets the same DataManager instance.
 */
package com.obretix.mygicaiptv;

import com.obretix.mygicaiptv.tv.tvnew.widgets.lists.ChannelCategoryList;
import com.obretix.mygicaiptv.vod.tvseries.TvSeriesCategoryList;
import com.obretix.mygicaiptv.vod.tvseries.TvSeriesMovieList;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {
	void inject(ChannelCategoryList list);

	void inject(TvSeriesCategoryList list);

	void inject(TvSeriesMovieList list);
}
