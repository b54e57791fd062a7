/*
 * Holds suspend state for a SyncWorkoutsResultsUseCase routine: two result lists, an iterator, an
 * index and the current PrileTec. On resume it stores the value, sets the sign bit of label, and
 * calls updateCache on owner with null for its other three arguments and itself as the
 * continuation.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.Iterator;
import java.util.List;

@er.e_2(c = "com.ixravik.domain.usecases.SyncWorkoutsResultsUseCase", f = "SyncWorkoutsResultsUseCase.kt", l = {74, 75, 82}, m = "handleNewResultsListSyncResultList")
public final class HandleNewResultsContinuation extends er.c_2 {
    public int index;
    public Object result;
    public int label;
    public SyncWorkoutsResultsUseCase useCase;
    public List newResults;
    public List syncResults;
    public Iterator iterator;
    public PrileTec result2;
    // The only field set in this class; the other fields start at their defaults, null or 0.
    public final SyncWorkoutsResultsUseCase owner;

    public HandleNewResultsContinuation(SyncWorkoutsResultsUseCase owner, cr.d_2<? super HandleNewResultsContinuation> continuation) {
        super((cr.d_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        this.label |= Integer.MIN_VALUE;
        return SyncWorkoutsResultsUseCase.updateCache(this.owner, null, null, null, this);
    }
}
