package api.services;

import app.api.service.ReminderService;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.usecases.BluetoothDevicesUseCase;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds either the reminder service or the Bluetooth devices use case, picked by id, from three
 * shared providers.
 */
public final class TechServiceFactory implements mp.c_2 {

  public final xq.a_2 firstProvider;

  public final xq.a_2 secondProvider;

  public final xq.a_2 thirdProvider;

  public final int id;

  public TechServiceFactory(xq.a_2 firstProvider, xq.a_2 secondProvider,
      xq.a_2 thirdProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // The id selects which of the merged factories this instance stands for.
    switch (id) {
      // Id 0 reads the providers as listener, reminder endpoint and Moshi.
      case 0:
        return new DefaultReminderService((AnalyticsListener) this.firstProvider.get(),
            (ReminderService) this.secondProvider.get(), (Moshi) this.thirdProvider.get());

      // Any other id reads them as device monitor, device repository and a cu.b0_2.
      default:
        return new BluetoothDevicesUseCase((SolriToMonitor) this.firstProvider.get(),
            (SolriToRepository) this.secondProvider.get(),
            (cu.b0_2) this.thirdProvider.get());
    }
  }
}
