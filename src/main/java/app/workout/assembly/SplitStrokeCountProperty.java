/*
 * Kotlin property reference to SplitData's strokeCount, letting generic summing helpers total
 * stroke counts across splits; INSTANCE is the shared reference.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.SplitData;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SplitStrokeCountProperty extends PropertyReference1Impl {
    public static final SplitStrokeCountProperty INSTANCE = new SplitStrokeCountProperty();

    public SplitStrokeCountProperty() {
        // Owner class, property name and the JVM getter signature, which returns a boxed Integer.
        super(SplitData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SplitData) obj).getStrokeCount();
    }
}
