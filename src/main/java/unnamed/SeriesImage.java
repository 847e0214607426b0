/*
 * Image query reply listing each image's id, key type and file name.
 */
package unnamed;

import java.util.List;

public class SeriesImage {
	public List<Image> data;

	public static class Image {
		public long id;
		public String keyType;
		public String fileName;
	}
}
