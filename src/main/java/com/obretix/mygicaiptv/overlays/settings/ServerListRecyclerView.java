/*
 * Sets up a vertical server list whose children cannot take focus, so D-pad focus stays on the
 * RecyclerView itself while the adapter tracks the chosen row. Construction installs a
 * LinearLayoutManager, dividers, a ServerListAdapter, and a ServerListFocusListener that shares
 * the same layout manager. When focus leaves to the right, focusSearch blocks descendants again,
 * marks the selected row as activated and raises the adapter's restoreFocus flag before the normal
 * search runs.
 */
package com.obretix.mygicaiptv.overlays.settings;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ServerListAdapter;
import unnamed.ServerListFocusListener;

public class ServerListRecyclerView extends RecyclerView {

	public ServerListRecyclerView(Context context) {
		super(context);
		initialize();
	}

	public ServerListRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ServerListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		setHasFixedSize(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(VERTICAL);
		setLayoutManager(layoutManager);

		addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		setAdapter(new ServerListAdapter(this));
		setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

		// Focus listener
		setOnFocusChangeListener(new ServerListFocusListener(this, layoutManager));
	}

	/**
	 * Narrows the type to the LinearLayoutManager installed by initialize, so callers skip the
	 * cast.
	 */
	@Override
	public LinearLayoutManager getLayoutManager() {
		return (LinearLayoutManager) super.getLayoutManager();
	}

	// Index of the selected item among the currently laid-out children
	public final int selectedChildIndex(LinearLayoutManager layoutManager) {
		int selectedPosition = getAdapter().selectedPosition;

		int firstItem = layoutManager.findFirstVisibleItemPosition();

		// For example, selected position 7 with first visible position 4 gives 3, whether or not
		// position 4 is fully visible.
		return selectedPosition - firstItem;
	}

	/**
	 * Works on child indexes, not adapter positions: the attached child at index itemPosition is
	 * activated and every other one is cleared, so an index outside the attached range leaves none
	 * activated.
	 */
	public static void setActivatedItem(RecyclerView.LayoutManager layoutManager, int itemPosition) {
		for(int i = 0; i < layoutManager.getChildCount(); i++) {
			layoutManager.getChildAt(i).setActivated(i == itemPosition);
		}
	}

	@Override
	public ServerListAdapter getAdapter() {
		return (ServerListAdapter) super.getAdapter();
	}

	@Override
	public View focusSearch(View focused, int direction) {
		// Only a move to the right changes state; the activated flag keeps the selected row
		// highlighted after focus has left.
		if(direction == View.FOCUS_RIGHT) {
			setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			LinearLayoutManager layoutManager = getLayoutManager();
			
			setActivatedItem(layoutManager, selectedChildIndex(layoutManager));
			getAdapter().restoreFocus = true;
		}

		return super.focusSearch(focused, direction);
	}
}
