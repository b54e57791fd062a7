/*
 * Turns one stroke's force samples into plotted points spaced evenly along the stroke length.
 * invoke builds a fresh instance per call, stores the forces array and the stroke in its fields,
 * and runs invokeSuspend at once. invokeSuspend never suspends and returns a list with one
 * ForceCurveData per sample, in sample order.
 */
package app.usecases;

import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.data.ForceCurveData;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ixravik.domain.usecases.GetForceCurveDataUseCase$run$1",
    f = "GetForceCurveDataUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ForceCurveDataCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public int[] forces;
    public PmStroke stroke;

    public ForceCurveDataCollector(kotlin.coroutines.Continuation<? super ForceCurveDataCollector> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        int[] forces = (int[])o;
        PmStroke stroke = (PmStroke)o_2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o_3;
        ForceCurveDataCollector  collector = new ForceCurveDataCollector(continuation);
        collector.forces = forces;
        collector.stroke = stroke;
        return collector.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend( Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        int[] forces = this.forces;
        // Distance along the stroke between two force samples
        double d = this.stroke.getStrokeLength() * 100 / forces.length;
        int forceIndex = 0;
        ArrayList<ForceCurveData> result = new ArrayList<>(forces.length);
        int length = forces.length;

        for(int position = 0; position < length; ++position) {
            int element = forces[position];
            Integer index = new Integer(forceIndex);
            int force = new Integer(element);
            int indexValue = index;
            // Sample i sits at (i + 1) * d, so the first point is one step in and the last lands
            // at the full scaled length. With a stroke length of 2 and 4 samples, d is 50 and the
            // points sit at 50, 100, 150 and 200.
            result.add(new ForceCurveData((float)((indexValue + 1) * d), force));
            ++forceIndex;
        }

        return result;
    }
}
