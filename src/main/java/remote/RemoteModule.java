package remote;

import com.squareup.moshi.Moshi;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Network bindings: the Moshi instance the converters and caches share, and the plain client of
 * the token endpoints. Also the module the endpoint factories take.
 */
public final class RemoteModule {

   public final Moshi provideMoshi() {
      return new Moshi.Builder().build();
   }

   public final OkHttpClient provideOkHttpClient(Interceptor loggingInterceptor) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(loggingInterceptor);
      builder.connectTimeout(30L, TimeUnit.SECONDS);
      builder.readTimeout(40L, TimeUnit.SECONDS);
      return builder.build();
   }
}
