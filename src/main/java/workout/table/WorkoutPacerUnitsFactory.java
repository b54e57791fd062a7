/*
 * Singleton constructor reference that builds a WorkoutPacerUnits event from a unit name.
 * PacerPaceController passes it to trackPaceEvent, which supplies "PACE" or "WATTS". A null name
 * is rejected.
 */
package workout.table;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPacerUnitsFactory extends FunctionReferenceImpl implements Function1 {

    public static final WorkoutPacerUnitsFactory INSTANCE = new WorkoutPacerUnitsFactory();

    public WorkoutPacerUnitsFactory() {
        super(1, AnalyticsEvent.Workout.WorkoutPacerUnits.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new AnalyticsEvent.Workout.WorkoutPacerUnits(p0);
    }
}
