package app.workout.assembly;

import com.ixravik.domain.models.workout.data.IntervalData;

import kr.t_2;

/**
 * A shared getter handed to sumIntegers to total the intervals' stroke counts.
 */
public final class IntervalStrokeCountProperty extends t_2 {
    public static final IntervalStrokeCountProperty INSTANCE = new IntervalStrokeCountProperty();

    public IntervalStrokeCountProperty() {
        super(IntervalData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;");
    }

    @Override
    public Object get(Object obj) {
        return ((IntervalData) obj).getStrokeCount();
    }
}
