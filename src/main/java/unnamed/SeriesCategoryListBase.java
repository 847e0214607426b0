/*
 * Category list base whose constructors call initialize and then install the adapter returned by
 * createAdapter. This order lets initialize prepare what the adapter needs, such as the injected
 * dataManager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SeriesCategoryListBase extends BaseListView<CategoryAdapter, String> {
	public SeriesCategoryListBase(Context context) {
		super(context);
		init();
	}

	public SeriesCategoryListBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SeriesCategoryListBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Runs inside the superclass constructor, before subclass field initializers, so the hooks
	 * must not rely on those fields.
	 */
	private void init() {
		initialize();
		setAdapter(createAdapter());
	}

	protected abstract void initialize();

	protected abstract CategoryAdapter createAdapter();
}
