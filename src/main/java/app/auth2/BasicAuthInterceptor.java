package app.auth2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import tu.d0_2;
import tu.t_2;
import tu.y_2;

/**
 * Adds fixed client credentials as a Basic Authorization header to each request.
 */
public final class BasicAuthInterceptor implements t_2 {

    public final CredentialsProvider credentialsProvider;

    public BasicAuthInterceptor(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * Every request gets the same header value, built from a fixed string rather than from the
     * provider field.
     */
    @Override
    public final d0_2 a(yu.f_2 chain) {
        y_2 request = chain.f;
        y_2.a_2 builder = new y_2.a_2(request);
        // ISO-8859-1 turns each character from 0 to 255 into exactly one byte.
        Charset charset = StandardCharsets.ISO_8859_1;
        byte[] credentials = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(charset);
        builder.a("Authorization", "Basic " + new hv.h_2(credentials).e());
        return chain.c(builder.b());
    }
}
