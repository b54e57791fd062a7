package app.usecases;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.wrappers.Resource;
import repositories.PmDeviceRepository;

/**
 * The input is a SolriTo and may be null.
 */
public final class ObserveDeviceUseCase implements UseCase {
    public final PmDeviceRepository savedDevicesRepository;

    public ObserveDeviceUseCase(PmDeviceRepository savedDevicesRepository) {
        kr.j_2.f(savedDevicesRepository, "savedDevicesRepository");
        this.savedDevicesRepository = savedDevicesRepository;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        SolriTo solriTo = (SolriTo) obj;
        // A null device never reaches the repository. Instead, a Resource.Error wrapping
        // IllegalStateException is handed to fu.i_2, and nothing is thrown.
        if (solriTo == null) {
            Resource.Error error = new Resource.Error<>(new IllegalStateException());
            return new fu.i_2(error);
        }
        DeleteFromSavedDevicesRun deleteFromSavedDevicesRun = new DeleteFromSavedDevicesRun(solriTo, this, null);
        return new fu.d1_2<>(deleteFromSavedDevicesRun);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (SolriTo) input, block);
    }
}
