/*
 * Property reference to the nullable Integer restDistance getter of VariableIntervalData;
 * PrileTecMapper passes its INSTANCE to sumIntegers to total rest distance over all intervals.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class RestDistanceProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final RestDistanceProperty INSTANCE = new RestDistanceProperty();

    public RestDistanceProperty() {
        super(VariableIntervalData.class, "restDistance", "getRestDistance()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getRestDistance();
    }
}
