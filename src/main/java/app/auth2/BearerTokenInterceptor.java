package app.auth2;

import app.data.AccountStore;

import tu.d0_2;
import tu.t_2;
import tu.y_2;

/**
 * Adds the stored token as a bearer Authorization header to each request.
 */
public final class BearerTokenInterceptor implements t_2 {

    public final AccountStore preferences;

    public BearerTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    /**
     * Copies the original request, adds the header, then passes it on down the chain.
     */
    @Override
    public final d0_2 a(yu.f_2 chain) {
        // The header carries whatever getEmail returns.
        String accessToken = preferences.getEmail();
        y_2 request = chain.f;
        y_2.a_2 builder = new y_2.a_2(request);
        builder.a("Authorization", kr.j_2.k(accessToken, "Bearer "));
        return chain.c(builder.b());
    }

}
