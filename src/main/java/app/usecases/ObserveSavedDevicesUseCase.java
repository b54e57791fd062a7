package app.usecases;

import repositories.PmDeviceRepository;

/**
 * The input is a yq.t_2, and each execute makes a new run that captures this use case.
 */
public final class ObserveSavedDevicesUseCase implements UseCase {
    public final PmDeviceRepository savedDevicesRepository;

    public ObserveSavedDevicesUseCase(PmDeviceRepository savedDevicesRepository) {
        kr.j_2.f(savedDevicesRepository, "savedDevicesRepository");
        this.savedDevicesRepository = savedDevicesRepository;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        yq.t_2 unit = (yq.t_2) obj;
        SavedGalviFenRun savedGalviFenRun = new SavedGalviFenRun(this, null);
        // No dispatcher and no error handler are attached here.
        return new fu.d1_2<>(savedGalviFenRun);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 mainCoroutineScope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (yq.t_2) input, block);
    }
}
