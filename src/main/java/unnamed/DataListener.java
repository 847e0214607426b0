/*
 * Callback that receives the selected item typed as Object, so receivers must cast it.
 */
package unnamed;

public interface DataListener {
	void onDataSelected(Object data);
}
