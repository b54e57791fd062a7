/*
 * Creates a WorkoutOfTheDayService through the injected Retrofit on every get call, with no kind
 * switch; the RemoteModule is kept only to be checked for null.
 */
package app.di4;

import remote.RemoteModule;

import app.api.service.WorkoutOfTheDayService;

import retrofit2.Retrofit;

public final class WorkoutOfTheDayEndpointFactory implements dagger.internal.Factory {
   public final RemoteModule settings;
   public final javax.inject.Provider<Retrofit> retrofitProvider;

   public WorkoutOfTheDayEndpointFactory(RemoteModule settings, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.settings = settings;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      RemoteModule module = this.settings;
      // The provider is called before the module check, so a null module still triggers the
      // provider.
      Retrofit retrofit = this.retrofitProvider.get();
      module.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object endpoint = retrofit.create(WorkoutOfTheDayService.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(WorkoutOfTheDayEndpoint::class.java)");
      return (WorkoutOfTheDayService)endpoint;
   }
}
