/*
 * Shows channel categories with swiping off and top padding on, and requests injection except in
 * the layout editor. It keeps a soft reference to the list passed to setChannelList and uses it
 * only to swallow a right D-pad press while that list's adapter reports no data, so super never
 * handles that press.
 */
package com.obretix.mygicaiptv.tv.tvnew.widgets.lists;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.obretix.mygicaiptv.App;

import java.lang.ref.SoftReference;

import unnamed.DataListener;
import unnamed.ChannelCategory;
import unnamed.ChannelCategoryAdapter;
import unnamed.BaseListView;

public class ChannelCategoryList
		extends BaseListView<ChannelCategoryAdapter, ChannelCategory> {

	public DataListener dataListener;
	/**
	 * Soft, so this view does not keep the channel list alive; once the reference is cleared,
	 * right presses go to super as usual.
	 */
	private SoftReference<BaseListView> channelList;

	public ChannelCategoryList(Context context) {
		super(context);
		initialize();
	}

	public ChannelCategoryList(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ChannelCategoryList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		setAdapter(new ChannelCategoryAdapter(this));
		swipeEnabled = false;
		topPaddingEnabled = true;

		if(!isInEditMode()) {
			App.getComponent().inject(this);
		}
	}

	@Override
	protected final void drawDivider(Canvas canvas, boolean focused) {
		// Only a focused list gets a line, at x = 2, inset 10 px top and bottom; a viewHeight of
		// 500 draws from y 10 to 490.
		if(focused) {
			canvas.drawLine(2, 10, 2, viewHeight - 10, linePaint);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			BaseListView list = channelList.get();
			if(list != null) {
				if(list.getAdapter().getDataCount() == 0) {
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void setChannelList(BaseListView channelList) {
		this.channelList = new SoftReference<BaseListView>(channelList);
	}
}
