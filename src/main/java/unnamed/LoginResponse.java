/*
 * Body of a login or refresh reply, which carries only the issued token.
 */
package unnamed;

public class LoginResponse {
	public String token;
}
