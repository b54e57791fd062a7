/*
 * Serves two Dagger bindings from one class, chosen by the int id fixed at construction: id 0
 * yields a LakeServiceImpl and any other id a WorkoutAssemblerFactory. The three providers are
 * untyped, and get() casts each result to whatever the chosen constructor needs, so the caller
 * must wire the providers in the order that id expects.
 */
package api.services;

import app.api.service.LakeLobbyService;
import app.auth3.DurationSource;
import app.auth3.TimeZoneIdProvider;
import app.ids.IdGenerator;
import app.workout.assembly.WorkoutAssemblerFactory;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class ApiRepositoryFactory implements dagger.internal.Factory {

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final int id;

  public ApiRepositoryFactory(javax.inject.Provider firstProvider,
      dagger.internal.Factory secondProvider, javax.inject.Provider thirdProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // The id selects which of the merged factories this instance stands for.
    switch (id) {
      case 0:
        return new LakeServiceImpl((AnalyticsListener) this.firstProvider.get(),
            (LakeLobbyService) this.secondProvider.get(),
            (Moshi) this.thirdProvider.get());

      // Every id other than 0, for example 1 or 7, lands here, so the providers must then supply a
      // TimeZoneIdProvider, a DurationSource and an IdGenerator, or the casts throw
      // ClassCastException.
      default:
        return new WorkoutAssemblerFactory((TimeZoneIdProvider) this.firstProvider.get(),
            (DurationSource) this.secondProvider.get(), (IdGenerator) this.thirdProvider.get());
    }
  }
}
