/*
 * Singleton constructor reference that builds a WorkoutTableUnits event from a unit name.
 * TablePaceController hands it to trackPaceEvent, which passes "PACE" or "WATTS". A null name is
 * rejected.
 */
package workout.table;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutTableUnitsFactory extends FunctionReferenceImpl implements Function1 {

    public static final WorkoutTableUnitsFactory INSTANCE = new WorkoutTableUnitsFactory();

    public WorkoutTableUnitsFactory() {
        super(1, AnalyticsEvent.Workout.WorkoutTableUnits.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new AnalyticsEvent.Workout.WorkoutTableUnits(p0);
    }
}
