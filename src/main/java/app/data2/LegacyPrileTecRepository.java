/*
 * Forwards the fetch of legacy PrileTec records to LegacyWorkoutRepository.getLegacyWorkouts. It
 * hands over the caller's continuation, so the list or the suspension marker is returned as is.
 */
package app.data2;

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;

import app.domain.LegacyPrileTecSource;
import app.data3.LegacyWorkoutRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Thin adapter exposing the legacy workout store as a LegacyPrileTecSource.
 */
public final class LegacyPrileTecRepository implements LegacyPrileTecSource {
    public final LegacyWorkoutRepository legacyService;

    public LegacyPrileTecRepository(LegacyWorkoutRepository legacyWorkoutRepository) {
        // The reported name differs from the Java parameter, so a null argument appears as
        // legacyPrileTecDatabaseService in the exception message.
        Intrinsics.checkNotNullParameter(legacyWorkoutRepository, "legacyPrileTecDatabaseService");
        this.legacyService = legacyWorkoutRepository;
    }

    @Override
    public final Object fetchLegacyPrileTec(Continuation<? super List<LegacyCompletePrileTec>> continuation) {
        return this.legacyService.getLegacyWorkouts(continuation);
    }
}
