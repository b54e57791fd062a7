/*
 * Gives the access and refresh tokens and clears them with one call.
 */
package app.data;

public interface TokenStore {

    String getAccessToken();

    String getRefreshToken();

    void clearTokens();
}
