/*
 * Kotlin property reference to IntervalData's strokeCount, letting generic summing helpers total
 * stroke counts across intervals; INSTANCE is the shared reference.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.IntervalData;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IntervalStrokeCountProperty extends PropertyReference1Impl {
    public static final IntervalStrokeCountProperty INSTANCE = new IntervalStrokeCountProperty();

    public IntervalStrokeCountProperty() {
        // Owner class, property name and the JVM getter signature, which returns a boxed Integer.
        super(IntervalData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((IntervalData) obj).getStrokeCount();
    }
}
