/*
 * Holds series titles grouped by category and publishes them through two replaying subjects.
 * setSeries publishes the category names in the map's key order, and selectCategory publishes one
 * category's titles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;

public class SeriesSource {
	public final BehaviorSubject<List<String>> categories = BehaviorSubject.create();
	public final BehaviorSubject<List<String>> series = BehaviorSubject.create();
	private Map<String, List<String>> seriesByCategory;

	public void setSeries(Map<String, List<String>> seriesByCategory) {
		this.seriesByCategory = seriesByCategory;
		categories.onNext(new ArrayList<>(seriesByCategory.keySet()));
	}

	public void selectCategory(String category) {
		// Requires an earlier setSeries call, because the map stays null until then.
		series.onNext(seriesByCategory.get(category));
	}
}
