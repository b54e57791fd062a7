/*
 * Returns, by kind, either an ErgDataSettingsService created by the injected Retrofit or, for any
 * other kind, the AppVersion supplied by the provider as is. settings holds a RemoteModule for
 * kind 0 and an AppModule otherwise, and neither module is used beyond a null check.
 */
package app.di4;

import core.AppModule;

import remote.RemoteModule;

import app.api.service.ErgDataSettingsService;

import app.version.AppVersion;

import retrofit2.Retrofit;

public final class ErgDataSettingsEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider retrofitProvider;

   /**
    * Parameter order is settings, provider, kind, and the kind decides how both values are cast in
    * get.
    */
   public ErgDataSettingsEndpointFactory(Object settings, javax.inject.Provider retrofitProvider, int kind) {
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
            // Only dereferences the module, so a null RemoteModule throws before the endpoint is
            // created.
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object endpoint = retrofit.create(ErgDataSettingsService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(\n        ErgDataSettingsEndpoint::class.java\n    )");
            return (ErgDataSettingsService)endpoint;
         }
         default: {
            AppModule module = (AppModule)this.settings;
            AppVersion appInfoProvider = (AppVersion)this.retrofitProvider.get();
            // Same dereference as in kind 0: a null AppModule throws before the provider's value
            // is returned.
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInfoProvider, "vendorAppInfoProvider");
            return appInfoProvider;
         }
      }
   }
}
