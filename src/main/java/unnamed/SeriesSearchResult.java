/*
 * Search reply listing each found series' id and name.
 */
package unnamed;

import java.util.List;

public class SeriesSearchResult {
	public List<Series> data;

	public static class Series {
		public long id;
		public String seriesName;
	}
}
