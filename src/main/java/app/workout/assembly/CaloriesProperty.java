package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class CaloriesProperty extends kr.t_2 {
    /**
     * This single instance lets sumIntegers read each interval's calories.
     */
    public static final CaloriesProperty INSTANCE = new CaloriesProperty();

    public CaloriesProperty() {
        super(VariableIntervalData.class, "calories", "getCalories()Ljava/lang/Integer;");
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getCalories();
    }
}
