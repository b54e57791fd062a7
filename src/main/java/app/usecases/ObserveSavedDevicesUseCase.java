/*
 * Serves saved devices as a flow of Resource lists through two entry points. execute builds a
 * SavedDevicesRun over this use case and returns its flow, and invoke, from SavedDevicesSource,
 * forwards to execute.
 */
package app.usecases;

import app.data.SolriToRepository;

/**
 * The input is a kotlin.Unit, and each execute makes a new run that captures this use case.
 */
public final class ObserveSavedDevicesUseCase implements UseCase, SavedDevicesSource {
    public final SolriToRepository savedDevicesRepository;

    public ObserveSavedDevicesUseCase(SolriToRepository savedDevicesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedDevicesRepository, "savedDevicesRepository");
        this.savedDevicesRepository = savedDevicesRepository;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        SavedDevicesRun savedDevicesRun = new SavedDevicesRun(this);
        // No dispatcher or error handler is added here; the run's own flow is returned unchanged.
        return savedDevicesRun.run();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<com.ixravik.domain.models.wrappers.Resource<java.util.List<com.ixravik.domain.models.SolriTo>>> invoke(kotlin.Unit unit) {
        // Returns the untyped Flow from execute under the typed signature without any check, so
        // its items must be Resource lists for callers to read them as such.
        return execute(unit);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope mainCoroutineScope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (kotlin.Unit) input, block);
    }
}
