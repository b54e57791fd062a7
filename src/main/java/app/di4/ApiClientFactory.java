package app.di4;

import app.auth2.ClientTokenAuthenticator;
import app.auth2.UserTokenInterceptor;

import app.data.AccountStore;
import app.data.TokenStore;
import app.data.WorkoutSession;

import java.util.concurrent.TimeUnit;

import app.ui.FocusSearch;

import app.usecases.AuthenticationPreferencesHolder;

/**
 * Kind 0 builds the authenticated HTTP client. Any other kind reuses the three providers for
 * AuthenticationPreferencesHolder, so the field names fit kind 0 only.
 */
public final class ApiClientFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 loggingInterceptor;
   public final xq.a_2 authorizationInterceptor;
   public final xq.a_2 tokenAuthenticator;

   public ApiClientFactory(xq.a_2 loggingInterceptor, xq.a_2 authorizationInterceptor, xq.a_2 tokenAuthenticator, int kind) {
      this.kind = kind;
      this.loggingInterceptor = loggingInterceptor;
      this.authorizationInterceptor = authorizationInterceptor;
      this.tokenAuthenticator = tokenAuthenticator;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            gv.b_2 logging = (gv.b_2)this.loggingInterceptor.get();
            UserTokenInterceptor authorization = (UserTokenInterceptor)this.authorizationInterceptor.get();
            ClientTokenAuthenticator authenticator = (ClientTokenAuthenticator)this.tokenAuthenticator.get();
            kr.j_2.f(logging, "loggingInterceptor");
            kr.j_2.f(authorization, "authorizationInterceptor");
            kr.j_2.f(authenticator, "tokenAuthenticator");
            tu.w_2.a_2 builder = new tu.w_2.a_2();
            builder.a(logging);
            builder.a(authorization);
            builder.g = authenticator;
            TimeUnit unit = TimeUnit.SECONDS;
            // Both durations are in seconds, 40 and 30; AuthorizedClientFactory and
            // LakeClientFactory use the same values.
            builder.d(40L, unit);
            builder.b(30L, unit);
            // Only taken in the dev build flavor.
            if (au.o.P("production", "dev", false)) {
               FocusSearch.disableSslVerification(builder);
            }

            return new tu.w_2(builder);
         }
         default: {
            // For this kind the providers hold AccountStore, TokenStore and WorkoutSession in
            // field order; other wiring fails the casts.
            AccountStore accountStore = (AccountStore)this.loggingInterceptor.get();
            TokenStore tokenStore = (TokenStore)this.authorizationInterceptor.get();
            WorkoutSession workoutSession = (WorkoutSession)this.tokenAuthenticator.get();
            return new AuthenticationPreferencesHolder(accountStore, tokenStore, workoutSession);
         }
      }
   }
}
