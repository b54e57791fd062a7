package workout.table;

import callbacks.UnaryCallback;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

import runtime.MethodReference;
import runtime.NullChecks;

/**
 * Turns the pace label string into a WorkoutPacerUnits event. INSTANCE is shared and holds no
 * state.
 */
public final class WorkoutPacerUnitsFactory extends MethodReference implements UnaryCallback {

    public static final WorkoutPacerUnitsFactory INSTANCE = new WorkoutPacerUnitsFactory();

    public WorkoutPacerUnitsFactory() {
        super(1, AnalyticsEvent.Workout.WorkoutPacerUnits.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        NullChecks.parameterNotNull(p0, "p0");
        return new AnalyticsEvent.Workout.WorkoutPacerUnits(p0);
    }
}
