/*
 * Injectable singleton holding the one SeriesSource that all injected lists share.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {
	private final SeriesSource seriesSource = new SeriesSource();

	@Inject
	public DataManager() {
	}

	public SeriesSource getSeriesSource() {
		return seriesSource;
	}
}
