/*
 * Plain string list adapter that serves as the common type of movie lists.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class MovieAdapter extends BaseListAdapter<String> {
	public MovieAdapter(RecyclerView list) {
		super(list);
	}
}
