package app.workout.assembly;

import com.ixravik.domain.models.workout.data.SplitData;

import kr.t_2;

/**
 * A shared getter handed to sumIntegers to total the splits' stroke differences.
 */
public final class SplitStrokeCountProperty extends t_2 {
    public static final SplitStrokeCountProperty INSTANCE = new SplitStrokeCountProperty();

    public SplitStrokeCountProperty() {
        super(SplitData.class, "strokeCount", "getStrokeCount()Ljava/lang/Integer;");
    }

    @Override
    public Object get(Object obj) {
        return ((SplitData) obj).getStrokeCount();
    }
}
