/*
 * String adapter for the server list, with a flag that ServerListFocusListener reads and clears.
 */
package unnamed;

import com.obretix.mygicaiptv.overlays.settings.ServerListRecyclerView;

public class ServerListAdapter extends BaseListAdapter<String> {
	public boolean restoreFocus;

	public ServerListAdapter(ServerListRecyclerView list) {
		super(list);
	}
}
