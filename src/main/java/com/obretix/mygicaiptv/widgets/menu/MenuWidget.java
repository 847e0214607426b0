/*
 * Vertical menu list that takes focus itself and, each time it gains focus, picks which
 * MenuAdapter row to select from the direction focus came from. Each menu may hold a soft
 * reference to one submenu, forming a chain that hideVisibleSubmenus hides from the deepest
 * visible level upward. setOverrideFocus(false) turns off this focus-driven selection, leaving
 * only the base focus handling.
 */
package com.obretix.mygicaiptv.widgets.menu;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.SoftReference;

import unnamed.MenuAdapter;
import com.annimon.stream.Optional;

public class MenuWidget extends RecyclerView {
	private SoftReference<MenuWidget> submenuWidget = new SoftReference<>(null);
	private boolean overrideFocus = true;

	public MenuWidget(Context context) {
		super(context);
		init(context);
	}

	public MenuWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MenuWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(VERTICAL);
		setLayoutManager(layoutManager);
		setAdapter(new MenuAdapter(this));
		setFocusable(true);
		setFocusableInTouchMode(true);
		// With no item animator, notifyItemChanged rebinds rows without a change animation.
		setItemAnimator(null);
	}

	public void setSubmenuWidget(MenuWidget submenuWidget) {
		this.submenuWidget = new SoftReference<>(submenuWidget);
	}

	public final Optional<MenuWidget> getSubmenu() {
		return Optional.ofNullable(submenuWidget.get());
	}

	/**
	 * Recursion stops at the first submenu that is already GONE or whose reference was cleared;
	 * for A to B to C, C is hidden before B.
	 */
	public final void hideVisibleSubmenus(){
		getSubmenu()
				.filter(menu -> menu.getVisibility() != GONE)
				.ifPresent(menu -> {
					menu.hideVisibleSubmenus();
					menu.setVisibility(GONE);
				});
	}

	@Override
	public MenuAdapter getAdapter() {
		return (MenuAdapter) super.getAdapter();
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

		if(!overrideFocus) {
			return;
		}

		if(gainFocus) {
			int position;
			// Left or right keeps the current row, up lands on the last row and any other
			// direction on the first; with 5 items, FOCUS_UP selects position 4.
			switch(direction) {
				case View.FOCUS_RIGHT:
				case View.FOCUS_LEFT:
					position = getAdapter().selectedPosition;
					break;
				case View.FOCUS_UP:
					position = getAdapter().getItemCount() - 1;
					break;
				default:
					position = 0;
					break;
			}

			MenuAdapter adapter = getAdapter();
			adapter.selectedPosition = position;
			// Subscribers on selectionSubject get the new item before the row is refreshed and
			// scrolled into view.
			adapter.selectionSubject.onNext(adapter.items.get(position));
			getAdapter().notifyItemChanged(position);
			getLayoutManager().scrollToPosition(position);
		} else {
			// On focus loss the selected row is rebound so the adapter redraws it for the change.
			getAdapter().notifyItemChanged(getAdapter().selectedPosition);
		}
	}

	public void setOverrideFocus(boolean overrideFocus) {
		this.overrideFocus = overrideFocus;
	}
}
