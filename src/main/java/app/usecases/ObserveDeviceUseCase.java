/*
 * Turns a SolriTo into a flow from DeleteFromSavedDevicesRun over the saved-devices repository, or
 * into a one-item error flow when none is given.
 */
package app.usecases;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.wrappers.Resource;
import app.data.SolriToRepository;

/**
 * The input is a SolriTo and may be null.
 */
public final class ObserveDeviceUseCase implements UseCase {
    public final SolriToRepository savedDevicesRepository;

    public ObserveDeviceUseCase(SolriToRepository savedDevicesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedDevicesRepository, "savedDevicesRepository");
        this.savedDevicesRepository = savedDevicesRepository;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        SolriTo solriTo = (SolriTo) obj;
        // A null input never touches the repository; the flow emits one Resource.Error wrapping an
        // IllegalStateException with no message and then completes.
        if (solriTo == null) {
            Resource.Error error = new Resource.Error<>(new IllegalStateException());
            return kotlinx.coroutines.flow.FlowKt.flowOf(error);
        }
        // A new run is made per call, so no state carries over between executions.
        DeleteFromSavedDevicesRun deleteFromSavedDevicesRun = new DeleteFromSavedDevicesRun(this.savedDevicesRepository);
        return deleteFromSavedDevicesRun.run(solriTo);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (SolriTo) input, block);
    }
}
