package app.di4;

import java.util.Objects;

import network.EndpointModule;

import repository.LakeHubRepository;

import app.api.service.CountryService;

import app.timing.throttle.TimestampGate;

import zv.c0_2;

/**
 * Kind 0 creates the CountryService endpoint. Kind 1 builds LakeHubRepository with a lazy handle
 * on the second provider.
 */
public final class UnaffiliatedCountriesEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider dependency;

   public UnaffiliatedCountriesEndpointFactory(EndpointModule settings, javax.inject.Provider dependency) {
      this.kind = 0;
      this.settings = settings;
      this.dependency = dependency;
   }

   /**
    * Both arguments are providers. The second is handed on as a lazy handle instead of being read
    * in get.
    */
   public UnaffiliatedCountriesEndpointFactory(javax.inject.Provider dependency, javax.inject.Provider settings) {
      this.kind = 1;
      this.dependency = dependency;
      this.settings = settings;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            EndpointModule module = (EndpointModule)this.settings;
            c0_2 retrofit = (c0_2)this.dependency.get();
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object endpoint = retrofit.b(CountryService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(\n        UnaffiliatedCountriesEndpoint::class.java\n    )");
            return (CountryService)endpoint;
         }
         default: {
            TimestampGate gate = (TimestampGate)this.dependency.get();
            javax.inject.Provider lazySource = (javax.inject.Provider)this.settings;
            // A null settings provider is not an lp.a_2, so it reaches requireNonNull below and
            // throws there.
            Object uninitialized = mp.b_2.c;
            // Reuses the provider when it is already lazy, otherwise wraps it in a double check.
            lp.a_2 lazy = lazySource instanceof lp.a_2 ? (lp.a_2)lazySource : new mp.b_2<>(Objects.requireNonNull(lazySource));
            return new LakeHubRepository(gate, lazy);
         }
      }
   }
}
