/*
 * Holds the suspended state of clearAndInsertUpToDateTransaction on
 * FavoriteWorkoutsDao.DefaultImpls between resumptions: the dao, the workout list, the latest
 * result and a label.
 */
package data.favorites;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.functionalitydatabaseroom.deafult.daos.FavoriteWorkoutsDao$DefaultImpls", f = "FavoriteWorkoutsDao.kt", l = {53,
        54}, m = "clearAndInsertUpToDateTransaction")
public final class ClearAndInsertUpToDateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FavoriteWorkoutsDao dao;
    public List workouts;
    public Object result;
    public int label;

    public ClearAndInsertUpToDateContinuation(kotlin.coroutines.Continuation<? super ClearAndInsertUpToDateContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. Both data arguments are
        // passed as null, so only this continuation carries information into the call.
        this.label |= Integer.MIN_VALUE;
        return FavoriteWorkoutsDao.DefaultImpls.clearAndInsertUpToDateTransaction(null, null, this);
    }
}
