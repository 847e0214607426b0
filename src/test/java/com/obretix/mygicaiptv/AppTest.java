/*
 * Robolectric tests that start MainActivity and drive its widgets through focus and key events.
 * They check row activation, selection flow between lists, the buffering animation and submenu
 * hiding. One test runs the Retrofit TVDB service against a local TvdbStub server. The class also
 * acts as a LifecycleOwner, so its registry can feed events to AndroidLifecycle. JUnit builds a
 * new instance for each test, so every field, activity included, starts fresh.
 */
package com.obretix.mygicaiptv;

import static android.arch.lifecycle.Lifecycle.Event.*;
import static android.view.KeyEvent.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.*;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;

import com.obretix.grtv.R;
import com.obretix.mygicaiptv.overlays.settings.ServerListRecyclerView;
import com.obretix.mygicaiptv.tv.tvnew.widgets.lists.ChannelCategoryList;
import com.obretix.mygicaiptv.vod.tvdb.Service;
import com.obretix.mygicaiptv.vod.tvseries.*;
import com.obretix.mygicaiptv.widgets.custom.loading.BufferingAnimationView;
import com.obretix.mygicaiptv.widgets.menu.MenuWidget;
import com.sun.net.httpserver.HttpServer;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import java.nio.file.Paths;
import java.util.*;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import retrofit2.*;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tvdb.TvdbStub;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements LifecycleOwner {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final ChannelCategoryList categories = activity.findViewById(R.id.channel_categories);
	private final TvSeriesCategoryList seriesCategories = activity.findViewById(R.id.series_categories);
	private final TvSeriesMovieList series = activity.findViewById(R.id.series);
	private final MenuWidget menu = activity.findViewById(R.id.menu);
	/**
	 * Starts in INITIALIZED; only the lifecycle test moves it, by hand.
	 */
	private final LifecycleRegistry registry = new LifecycleRegistry(this);

	@Override
	public Lifecycle getLifecycle() {
		return registry;
	}

	/**
	 * Focus comes first so the view's key listener receives the event. Idling the main looper then
	 * runs any work posted by the notify calls, such as layout, before the assertions.
	 */
	private static void press(View view, int keyCode) {
		view.requestFocus();
		view.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Checks every laid-out child: only the child at the given adapter position may be activated,
	 * and -1 asserts that none is.
	 */
	private static void assertActivated(RecyclerView list, int position) {
		for(int i = 0; i < list.getChildCount(); i++) {
			assertEquals(list.getChildAdapterPosition(list.getChildAt(i)) == position, list.getChildAt(i).isActivated());
		}
	}

	@Test
	public void startJoinsTheWidgets() {
		// Both lists must hold the same DataManager, which the shared singleton scope provides.
		assertSame(seriesCategories.dataManager, series.dataManager);
		assertSame(activity.findViewById(R.id.submenu), menu.getSubmenu().get());
	}

	@Test
	public void serverListActivatesTheSelectedRowWhileFocused() {
		ServerListRecyclerView servers = activity.findViewById(R.id.servers);
		servers.getAdapter().setData(asList("0123456789".split("")));
		// DOWN from row 0 selects row 1, which must be the only activated row while the list is
		// focused.
		press(servers, KEYCODE_DPAD_DOWN);
		assertActivated(servers, 1);
		// The test expects a loss of focus after a rightward focus search to keep row 1 activated.
		// A plain loss of focus, next, must clear it.
		servers.focusSearch(servers, View.FOCUS_RIGHT);
		categories.requestFocus();
		assertActivated(servers, 1);
		servers.requestFocus();
		categories.requestFocus();
		assertActivated(servers, -1);

		// Row 4 is scrolled to the top and row 6 selected while unfocused. Regaining focus must
		// activate adapter position 6, so the child index must account for the scroll.
		servers.getLayoutManager().scrollToPositionWithOffset(4, 0);
		servers.getAdapter().select(6);
		shadowOf(Looper.getMainLooper()).idle();
		servers.requestFocus();
		assertActivated(servers, 6);
	}

	@Test
	public void channelCategoriesFillTheChannelList() {
		BaseListView<?, ?> channels = activity.findViewById(R.id.channels);
		// setData selects News at once, and MainActivity's listener then copies its two channels
		// into the channel list.
		categories.getAdapter().setData(asList(new ChannelCategory("News", asList("n1", "n2")), new ChannelCategory("Empty", asList())));
		assertEquals(asList("n1", "n2"), channels.getAdapter().items);
		// The list is expected to refuse RIGHT on the first category and to accept it once DOWN
		// has selected the second.
		assertFalse(categories.onKeyDown(KEYCODE_DPAD_RIGHT, null));
		press(categories, KEYCODE_DPAD_DOWN);
		assertTrue(categories.onKeyDown(KEYCODE_DPAD_RIGHT, null));
		// A touch down must be reported as unhandled, as BaseListView does when swipeEnabled is
		// false.
		assertFalse(categories.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0)));
	}

	@Test
	public void seriesListsShowTheSelectedCategory() {
		Map<String, List<String>> titles = new LinkedHashMap<>();
		titles.put("Drama", asList("d1", "d2"));
		titles.put("Empty", asList());
		// Publishing the map must fill the category list in LinkedHashMap order. Through the
		// select(0) in setData, it must also fill the series list with Drama's titles.
		series.dataManager.getSeriesSource().setSeries(titles);
		assertEquals(asList("Drama", "Empty"), seriesCategories.getAdapter().items);
		assertEquals(asList("d1", "d2"), series.getAdapter().items);
		// Selecting Empty publishes its empty list, which leaves the series list with no rows.
		press(seriesCategories, KEYCODE_DPAD_DOWN);
		assertEquals(0, series.getAdapter().getDataCount());
	}

	@Test
	public void bufferingViewAnimatesBelowHundred() {
		// Runs once for the view inflated from the layout and once for a view built in code, so
		// both creation paths must set up the animation.
		for(BufferingAnimationView view : asList(activity.findViewById(R.id.buffering), new BufferingAnimationView(activity))) {
			AnimationDrawable animation = (AnimationDrawable) view.findViewById(R.id.animation_view).getBackground();
			view.setProgress(40);
			assertTrue(animation.isRunning());
			view.setProgress(100);
			assertFalse(animation.isRunning());
		}
	}

	@Test
	public void menuSelectsByFocusDirectionAndHidesSubmenus() {
		menu.getAdapter().setData(asList("a", "b", "c", "d"));
		// Focus entering from below is expected to select the last item, d. Entering downward, as
		// press's plain requestFocus does, selects a, so DOWN then reaches b.
		menu.requestFocus(View.FOCUS_UP);
		assertEquals("d", menu.getAdapter().selectionSubject.getValue());
		categories.requestFocus();
		press(menu, KEYCODE_DPAD_DOWN);
		assertEquals("b", menu.getAdapter().selectionSubject.getValue());

		MenuWidget submenu = menu.getSubmenu().get();
		MenuWidget third = new MenuWidget(activity);
		submenu.setSubmenuWidget(third);
		// The first call must hide the whole chain. After a re-shown third level, the walk is
		// expected to stop at the already hidden submenu, so third stays visible.
		menu.hideVisibleSubmenus();
		assertEquals(View.GONE, third.getVisibility());
		third.setVisibility(View.VISIBLE);
		menu.hideVisibleSubmenus();
		assertEquals(View.VISIBLE, third.getVisibility());
		assertEquals(View.GONE, submenu.getVisibility());
	}

	@Test
	public void tvdbServiceLogsInSearchesRefreshesAndGetsImages() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server address. The
		// data path is relative to the working directory.
		HttpServer server = TvdbStub.start(0, "KEY", Paths.get("stubs/tvdb/series.tsv"));
		Service service = new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Service.class);
		// A wrong key must give status 401, which Retrofit's Rx adapter reports as HttpException.
		service.login(new LoginRequest("WRONG", null, null)).test().assertError(e -> ((HttpException) e).code() == 401);
		// The stub strips the Bearer prefix from the Authorization header, so the token is sent
		// with that prefix.
		String token = "Bearer " + service.login(new LoginRequest("KEY", null, null)).blockingFirst().token;
		// The data file must hold exactly two series whose names contain harbor in any case, with
		// Harbor Patrol second.
		List<SeriesSearchResult.Series> found = service.searchMovie("harbor", null, null, "en", token).blockingFirst().data;
		assertEquals(2, found.size());
		assertEquals("Harbor Patrol", found.get(1).seriesName);
		// Refreshing removes the old token from the stub's set, so only the renewed token is valid
		// for the image query.
		String renewed = "Bearer " + service.refreshToken(token).blockingFirst().token;
		assertEquals(2, service.getImage(1001, "poster", renewed).blockingFirst().data.size());
		server.stop(0);
	}

	@Test
	public void lifecycleStreamsEndAtTheMatchingEvent() {
		// Binding while started must end at stop and binding while resumed at pause.
		// bindUntilEvent waits for its named event.
		AndroidLifecycle provider = new AndroidLifecycle(this);
		registry.handleLifecycleEvent(ON_START);
		TestObserver<Object> started = Observable.never().compose(provider.bindToLifecycle()).test();
		TestObserver<Object> untilDestroy = Observable.never().compose(provider.bindUntilEvent(ON_DESTROY)).test();
		registry.handleLifecycleEvent(ON_RESUME);
		TestObserver<Object> resumed = Observable.never().compose(provider.bindToLifecycle()).test();
		// lifecycle() is expected to replay the latest event to a new subscriber.
		assertEquals(ON_RESUME, provider.lifecycle().blockingFirst());
		registry.handleLifecycleEvent(ON_PAUSE);
		resumed.assertComplete();
		started.assertNotComplete();
		registry.handleLifecycleEvent(ON_STOP);
		started.assertComplete();
		untilDestroy.assertNotComplete();
		registry.handleLifecycleEvent(ON_DESTROY);
		untilDestroy.assertComplete();
		// After destroy, the provider is expected to have removed its observer from the registry.
		assertEquals(0, registry.getObserverCount());
	}
}
