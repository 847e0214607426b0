/*
 * RecyclerView base for the app's lists. It uses a vertical LinearLayoutManager and a
 * field-injected DataManager, can block touch, and can add 16 px of top padding. It also has a
 * divider hook that subclasses draw each frame, told whether the list has focus.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import javax.inject.Inject;

public class BaseListView<A extends BaseListAdapter<T>, T> extends RecyclerView {
	/**
	 * Stays null until App.getComponent().inject runs on this view; these constructors do not
	 * inject.
	 */
	@Inject
	public DataManager dataManager;
	public boolean swipeEnabled = true;
	public boolean topPaddingEnabled;
	protected int viewHeight;
	protected final Paint linePaint = new Paint();

	public BaseListView(Context context) {
		super(context);
		init();
	}

	public BaseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BaseListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setLayoutManager(new LinearLayoutManager(getContext()));
		linePaint.setColor(Color.WHITE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Read only on attach, so it must be set before the view joins a window.
		if(topPaddingEnabled) {
			setPadding(getPaddingLeft(), 16, getPaddingRight(), getPaddingBottom());
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHeight = h;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawDivider(canvas, hasFocus());
	}

	protected void drawDivider(Canvas canvas, boolean focused) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With swipeEnabled false, every touch is reported as unhandled and the list does not
		// scroll.
		return swipeEnabled && super.onTouchEvent(event);
	}

	@SuppressWarnings("unchecked")
	@Override
	public A getAdapter() {
		// Unchecked cast: the adapter set on the view must really be an A, or the caller fails
		// with ClassCastException.
		return (A) super.getAdapter();
	}
}
