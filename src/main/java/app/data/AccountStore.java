/*
 * Holds the signed-in user's email, name, access token and refresh token. A session value is
 * exposed as a mutable state flow, which callers can both observe and set.
 */
package app.data;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface AccountStore {
    String getEmail();

    MutableStateFlow<String> getSessionFlow();

    String getRefreshToken();

    String getToken();

    String getUserName();

    boolean isLoggedIn();

    void logout();

    void setEmail(String value);

    void setRefreshToken(String value);

    void setToken(String value);

    void setUserName(String value);
}
