package app.model;

/**
 * Holds one token string, which stays null until setToken runs.
 */
public class TokenHolder {

	String token;

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param aToken
	 *            the token to set
	 */
	public void setToken(String aToken) {
		token = aToken;
	}
	
	
}
