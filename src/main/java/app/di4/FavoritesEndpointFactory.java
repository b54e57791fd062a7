package app.di4;

import app.core2.AppModuleFactory;

import app.domain.PrileTecRepository;

import network.EndpointModule;

import app.api.service.FavoritesService;

import app.usecases.SavePrileTecUseCase;

import zv.c0_2;

/**
 * The chosen constructor fixes the kind. With an EndpointModule first, get gives the
 * FavoritesService endpoint; with a provider first, it gives SavePrileTecUseCase.
 */
public final class FavoritesEndpointFactory implements mp.c_2 {
   public final int kind;
   public final Object settings;
   public final xq.a_2 dependency;

   public FavoritesEndpointFactory(EndpointModule settings, xq.a_2 dependency) {
      this.kind = 0;
      this.settings = settings;
      this.dependency = dependency;
   }

   /**
    * Kind 1: settings holds an AppModuleFactory, but get casts it to a provider and reads the
    * dispatcher from it, so it must implement xq.a_2.
    */
   public FavoritesEndpointFactory(xq.a_2 dependency, AppModuleFactory settings) {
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
            kr.j_2.f(retrofit, "retrofit");
            Object endpoint = retrofit.b(FavoritesService.class);
            kr.j_2.e(endpoint, "retrofit.create(FavoritesEndpoint::class.java)");
            return (FavoritesService)endpoint;
         }
         default: {
            // Here dependency supplies the repository, not the retrofit instance used by kind 0.
            PrileTecRepository repository = (PrileTecRepository)this.dependency.get();
            cu.b0_2 dispatcher = (cu.b0_2)((xq.a_2)this.settings).get();
            return new SavePrileTecUseCase(repository, dispatcher);
         }
      }
   }
}
