/*
 * Supplies one of two objects from the same three providers, chosen by kind. Kind 0 gets a logging
 * interceptor, a user-token interceptor and a client-token authenticator from the providers and
 * assembles a new OkHttpClient from them. Any other kind reads the same providers as an
 * AccountStore, TokenStore and WorkoutSession and wraps them in a new
 * AuthenticationPreferencesHolder. Nothing is cached, so each get call asks the providers again
 * and returns a fresh object.
 */
package app.di4;

import app.auth2.ClientTokenAuthenticator;
import app.auth2.UserTokenInterceptor;

import app.data.AccountStore;
import app.data.TokenStore;
import app.data.WorkoutSession;

import java.util.concurrent.TimeUnit;

import app.ui.FocusSearch;

import app.usecases.AuthenticationPreferencesHolder;

public final class ApiClientFactory implements dagger.internal.Factory {
   /**
    * Fixed at construction. 0 selects the HTTP client branch and every other value selects the
    * preferences-holder branch, which casts the same providers to different types, so a provider
    * whose type does not match the kind fails with ClassCastException in get.
    */
   public final int kind;
   public final javax.inject.Provider loggingInterceptor;
   public final javax.inject.Provider authorizationInterceptor;
   public final javax.inject.Provider tokenAuthenticator;

   public ApiClientFactory(javax.inject.Provider loggingInterceptor, javax.inject.Provider authorizationInterceptor, javax.inject.Provider tokenAuthenticator, int kind) {
      this.kind = kind;
      this.loggingInterceptor = loggingInterceptor;
      this.authorizationInterceptor = authorizationInterceptor;
      this.tokenAuthenticator = tokenAuthenticator;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            okhttp3.logging.HttpLoggingInterceptor logging = (okhttp3.logging.HttpLoggingInterceptor)this.loggingInterceptor.get();
            UserTokenInterceptor authorization = (UserTokenInterceptor)this.authorizationInterceptor.get();
            ClientTokenAuthenticator authenticator = (ClientTokenAuthenticator)this.tokenAuthenticator.get();
            // All three providers have already been called before these checks, so a null from any
            // of them throws only after every provider has run.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logging, "loggingInterceptor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorization, "authorizationInterceptor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "tokenAuthenticator");
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order added, so logging receives each
            // request before the authorization interceptor changes it.
            builder.addInterceptor(logging);
            builder.addInterceptor(authorization);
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
         default: {
            AccountStore accountStore = (AccountStore)this.loggingInterceptor.get();
            TokenStore tokenStore = (TokenStore)this.authorizationInterceptor.get();
            WorkoutSession workoutSession = (WorkoutSession)this.tokenAuthenticator.get();
            return new AuthenticationPreferencesHolder(accountStore, tokenStore, workoutSession);
         }
      }
   }
}
