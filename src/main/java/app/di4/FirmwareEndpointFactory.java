package app.di4;

import android.content.Context;

import core.AppModule;

import app.core2.AppModuleFactory;

import app.domain.ReminderSender;

import remote.RemoteModule;

import app.di5.FavoriteWorkoutsSyncStarter;

import repository.ReminderSenderProvider;

import app.api.service.FirmwareService;

import app.usecases.UsernameReminderUseCase;

import retrofit2.Retrofit;

/**
 * Three bindings: kind 0 is the FirmwareService endpoint, kind 1 is UsernameReminderUseCase, and
 * any other kind is FavoriteWorkoutsSyncStarter.
 */
public final class FirmwareEndpointFactory implements dagger.internal.Factory {
   public final int kind;
   public final Object settings;
   public final javax.inject.Provider dependency;

   /**
    * Kind is taken as given. settings and dependency must match the types the selected branch
    * casts to.
    */
   public FirmwareEndpointFactory(Object settings, javax.inject.Provider dependency, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.dependency = dependency;
   }

   /**
    * Fixed to kind 1. The AppModuleFactory is read as the dispatcher provider, so it must
    * implement javax.inject.Provider.
    */
   public FirmwareEndpointFactory(ReminderSenderProvider dependency, AppModuleFactory settings) {
      this.kind = 1;
      this.dependency = dependency;
      this.settings = settings;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            RemoteModule module = (RemoteModule)this.settings;
            Retrofit retrofit = com.ixravik.ergdata.ServerUrl.redirect((Retrofit)this.dependency.get());
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object endpoint = retrofit.create(FirmwareService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "retrofit.create(FirmwareEndpoint::class.java)");
            return (FirmwareService)endpoint;
         }
         case 1: {
            ReminderSender sender = (ReminderSender)this.dependency.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)((javax.inject.Provider)this.settings).get();
            return new UsernameReminderUseCase(sender, dispatcher);
         }
         default: {
            AppModule module = (AppModule)this.settings;
            Context context = (Context)this.dependency.get();
            // Dereferences the module so a null AppModule throws here, after the context has
            // already been fetched.
            module.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return new FavoriteWorkoutsSyncStarter(context);
         }
      }
   }
}
