/*
 * Each constructor fixes the kind. Passing a RemoteModule first gives kind 0, which creates a
 * CountryService from the injected Retrofit. Passing two providers gives kind 1, which builds a
 * LakeHubRepositoryImpl from a TimestampGate and a lazy handle on the second provider. settings is
 * typed Object so it can hold either the module or that provider.
 */
package app.di4;

import remote.RemoteModule;

import app.data2.LakeHubRepositoryImpl;

import app.api.service.CountryService;

import app.timing.throttle.TimestampGate;

import retrofit2.Retrofit;

public final class UnaffiliatedCountriesEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider dependency;

   public UnaffiliatedCountriesEndpointFactory(RemoteModule settings, javax.inject.Provider dependency) {
      this.kind = 0;
      this.settings = settings;
      this.dependency = dependency;
   }

   public UnaffiliatedCountriesEndpointFactory(javax.inject.Provider dependency, javax.inject.Provider settings) {
      this.kind = 1;
      this.dependency = dependency;
      this.settings = settings;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            RemoteModule module = (RemoteModule)this.settings;
            Retrofit retrofit = (Retrofit)this.dependency.get();
            // Only checks the module for null; it plays no other part.
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object endpoint = retrofit.create(CountryService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(\n        UnaffiliatedCountriesEndpoint::class.java\n    )");
            return (CountryService)endpoint;
         }
         default: {
            TimestampGate gate = (TimestampGate)this.dependency.get();
            javax.inject.Provider lazySource = (javax.inject.Provider)this.settings;
            // Reuses the provider when it is already lazy, otherwise wraps it in a double check; a
            // null settings provider throws there.
            dagger.Lazy lazy = dagger.internal.DoubleCheck.lazy(lazySource);
            // The settings provider is not called here; the repository's Lazy calls it on first
            // get and returns that same value afterwards.
            return new LakeHubRepositoryImpl(gate, lazy);
         }
      }
   }
}
