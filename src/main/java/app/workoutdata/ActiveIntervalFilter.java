package app.workoutdata;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.IntervalType;

// Maps rowing data to true while the current interval is not a rest interval.
public final class ActiveIntervalFilter<I, O> implements androidx.arch.core.util.Function {
    public ActiveIntervalFilter() {
    }

    @Override
    public final Object apply(Object obj) {
        boolean isRest = false;
        // A null interval type counts as active, so the result is true.
        IntervalType intervalType = ((PmRowing) obj).getRowingStatus().getIntervalType();
        if (intervalType != null && intervalType.isRest()) {
            isRest = true;
        }
        return Boolean.valueOf(!isRest);
    }
}
