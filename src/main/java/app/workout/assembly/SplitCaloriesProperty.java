/*
 * Kotlin property reference to SplitData's calories, letting generic summing helpers total
 * calories across splits; INSTANCE is the shared reference.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.SplitData;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SplitCaloriesProperty extends PropertyReference1Impl {
    public static final SplitCaloriesProperty INSTANCE = new SplitCaloriesProperty();

    public SplitCaloriesProperty() {
        // Owner class, property name and the JVM getter signature, which returns a boxed Integer.
        super(SplitData.class, "calories", "getCalories()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SplitData) obj).getCalories();
    }
}
