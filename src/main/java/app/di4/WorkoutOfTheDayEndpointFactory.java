package app.di4;

import network.EndpointModule;

import app.api.service.WorkoutOfTheDayService;

import zv.c0_2;

/**
 * A single binding that creates the WorkoutOfTheDayService endpoint from the retrofit provider on
 * each call.
 */
public final class WorkoutOfTheDayEndpointFactory implements dagger.internal.Factory {
   public final EndpointModule settings;
   public final javax.inject.Provider<c0_2> retrofitProvider;

   public WorkoutOfTheDayEndpointFactory(EndpointModule settings, javax.inject.Provider<c0_2> retrofitProvider) {
      this.settings = settings;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      EndpointModule module = this.settings;
      c0_2 retrofit = this.retrofitProvider.get();
      // Only checks that the module is non-null; the endpoint does not depend on it.
      module.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object endpoint = retrofit.b(WorkoutOfTheDayService.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(WorkoutOfTheDayEndpoint::class.java)");
      return (WorkoutOfTheDayService)endpoint;
   }
}
