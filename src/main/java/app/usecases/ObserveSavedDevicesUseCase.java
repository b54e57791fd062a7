package app.usecases;

import repositories.PmDeviceRepository;

/**
 * The input is a kotlin.Unit, and each execute makes a new run that captures this use case.
 */
public final class ObserveSavedDevicesUseCase implements UseCase {
    public final PmDeviceRepository savedDevicesRepository;

    public ObserveSavedDevicesUseCase(PmDeviceRepository savedDevicesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedDevicesRepository, "savedDevicesRepository");
        this.savedDevicesRepository = savedDevicesRepository;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        SavedGalviFenRun savedGalviFenRun = new SavedGalviFenRun(this, null);
        // No dispatcher and no error handler are attached here.
        return kotlinx.coroutines.flow.FlowKt.flow(savedGalviFenRun);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope mainCoroutineScope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (kotlin.Unit) input, block);
    }
}
