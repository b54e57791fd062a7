/*
 * Serves two Dagger bindings chosen by the constructor's id: 0 builds a DefaultReminderService and
 * every other id a BluetoothDevicesUseCase. The three untyped providers are resolved anew on each
 * get() and cast to the chosen constructor's parameter types, so they must be wired in the order
 * that id expects.
 */
package api.services;

import app.api.service.ReminderService;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.usecases.BluetoothDevicesUseCase;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class TechServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final int id;

  public TechServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
      javax.inject.Provider thirdProvider, int id) {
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
        // Id 0 reads the providers as analytics listener, ReminderService endpoint and Moshi.
        return new DefaultReminderService((AnalyticsListener) this.firstProvider.get(),
            (ReminderService) this.secondProvider.get(), (Moshi) this.thirdProvider.get());

      // Any other id reads them as device monitor, device repository and a CoroutineDispatcher.
      default:
        return new BluetoothDevicesUseCase((SolriToMonitor) this.firstProvider.get(),
            (SolriToRepository) this.secondProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) this.thirdProvider.get());
    }
  }
}
