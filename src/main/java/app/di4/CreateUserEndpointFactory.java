/*
 * Returns, by kind, either a Retrofit-generated UserService from the injected Retrofit or, for any
 * other kind, the BuildFlags from the provider unchanged. The settings object is only dereferenced
 * in either branch, but its cast still has to match the kind.
 */
package app.di4;

import core.AppModule;

import remote.RemoteModule;

import app.di5.BuildFlags;

import app.api.service.UserService;

import retrofit2.Retrofit;

public final class CreateUserEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider retrofitProvider;

   public CreateUserEndpointFactory(Object settings, javax.inject.Provider retrofitProvider, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            RemoteModule module = (RemoteModule)this.settings;
            Retrofit retrofit = (Retrofit)this.retrofitProvider.get();
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // Retrofit creates a new proxy implementing the interface on each call rather than
            // reusing one.
            Object endpoint = retrofit.create(UserService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(CreateUserEndpoint::class.java)");
            return (UserService)endpoint;
         }
         default: {
            AppModule module = (AppModule)this.settings;
            BuildFlags buildInfo = (BuildFlags)this.retrofitProvider.get();
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildInfo, "appBuildInfoProviderImpl");
            // Nothing is built here; the value passes through after the null check.
            return buildInfo;
         }
      }
   }
}
