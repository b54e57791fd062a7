package app.di4;

import app.auth2.BearerTokenInterceptor;
import app.auth2.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import app.ui.FocusSearch;

/**
 * Builds the client with bearer-token authorization and a token authenticator.
 */
public final class AuthorizedClientFactory implements dagger.internal.Factory {
   public final javax.inject.Provider<gv.b_2> loggingInterceptor;
   public final javax.inject.Provider<BearerTokenInterceptor> authorizationInterceptor;
   public final javax.inject.Provider<TokenAuthenticator> tokenAuthenticator;

   public AuthorizedClientFactory(javax.inject.Provider authorizationInterceptor, javax.inject.Provider tokenAuthenticator) {
      // The logging provider is always the shared factory rather than injected, so callers pass
      // only two providers.
      LoggingInterceptorFactory loggingFactory = LoggingInterceptorFactory.Holder.INSTANCE;
      this.loggingInterceptor = loggingFactory;
      this.authorizationInterceptor = authorizationInterceptor;
      this.tokenAuthenticator = tokenAuthenticator;
   }

   @Override
   public final Object get() {
      gv.b_2 logging = this.loggingInterceptor.get();
      BearerTokenInterceptor authorization = this.authorizationInterceptor.get();
      TokenAuthenticator authenticator = this.tokenAuthenticator.get();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logging, "loggingInterceptor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorization, "authorizationInterceptor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "tokenAuthenticator");
      tu.w_2.a_2 builder = new tu.w_2.a_2();
      // Same layout as ApiClientFactory kind 0, with BearerTokenInterceptor and TokenAuthenticator
      // in place of its types.
      builder.a(logging);
      builder.a(authorization);
      builder.g = authenticator;
      TimeUnit unit = TimeUnit.SECONDS;
      builder.d(40L, unit);
      builder.b(30L, unit);
      // Only taken in the dev build flavor.
      if (au.o.P("production", "dev", false)) {
         FocusSearch.disableSslVerification(builder);
      }

      return new tu.w_2(builder);
   }
}
