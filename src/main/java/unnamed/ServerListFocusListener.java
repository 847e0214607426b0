/*
 * Keeps the server list's activated row in step with focus. Gaining focus activates the row of the
 * selected child, and losing it clears activation. A loss while the adapter's restoreFocus flag is
 * set changes nothing.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obretix.mygicaiptv.overlays.settings.ServerListRecyclerView;

public class ServerListFocusListener implements View.OnFocusChangeListener {
	private final ServerListRecyclerView list;
	private final LinearLayoutManager layoutManager;

	public ServerListFocusListener(ServerListRecyclerView list, LinearLayoutManager layoutManager) {
		this.list = list;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Leaving to the right keeps the selected row activated.
		if(hasFocus || !list.getAdapter().restoreFocus) {
			ServerListRecyclerView.setActivatedItem(layoutManager, hasFocus ? list.selectedChildIndex(layoutManager) : -1);
			// A set flag is therefore kept through that one loss and cleared on the next focus
			// gain.
			list.getAdapter().restoreFocus = false;
		}
	}
}
