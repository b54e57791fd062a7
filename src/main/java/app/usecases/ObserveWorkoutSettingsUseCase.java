/*
 * Takes a List and returns a flow driven by GetSolriToLogMemoryCollector, built with this use case
 * and that list, so the collector can use the monitor, user profile store and workout preferences
 * held here. Errors go to the GetSolriToLogMemoryErrorHandler singleton, and both the source and
 * its error handling run on the injected dispatcher.
 */
package app.usecases;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import java.util.List;

public final class ObserveWorkoutSettingsUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final UserProfileStore userPreferences;
    public final WorkoutPreferences settingsWorkoutPreferences;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveWorkoutSettingsUseCase(SolriToMonitor bluetoothManager, UserProfileStore userPreferences, WorkoutPreferences settingsWorkoutPreferences, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.userPreferences = userPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        // The list is passed on as it is; a null passes the cast, and a non-List throws
        // ClassCastException.
        List list = (List) obj;
        // One collector is made per execute and captured by the flow lambda, so every collection
        // of the returned flow reuses it with the same list.
        GetSolriToLogMemoryCollector collectorVarGetSolriToLogMemoryCollector = new GetSolriToLogMemoryCollector(this, list);
        // The flow is cold, so the collector's collect runs only when the returned flow is
        // collected.
        kotlinx.coroutines.flow.Flow logMemoryFlow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> collectorVarGetSolriToLogMemoryCollector.collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
        // The error handler wraps logMemoryFlow first, and this.dispatcher is passed with the pair
        // after that. SavePrileTecUseCase uses the opposite order.
        return kotlinx.coroutines.flow.FlowKt.flowOn(app.usecases.FlowCatch.catchFlow(logMemoryFlow, (c, t, k) -> GetSolriToLogMemoryErrorHandler.INSTANCE.handle((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope mainCoroutineScope, Object obj, kotlin.jvm.functions.Function1 block) {
        // Uses the same List cast as execute.
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (List) obj, block);
    }
}
