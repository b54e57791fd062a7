package app.auth2;

import app.data.AccountStore;

import tu.d0_2;
import tu.t_2;
import tu.y_2;

/**
 * Adds the stored refresh token as a bearer Authorization header to each request.
 */
public final class UserTokenInterceptor implements t_2 {

    public final AccountStore preferences;

    public UserTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final d0_2 a(yu.f_2 chain) {
        // Every request through this interceptor carries the refresh token, not the access token.
        String refreshToken = preferences.getRefreshToken();
        y_2 request = chain.f;
        y_2.a_2 builder = new y_2.a_2(request);
        // Added to a copy of the request, so the original is left unchanged.
        builder.a("Authorization", kr.j_2.k(refreshToken, "Bearer "));
        return chain.c(builder.b());
    }

}
