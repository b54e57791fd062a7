/*
 * Each get() call builds a new instance from fresh provider values. For variant 0 the providers
 * must supply a Context and a Moshi, and for every other variant a LakeHubRepository and a
 * CoroutineDispatcher, in that order.
 */
package app.core2;

import android.content.Context;

import app.domain.LakeHubRepository;
import app.usecases.LakePositionUpdateUseCase;
import com.ixravik.data.preferences.SettingsWorkoutSharedPreferences;

/**
 * Variant 0 builds SettingsWorkoutSharedPreferences, and any other value builds
 * LakePositionUpdateUseCase. Both providers must supply the types that match the chosen variant, or
 * get() fails with ClassCastException.
 */
public final class WorkoutSettingsFactory implements dagger.internal.Factory {
   public final int variant;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;

   /**
    * The variant argument comes last although it is the first field assigned.
    */
   public WorkoutSettingsFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int variant) {
      this.variant = variant;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.variant) {
         case 0:
            result = new SettingsWorkoutSharedPreferences((Context)this.firstProvider.get(), (com.squareup.moshi.Moshi)this.secondProvider.get());
            break;
         // Negative values and all values above 0 land here.
         default:
            result = new LakePositionUpdateUseCase((LakeHubRepository)this.firstProvider.get(), (kotlinx.coroutines.CoroutineDispatcher)this.secondProvider.get());
      }

      return result;
   }
}
