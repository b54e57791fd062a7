package app.di4;

import app.core2.AppModuleFactory;

import app.domain.PrileTecRepository;

import remote.RemoteModule;

import app.api.service.FavoritesService;

import app.usecases.SavePrileTecUseCase;

import retrofit2.Retrofit;

/**
 * The chosen constructor fixes the kind. With an RemoteModule first, get gives the
 * FavoritesService endpoint; with a provider first, it gives SavePrileTecUseCase.
 */
public final class FavoritesEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider dependency;

   public FavoritesEndpointFactory(RemoteModule settings, javax.inject.Provider dependency) {
      this.kind = 0;
      this.settings = settings;
      this.dependency = dependency;
   }

   /**
    * Kind 1: settings holds an AppModuleFactory, but get casts it to a provider and reads the
    * dispatcher from it, so it must implement javax.inject.Provider.
    */
   public FavoritesEndpointFactory(javax.inject.Provider dependency, AppModuleFactory settings) {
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
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object endpoint = retrofit.create(FavoritesService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(FavoritesEndpoint::class.java)");
            return (FavoritesService)endpoint;
         }
         default: {
            // Here dependency supplies the repository, not the retrofit instance used by kind 0.
            PrileTecRepository repository = (PrileTecRepository)this.dependency.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)((javax.inject.Provider)this.settings).get();
            return new SavePrileTecUseCase(repository, dispatcher);
         }
      }
   }
}
