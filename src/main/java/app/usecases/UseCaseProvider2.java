/*
 * A Dagger factory whose caseIndex picks what get builds from the single injected provider: 0
 * gives a DeletePrileTecUseCase, 1 a DisplayUnitSymbolMap, and any other index an
 * EndOfWorkoutSummaryParser.
 */
package app.usecases;

import app.domain.PrileTecRepository;
import app.labels.DisplayUnitSymbolMap;
import ble.workoutdata.EndOfWorkoutSummaryParser;
import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import java.util.Map;

public final class UseCaseProvider2 implements dagger.internal.Factory {
    public final int caseIndex;
    public final javax.inject.Provider provider;
    public UseCaseProvider2(javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each get calls provider.get and builds a new object. The provider must yield the type
        // the index expects, or the cast throws ClassCastException; for example, index 1 needs a
        // Map.
        switch (caseIndex) {
            case 0:
                PrileTecRepository workoutsRepository = (PrileTecRepository) provider.get();
                return new DeletePrileTecUseCase(workoutsRepository);
            case 1:
                Map unitLabels = (Map) provider.get();
                return new DisplayUnitSymbolMap(unitLabels);
            default:
                EndOfWorkoutSummaryDataStateHolder endOfWorkoutDataMonitor = (EndOfWorkoutSummaryDataStateHolder) provider.get();
                return new EndOfWorkoutSummaryParser(endOfWorkoutDataMonitor);
        }
    }
}
