/*
 * A named group of channel names. toString returns the name, so list rows show it.
 */
package unnamed;

import java.util.List;

public class ChannelCategory {
	public final String name;
	public final List<String> channels;

	public ChannelCategory(String name, List<String> channels) {
		this.name = name;
		this.channels = channels;
	}

	@Override
	public String toString() {
		return name;
	}
}
