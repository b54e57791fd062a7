/*
 * Reads the refresh token from AccountStore on each call, so a token saved between requests is
 * picked up without rebuilding the interceptor. It then forwards the rebuilt request down the
 * chain.
 */
package app.auth2;

import app.data.AccountStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored refresh token as a bearer Authorization header to each request.
 */
public final class UserTokenInterceptor implements Interceptor {

    public final AccountStore preferences;

    public UserTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String refreshToken = preferences.getRefreshToken();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // stringPlus turns a null token into the text null, giving "Bearer null" rather than an
        // exception.
        builder.addHeader("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", refreshToken));
        return chain.proceed(builder.build());
    }

}
