package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class StrokeCountProperty extends kr.t_2 {
    /**
     * This single instance lets sumIntegers read each interval's stroke count.
     */
    public static final StrokeCountProperty INSTANCE = new StrokeCountProperty();

    public StrokeCountProperty() {
        super(VariableIntervalData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;");
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getStrokeCount();
    }
}
