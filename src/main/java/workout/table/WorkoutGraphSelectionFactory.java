/*
 * Singleton constructor reference that turns a unit name into a WorkoutGraphSelection event.
 * GraphPaceController hands it to trackPaceEvent, which passes "PACE" or "WATTS". A null name
 * fails the not-null check.
 */
package workout.table;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutGraphSelectionFactory extends FunctionReferenceImpl implements Function1 {

    public static final WorkoutGraphSelectionFactory INSTANCE = new WorkoutGraphSelectionFactory();

    public WorkoutGraphSelectionFactory() {
        super(1, AnalyticsEvent.Workout.WorkoutGraphSelection.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new AnalyticsEvent.Workout.WorkoutGraphSelection(p0);
    }
}
