/*
 * Property reference to the nullable Double restTime getter of VariableIntervalData;
 * PrileTecMapper passes its INSTANCE to sumDoubles, then truncates the summed rest time to an int.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class RestTimeProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final RestTimeProperty INSTANCE = new RestTimeProperty();

    public RestTimeProperty() {
        super(VariableIntervalData.class, "restTime", "getRestTime()Ljava/lang/Double;", 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getRestTime();
    }
}
