/*
 * Serves three Dagger bindings from one class with five untyped providers, chosen by the
 * constructor's id: 0 builds a WorkoutsApiService, 1 a FirmwareUpdateViewModel, and any other id a
 * WorkoutDataLargeViewModel. get() resolves every provider afresh and casts each one by position
 * to the chosen constructor's parameter type, so a provider set wired for one id throws
 * ClassCastException under another. No instance is kept between calls.
 */
package api.services;

import app.api.service.PrileTecService;
import app.data.SolriToMonitor;
import app.domain.WorkoutConfigProvider;
import app.pelvilio.DeviceItemUiModelDependencies;
import firmwareupdate.FirmwareUpdateDetailsMapper;
import app.template.Converter;
import app.usecases.BluetoothScanUseCase;
import app.workout.state.WorkoutScreenData;
import app.workoutdata.WorkoutDataLargeViewModel;
import com.squareup.moshi.Moshi;
import firmwareupdate.BluetoothFirmwareDeps;
import firmwareupdate.GetFirmwareUpdateInfoUseCase;
import firmwareupdate.viewmodel.FirmwareUpdateViewModel;
import workout.support.AnalyticsListener;
import workout.support.CellTextFormatter;

public final class WorkoutServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final javax.inject.Provider fourthProvider;

  public final javax.inject.Provider fifthProvider;

  public final int id;

  public WorkoutServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
      javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public final Object get() {
    // The id selects which of the merged factories this instance stands for.
    switch (id) {
      // Id 0 reads the providers as listener, results endpoint, a FirebaseCrashlytics, converter and Moshi.
      case 0:
        return new WorkoutsApiService((AnalyticsListener) this.firstProvider.get(),
            (PrileTecService) this.secondProvider.get(),
            (com.google.firebase.crashlytics.FirebaseCrashlytics) this.thirdProvider.get(), (Converter) this.fourthProvider.get(),
            (Moshi) this.fifthProvider.get());

      case 1:
        // Id 1 reads them as SolriToMonitor, device item dependencies, firmware details mapper,
        // firmware info use case and Bluetooth firmware deps.
        return new FirmwareUpdateViewModel((SolriToMonitor) this.firstProvider.get(),
            (DeviceItemUiModelDependencies) this.secondProvider.get(),
            (FirmwareUpdateDetailsMapper) this.thirdProvider.get(),
            (GetFirmwareUpdateInfoUseCase) this.fourthProvider.get(),
            (BluetoothFirmwareDeps) this.fifthProvider.get());

      default:
        // Any other id, such as 2, takes cell formatter, SolriToMonitor, config provider, scan use
        // case and screen data. Here the formatter comes first and SolriToMonitor second, unlike
        // id 1.
        return new WorkoutDataLargeViewModel((CellTextFormatter) this.firstProvider.get(),
            (SolriToMonitor) this.secondProvider.get(),
            (WorkoutConfigProvider) this.thirdProvider.get(),
            (BluetoothScanUseCase) this.fourthProvider.get(),
            (WorkoutScreenData) this.fifthProvider.get());
    }
  }
}
