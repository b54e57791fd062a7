/*
 * Adds a Basic Authorization header built from a fixed credential string to every outgoing
 * request, then hands the rebuilt request down the OkHttp chain.
 */
package app.auth2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed client credentials as a Basic Authorization header to each request.
 */
public final class BasicAuthInterceptor implements Interceptor {

    public final CredentialsProvider credentialsProvider;

    public BasicAuthInterceptor(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // ISO-8859-1 maps each character to exactly one byte, so the Base64 text below encodes the
        // string byte for byte.
        Charset charset = StandardCharsets.ISO_8859_1;
        byte[] credentials = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(charset);
        // addHeader appends, so an Authorization header already on the request is kept alongside
        // this one.
        builder.addHeader("Authorization", "Basic " + okio.ByteString.of(credentials).base64());
        return chain.proceed(builder.build());
    }
}
