/*
 * Menu adapter that publishes each selected item to a BehaviorSubject. The subject replays the
 * latest selection to every new subscriber.
 */
package unnamed;

import com.obretix.mygicaiptv.widgets.menu.MenuWidget;

import io.reactivex.subjects.BehaviorSubject;

public class MenuAdapter extends BaseListAdapter<String> {
	public final BehaviorSubject<String> selectionSubject = BehaviorSubject.create();

	public MenuAdapter(MenuWidget menu) {
		super(menu);
	}

	@Override
	protected void onSelected(String item) {
		selectionSubject.onNext(item);
	}
}
