/*
 * Builds a new OkHttpClient on each get call from a logging interceptor, a bearer-token
 * interceptor and a token authenticator, with the same interceptor order and timeouts as
 * ApiClientFactory kind 0. Only the authorization interceptor and the authenticator are injected.
 * The logging provider is the shared LoggingInterceptorFactory instance, so every client gets its
 * own new HttpLoggingInterceptor.
 */
package app.di4;

import app.auth2.BearerTokenInterceptor;
import app.auth2.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import app.ui.FocusSearch;

public final class AuthorizedClientFactory implements dagger.internal.Factory {
   public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptor;
   public final javax.inject.Provider<BearerTokenInterceptor> authorizationInterceptor;
   public final javax.inject.Provider<TokenAuthenticator> tokenAuthenticator;

   public AuthorizedClientFactory(javax.inject.Provider authorizationInterceptor, javax.inject.Provider tokenAuthenticator) {
      // Taken here rather than injected, so callers pass only two providers.
      LoggingInterceptorFactory loggingFactory = LoggingInterceptorFactory.Holder.INSTANCE;
      this.loggingInterceptor = loggingFactory;
      this.authorizationInterceptor = authorizationInterceptor;
      this.tokenAuthenticator = tokenAuthenticator;
   }

   @Override
   public final Object get() {
      okhttp3.logging.HttpLoggingInterceptor logging = this.loggingInterceptor.get();
      BearerTokenInterceptor authorization = this.authorizationInterceptor.get();
      TokenAuthenticator authenticator = this.tokenAuthenticator.get();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logging, "loggingInterceptor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorization, "authorizationInterceptor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "tokenAuthenticator");
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
      builder.addInterceptor(logging);
      builder.addInterceptor(authorization);
      // OkHttp consults the authenticator when a response comes back with 401, and it may return a
      // new request to retry or null to give up.
      builder.authenticator(authenticator);
      TimeUnit unit = TimeUnit.SECONDS;
      builder.readTimeout(40L, unit);
      builder.connectTimeout(30L, unit);
      // Only taken in the dev build flavor.
      if (kotlin.text.StringsKt.contains("production", "dev", false)) {
         FocusSearch.disableSslVerification(builder);
      }

      return new okhttp3.OkHttpClient(builder);
   }
}
