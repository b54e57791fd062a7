/*
 * Property reference to the nullable Integer calories getter of VariableIntervalData;
 * PrileTecMapper passes the shared INSTANCE to sumIntegers to total calories across intervals.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class CaloriesProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CaloriesProperty INSTANCE = new CaloriesProperty();

    public CaloriesProperty() {
        super(VariableIntervalData.class, "calories", "getCalories()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getCalories();
    }
}
