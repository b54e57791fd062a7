/*
 * Produces one of three objects from two providers by kind. Kind 0 assembles a tu.w_2 from a
 * logging value and an OptionalTokenInterceptor, kind 1 builds an OnboardingRepository, and any
 * other kind builds a PacerLabelMapper. The field names describe only kind 0; the other kinds read
 * the same providers as different types.
 */
package app.di4;

import app.auth2.OptionalTokenInterceptor;

import intro.OnboardingPreferences;
import intro.OnboardingRepository;

import java.util.concurrent.TimeUnit;

import app.di.onboarding.OnboardingPrefsProvider;

import app.workout.pacer.PacerLabelMapper;
import app.workout.pacer.RowingDataHolder2;
import app.workout.pacer.StringLabelProvider;

public final class LakeClientFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 loggingInterceptor;
   public final xq.a_2 lakeAuthorizationInterceptor;

   public LakeClientFactory(xq.a_2 loggingInterceptor, xq.a_2 lakeAuthorizationInterceptor, int kind) {
      this.kind = kind;
      this.loggingInterceptor = loggingInterceptor;
      this.lakeAuthorizationInterceptor = lakeAuthorizationInterceptor;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            gv.b_2 logging = (gv.b_2)this.loggingInterceptor.get();
            OptionalTokenInterceptor authorization = (OptionalTokenInterceptor)this.lakeAuthorizationInterceptor.get();
            kr.j_2.f(logging, "loggingInterceptor");
            kr.j_2.f(authorization, "lakeAuthorizationInterceptor");
            tu.w_2.a_2 builder = new tu.w_2.a_2();
            // Both values go through the builder's a method, logging first and authorization
            // second. Unlike the other client factories, no authenticator is set.
            builder.a(logging);
            builder.a(authorization);
            TimeUnit unit = TimeUnit.SECONDS;
            // The builder receives 40 seconds through d and 30 seconds through b, the same pair of
            // numbers the OkHttp factories pass for read and connect timeouts.
            builder.d(40L, unit);
            builder.b(30L, unit);
            return new tu.w_2(builder);
         }
         case 1: {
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
