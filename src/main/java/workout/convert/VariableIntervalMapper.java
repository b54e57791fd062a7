package workout.convert;

import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.List;

import jr.Function1;

import kr.Intrinsics;
import kr.Lambda;

import yq.Pair;

import zq.x_2;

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
        // The values x_2.N and x_2.W take from the list become the work and rest pieces of one
        // interval, and both are read as SplitRecord.
        Object firstPiece = x_2.N(list);
        Object lastPiece = x_2.W(list);
        PmVariableInterval interval = WorkoutConverters.toVariableInterval(new Pair(firstPiece, lastPiece));
        // The interval number is taken from the converted interval itself, which derives it from
        // the work piece's pieceNumber.
        return new VariableIntervalData(interval, this.prileTec.getId(), interval.getNumber(), null);
    }
}
