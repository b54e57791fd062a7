/*
 * Produces one of three objects by kind: a FirmwareService built by the c0_2 value's b method, a
 * UsernameReminderUseCase from a reminder sender and a dispatcher, or a
 * FavoriteWorkoutsSyncStarter for a Context. The three-argument constructor lets the caller pick
 * any kind, while the two-argument one fixes kind 1. In kinds 0 and 2, settings is a module that
 * is only dereferenced; in kind 1 it is itself read as a provider.
 */
package app.di4;

import android.content.Context;

import app.AppModule;

import app.core2.AppModuleFactory;

import app.domain.ReminderSender;

import network.EndpointModule;

import app.di5.FavoriteWorkoutsSyncStarter;

import repository.ReminderSenderProvider;

import app.api.service.FirmwareService;

import app.usecases.UsernameReminderUseCase;

import zv.c0_2;

public final class FirmwareEndpointFactory implements mp.c_2 {
   public final int kind;
   public final Object settings;
   public final xq.a_2 dependency;

   public FirmwareEndpointFactory(Object settings, xq.a_2 dependency, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.dependency = dependency;
   }

   /**
    * settings must also be an xq.a_2, since kind 1 casts it to that and calls get for the
    * dispatcher.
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
            EndpointModule module = (EndpointModule)this.settings;
            c0_2 retrofit = (c0_2)this.dependency.get();
            module.getClass();
            kr.j_2.f(retrofit, "retrofit");
            Object endpoint = retrofit.b(FirmwareService.class);
            kr.j_2.e(endpoint, "retrofit.create(FirmwareEndpoint::class.java)");
            return (FirmwareService)endpoint;
         }
         case 1: {
            ReminderSender sender = (ReminderSender)this.dependency.get();
            cu.b0_2 dispatcher = (cu.b0_2)((xq.a_2)this.settings).get();
            return new UsernameReminderUseCase(sender, dispatcher);
         }
         default: {
            AppModule module = (AppModule)this.settings;
            Context context = (Context)this.dependency.get();
            module.getClass();
            kr.j_2.f(context, "context");
            return new FavoriteWorkoutsSyncStarter(context);
         }
      }
   }
}
