package app.auth2;

import app.data.AccountStore;

import tu.d0_2;
import tu.t_2;
import tu.y_2;

/**
 * Adds the stored token, or an empty value if there is none, as the Authorization header.
 */
public final class OptionalTokenInterceptor implements t_2 {

    public final AccountStore preferences;

    public OptionalTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final d0_2 a(yu.f_2 chain) {
        // A null token is allowed here and handled below.
        String accessToken = preferences.getToken();
        y_2 request = chain.f;
        y_2.a_2 builder = new y_2.a_2(request);
        // A missing token still sends the header, with an empty value, rather than leaving it out.
        builder.a("Authorization", accessToken == null ? "" : accessToken);
        return chain.c(builder.b());
    }

}
