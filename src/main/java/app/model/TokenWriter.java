package app.model;

/**
 * Offers a setter only, so code outside app.model has no accessor to read the token back.
 */
public class TokenWriter {

	String token;

	/**
	 * @param aToken the token to set
	 */
	public void setToken(String aToken) {
		token = aToken;
	}

}
