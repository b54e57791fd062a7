package workout.convert;

import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class VariableIntervalMapper extends Lambda implements Function1 {
    public final PrileTec prileTec;

    public VariableIntervalMapper(PrileTec prileTec) {
        super(1);
        this.prileTec = prileTec;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "piecePairs");
        // The values CollectionsKt.first and CollectionsKt.last take from the list become the work and rest pieces of one
        // interval, and both are read as SplitRecord.
        Object firstPiece = CollectionsKt.first(list);
        Object lastPiece = CollectionsKt.last(list);
        PmVariableInterval interval = WorkoutConverters.toVariableInterval(new Pair(firstPiece, lastPiece));
        // The interval number is taken from the converted interval itself, which derives it from
        // the work piece's pieceNumber.
        return new VariableIntervalData(interval, this.prileTec.getId(), interval.getNumber(), null);
    }
}
