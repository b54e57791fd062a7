package app.auth2;

import app.data.AccountStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored token, or an empty value if there is none, as the Authorization header.
 */
public final class OptionalTokenInterceptor implements Interceptor {

    public final AccountStore preferences;

    public OptionalTokenInterceptor(AccountStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // A null token is allowed here and handled below.
        String accessToken = preferences.getEmail();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A missing token still sends the header, with an empty value, rather than leaving it out.
        builder.addHeader("Authorization", accessToken == null ? "" : accessToken);
        return chain.proceed(builder.build());
    }

}
