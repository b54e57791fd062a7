package workout.table;

import callbacks.UnaryCallback;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

import runtime.MethodReference;
import runtime.NullChecks;

/**
 * Turns the pace label string into a WorkoutTableUnits event. INSTANCE is shared and holds no
 * state.
 */
public final class WorkoutTableUnitsFactory extends MethodReference implements UnaryCallback {

    public static final WorkoutTableUnitsFactory INSTANCE = new WorkoutTableUnitsFactory();

    public WorkoutTableUnitsFactory() {
        super(1, AnalyticsEvent.Workout.WorkoutTableUnits.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        NullChecks.parameterNotNull(p0, "p0");
        return new AnalyticsEvent.Workout.WorkoutTableUnits(p0);
    }
}
