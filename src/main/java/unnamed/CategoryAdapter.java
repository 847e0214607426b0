/*
 * Plain string list adapter that serves as the common type of category lists.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class CategoryAdapter extends BaseListAdapter<String> {
	public CategoryAdapter(RecyclerView list) {
		super(list);
	}
}
