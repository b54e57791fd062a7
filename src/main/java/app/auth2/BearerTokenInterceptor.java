package app.auth2;

import app.data.AccountStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored token as a bearer Authorization header to each request.
 */
public final class BearerTokenInterceptor implements Interceptor {

    public final AccountStore preferences;

    public BearerTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    /**
     * Copies the original request, adds the header, then passes it on down the chain.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The header carries the user's access token (getUserName, AUTH_TOKEN_KEY).
        String accessToken = preferences.getUserName();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", accessToken));
        return chain.proceed(builder.build());
    }

}
