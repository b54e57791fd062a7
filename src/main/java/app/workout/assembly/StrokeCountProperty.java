/*
 * Property reference to the nullable Integer strokeCount getter of VariableIntervalData;
 * PrileTecMapper passes its INSTANCE to sumIntegers to get the workout's total stroke count.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.VariableIntervalData;

public final class StrokeCountProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final StrokeCountProperty INSTANCE = new StrokeCountProperty();

    public StrokeCountProperty() {
        super(VariableIntervalData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((VariableIntervalData) _this).getStrokeCount();
    }
}
