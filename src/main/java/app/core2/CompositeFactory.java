/*
 * Builds one of four objects, chosen by the variant number, from three providers whose value types
 * depend on that variant: device preferences, a workout cache service, a user profile sync use
 * case, or a firmware update info use case. Each get() call pulls all three providers again and
 * constructs a new instance, so nothing is cached here. Callers must pair the variant with
 * providers of matching types; a mismatch surfaces only as a ClassCastException when get() runs.
 */
package app.core2;

import android.content.Context;

import app.cache.CacheWorkoutsService;
import app.data.DirtyFlagStore;
import app.data.SolriToMonitor;
import app.di2.DatabaseHolder;
import app.domain.FirmwareRepository;
import app.domain.UserProfileRepository;
import app.usecases.UserProfileSyncUseCase;
import firmwareupdate.FirmwareUpdateDetailsMapper;
import firmwareupdate.GetFirmwareUpdateInfoUseCase;

public final class CompositeFactory implements dagger.internal.Factory {
   public final int variant;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;

   /**
    * Providers come before the variant in the parameter list, the reverse of the field order; each
    * provider's role is the argument position it fills in the chosen constructor.
    */
   public CompositeFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int variant) {
      this.variant = variant;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.variant) {
         case 0:
            result = new DevicesSharedPreferences((Context)this.firstProvider.get(), (com.squareup.moshi.Moshi)this.secondProvider.get(), (kotlinx.coroutines.CoroutineDispatcher)this.thirdProvider.get());
            break;
         case 1:
            result = new CacheWorkoutsService(
               (DatabaseHolder)this.firstProvider.get(),
               (com.squareup.moshi.Moshi)this.secondProvider.get(),
               (com.google.firebase.crashlytics.FirebaseCrashlytics)this.thirdProvider.get()
            );
            break;
         case 2:
            result = new UserProfileSyncUseCase(
               (UserProfileRepository)this.firstProvider.get(),
               (DirtyFlagStore)this.secondProvider.get(),
               (kotlinx.coroutines.CoroutineDispatcher)this.thirdProvider.get()
            );
            break;
         // Every variant other than 0, 1 and 2, negative values included, builds
         // GetFirmwareUpdateInfoUseCase.
         default:
            result = new GetFirmwareUpdateInfoUseCase(
               (SolriToMonitor)this.firstProvider.get(),
               (FirmwareRepository)this.secondProvider.get(),
               (FirmwareUpdateDetailsMapper)this.thirdProvider.get()
            );
      }

      return result;
   }
}
