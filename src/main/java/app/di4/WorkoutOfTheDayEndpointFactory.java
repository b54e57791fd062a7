package app.di4;

import network.EndpointModule;

import app.api.service.WorkoutOfTheDayService;

import zv.c0_2;

/**
 * A single binding that creates the WorkoutOfTheDayService endpoint from the retrofit provider on
 * each call.
 */
public final class WorkoutOfTheDayEndpointFactory implements mp.c_2 {
   public final EndpointModule settings;
   public final xq.a_2<c0_2> retrofitProvider;

   public WorkoutOfTheDayEndpointFactory(EndpointModule settings, xq.a_2<c0_2> retrofitProvider) {
      this.settings = settings;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      EndpointModule module = this.settings;
      c0_2 retrofit = this.retrofitProvider.get();
      // Only checks that the module is non-null; the endpoint does not depend on it.
      module.getClass();
      kr.j_2.f(retrofit, "retrofit");
      Object endpoint = retrofit.b(WorkoutOfTheDayService.class);
      kr.j_2.e(endpoint, "retrofit.create(WorkoutOfTheDayEndpoint::class.java)");
      return (WorkoutOfTheDayService)endpoint;
   }
}
