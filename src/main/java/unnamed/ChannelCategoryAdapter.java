/*
 * Forwards each selected category to the data listener of its ChannelCategoryList. The listener is
 * read afresh on every selection and may be null.
 */
package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.widgets.lists.ChannelCategoryList;

public class ChannelCategoryAdapter extends BaseListAdapter<ChannelCategory> {
	public ChannelCategoryAdapter(ChannelCategoryList list) {
		super(list);
	}

	@Override
	protected void onSelected(ChannelCategory category) {
		DataListener listener = ((ChannelCategoryList) list).dataListener;
		if(listener != null) {
			listener.onDataSelected(category);
		}
	}
}
