/*
 * Immutable body of a login call; the test fills only apikey and leaves the other fields null.
 */
package unnamed;

public class LoginRequest {
	public final String apikey;
	public final String userkey;
	public final String username;

	public LoginRequest(String apikey, String userkey, String username) {
		this.apikey = apikey;
		this.userkey = userkey;
		this.username = username;
	}
}
