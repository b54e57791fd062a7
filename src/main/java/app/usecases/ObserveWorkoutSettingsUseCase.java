package app.usecases;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import java.util.List;

/**
 * The input is a List that is handed to the log-memory collector.
 */
public final class ObserveWorkoutSettingsUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final UserProfileStore userPreferences;
    public final WorkoutPreferences settingsWorkoutPreferences;
    public final cu.b0_2 dispatcher;

    public ObserveWorkoutSettingsUseCase(SolriToMonitor bluetoothManager, UserProfileStore userPreferences, WorkoutPreferences settingsWorkoutPreferences, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(userPreferences, "userPreferences");
        kr.j_2.f(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.userPreferences = userPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        // This is a raw List cast, so element types are not checked here, and a null obj passes
        // it.
        List list = (List) obj;
        GetSolriToLogMemoryCollector collectorVarGetSolriToLogMemoryCollector = new GetSolriToLogMemoryCollector(this, list, null);
        fu.d1_2 logMemoryFlow = new fu.d1_2<>(collectorVarGetSolriToLogMemoryCollector);
        GetSolriToLogMemoryErrorHandler getSolriToLogMemoryErrorHandler = new GetSolriToLogMemoryErrorHandler(null);
        // The error handler wraps logMemoryFlow first, and this.dispatcher is passed with the pair
        // after that. SavePrileTecUseCase uses the opposite order.
        return androidx.lifecycle.e1_2.x(new fu.t_2(logMemoryFlow, getSolriToLogMemoryErrorHandler), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 mainCoroutineScope, Object obj, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (List) obj, block);
    }
}
