package app.di4;

import app.auth2.OptionalTokenInterceptor;

import intro.OnboardingPreferences;
import intro.OnboardingRepository;

import java.util.concurrent.TimeUnit;

import app.di.onboarding.OnboardingPrefsProvider;

import app.workout.pacer.PacerLabelMapper;
import app.workout.pacer.RowingDataHolder2;
import app.workout.pacer.StringLabelProvider;

/**
 * Kind 0 builds the client for the second host and, unlike ApiClientFactory, sets no
 * authenticator. Kind 1 is OnboardingRepository; any other kind is PacerLabelMapper.
 */
public final class LakeClientFactory implements dagger.internal.Factory {
   public final int kind;
   public final javax.inject.Provider loggingInterceptor;
   public final javax.inject.Provider lakeAuthorizationInterceptor;

   public LakeClientFactory(javax.inject.Provider loggingInterceptor, javax.inject.Provider lakeAuthorizationInterceptor, int kind) {
      this.kind = kind;
      this.loggingInterceptor = loggingInterceptor;
      this.lakeAuthorizationInterceptor = lakeAuthorizationInterceptor;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            okhttp3.logging.HttpLoggingInterceptor logging = (okhttp3.logging.HttpLoggingInterceptor)this.loggingInterceptor.get();
            OptionalTokenInterceptor authorization = (OptionalTokenInterceptor)this.lakeAuthorizationInterceptor.get();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logging, "loggingInterceptor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorization, "lakeAuthorizationInterceptor");
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.addInterceptor(logging);
            builder.addInterceptor(authorization);
            TimeUnit unit = TimeUnit.SECONDS;
            // Same durations as ApiClientFactory: 40 and 30 seconds.
            builder.readTimeout(40L, unit);
            builder.connectTimeout(30L, unit);
            return new okhttp3.OkHttpClient(builder);
         }
         case 1: {
            // For kinds 1 and above the field names do not apply; the providers hold the two
            // constructor arguments in order.
            OnboardingPrefsProvider prefsProvider = (OnboardingPrefsProvider)this.loggingInterceptor.get();
            OnboardingPreferences preferences = (OnboardingPreferences)this.lakeAuthorizationInterceptor.get();
            return new OnboardingRepository(prefsProvider, preferences);
         }
         default: {
            StringLabelProvider labelProvider = (StringLabelProvider)this.loggingInterceptor.get();
            RowingDataHolder2 dataHolder = (RowingDataHolder2)this.lakeAuthorizationInterceptor.get();
            return new PacerLabelMapper(labelProvider, dataHolder);
         }
      }
   }
}
