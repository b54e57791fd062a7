/*
 * Picks the PrileTecCalculator that builds a workout's result from its WorkoutType, and gives each
 * new calculator the same time zone, time and id sources. Single and just-row types go to
 * SplitWorkoutAssembler, fixed-interval types to FixedIntervalWorkoutAssembler, and
 * variable-interval types to PrileTecMapper. Any other type ends in a FallbackWorkoutError.
 */
package app.workout.assembly;

import app.auth3.DurationSource;
import app.auth3.TimeZoneIdProvider;
import app.errors.FallbackWorkoutError;
import app.ids.IdGenerator;

import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutAssemblerFactory {
    public final TimeZoneIdProvider timeZoneProvider;
    public final DurationSource dateProvider;
    public final IdGenerator idGenerator;

    public WorkoutAssemblerFactory(TimeZoneIdProvider timeZoneIdProvider, DurationSource durationSource, IdGenerator idGenerator) {
        Intrinsics.checkNotNullParameter(timeZoneIdProvider, "timeZoneProvider");
        Intrinsics.checkNotNullParameter(durationSource, "dateProvider");
        Intrinsics.checkNotNullParameter(idGenerator, "idGeneratorForOfflineWorkout");
        this.timeZoneProvider = timeZoneIdProvider;
        this.dateProvider = durationSource;
        this.idGenerator = idGenerator;
    }

    public final PrileTecCalculator createAssembler(WorkoutType workoutType) {
        PrileTecCalculator prileTecCalculator;
        Intrinsics.checkNotNullParameter(workoutType, "workoutType");
        // Checks run in this order and the first match wins, so a type that reports both single
        // and interval kinds gets SplitWorkoutAssembler.
        if (workoutType.isSingleType() || workoutType.isJustRowType()) {
            // A new calculator is built on every call; none is cached or reused.
            prileTecCalculator = new SplitWorkoutAssembler(this.timeZoneProvider, this.dateProvider, this.idGenerator);
        } else if (workoutType.isFixedIntervalType()) {
            prileTecCalculator = new FixedIntervalWorkoutAssembler(this.timeZoneProvider, this.dateProvider, this.idGenerator);
        } else if (workoutType.isVariableIntervalType()) {
            prileTecCalculator = new PrileTecMapper(this.timeZoneProvider, this.dateProvider, this.idGenerator);
        } else {
            // sneakyThrow never returns, so the outer throw only tells the compiler that this
            // branch ends, which keeps prileTecCalculator definitely assigned.
            throw sneakyThrow(new FallbackWorkoutError(workoutType));
        }
        return prileTecCalculator;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original Throwable propagates
        // unchanged without a throws clause at the call site.
        throw (T) thrown;
    }
}
