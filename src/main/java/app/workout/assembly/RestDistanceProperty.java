package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class RestDistanceProperty extends kr.t_2 {
    /**
     * This single instance lets sumIntegers read each interval's rest distance.
     */
    public static final RestDistanceProperty INSTANCE = new RestDistanceProperty();

    public RestDistanceProperty() {
        super(VariableIntervalData.class, "restDistance", "getRestDistance()Ljava/lang/Integer;");
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getRestDistance();
    }
}
