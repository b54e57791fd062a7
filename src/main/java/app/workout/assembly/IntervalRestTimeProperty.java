package app.workout.assembly;

import com.ixravik.domain.models.workout.data.IntervalData;

import kr.t_2;

/**
 * A shared getter handed to sumDoubles to total rest time across intervals.
 */
public final class IntervalRestTimeProperty extends t_2 {
    public static final IntervalRestTimeProperty INSTANCE = new IntervalRestTimeProperty();

    public IntervalRestTimeProperty() {
        super(IntervalData.class, "restTime", "getRestTime()Ljava/lang/Double;");
    }

    @Override
    public Object get(Object obj) {
        return ((IntervalData) obj).getRestTime();
    }
}
