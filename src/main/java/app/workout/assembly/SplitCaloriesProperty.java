package app.workout.assembly;

import com.ixravik.domain.models.workout.data.SplitData;

import kr.t_2;

/**
 * A shared getter handed to sumIntegers to total calories across splits.
 */
public final class SplitCaloriesProperty extends t_2 {
    public static final SplitCaloriesProperty INSTANCE = new SplitCaloriesProperty();

    public SplitCaloriesProperty() {
        super(SplitData.class, "calories", "getCalories()Ljava/lang/Integer;");
    }

    @Override
    public Object get(Object obj) {
        return ((SplitData) obj).getCalories();
    }
}
