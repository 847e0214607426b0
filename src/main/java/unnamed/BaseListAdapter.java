/*
 * Backs a RecyclerView with a list of items and one selected position, which D-pad up and down
 * move. Each selection redraws the old and new rows, scrolls to the new one and calls onSelected,
 * the hook that subclasses override. A row is activated only while it is selected and the list has
 * focus.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements View.OnKeyListener {
	public final List<T> items = new ArrayList<>();
	public int selectedPosition;
	protected final RecyclerView list;

	public BaseListAdapter(RecyclerView list) {
		this.list = list;
		// setOnKeyListener holds only one listener, so the adapter created last for a list is the
		// one that handles its keys.
		list.setOnKeyListener(this);
	}

	public void setData(List<T> data) {
		items.clear();
		items.addAll(data);
		notifyDataSetChanged();
		// Fires onSelected for the first item. On empty data, select fails and selectedPosition
		// keeps its old value.
		select(0);
	}

	public int getDataCount() {
		return items.size();
	}

	public boolean select(int position) {
		if(position < 0 || position >= items.size()) {
			return false;
		}
		notifyItemChanged(selectedPosition);
		selectedPosition = position;
		notifyItemChanged(position);
		list.scrollToPosition(position);
		onSelected(items.get(position));
		return true;
	}

	protected void onSelected(T item) {
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		int step = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 0;
		// Returns false for key-up events, other keys and moves past either end, so the event
		// travels on. For example, up at position 0 asks select(-1) and fails.
		return step != 0 && event.getAction() == KeyEvent.ACTION_DOWN && select(selectedPosition + step);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View row = LayoutInflater.from(parent.getContext())
				.inflate(android.R.layout.simple_list_item_activated_1, parent, false);
		return new RecyclerView.ViewHolder(row) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(items.get(position).toString());
		holder.itemView.setActivated(position == selectedPosition && list.hasFocus());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
