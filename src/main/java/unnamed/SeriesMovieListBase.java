/*
 * Movie list base whose constructors call initialize and install the adapter from createAdapter.
 * It then subscribes that adapter to the series stream of the source that createSource returns, so
 * each published list replaces the rows.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SeriesMovieListBase extends BaseListView<MovieAdapter, String> {
	public SeriesMovieListBase(Context context) {
		super(context);
		init();
	}

	public SeriesMovieListBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SeriesMovieListBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		initialize();
		setAdapter(createAdapter());
		// createSource is called only once, here. Its series subject replays the latest list, so a
		// list built after a selection starts out filled.
		createSource().series.subscribe(getAdapter()::setData);
	}

	protected abstract void initialize();

	protected abstract MovieAdapter createAdapter();

	protected abstract SeriesSource createSource();
}
