/*
 * Kotlin property reference to IntervalData's restTime, so generic summing helpers can read each
 * interval's rest time; INSTANCE is the shared reference.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.IntervalData;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IntervalRestTimeProperty extends PropertyReference1Impl {
    public static final IntervalRestTimeProperty INSTANCE = new IntervalRestTimeProperty();

    public IntervalRestTimeProperty() {
        // Owner class, property name and the JVM getter signature, which returns a boxed Double.
        super(IntervalData.class, "restTime", "getRestTime()Ljava/lang/Double;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((IntervalData) obj).getRestTime();
    }
}
