/*
 * Holds the suspended state of upsertAll on FavoriteWorkoutsDao.DefaultImpls between resumptions:
 * the dao, the entity array, an index and size, the latest result and a label. On resume,
 * invokeSuspend stores the result and calls upsertAll again with this object.
 */
package data.favorites;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.functionalitydatabaseroom.deafult.daos.FavoriteWorkoutsDao$DefaultImpls", f = "FavoriteWorkoutsDao.kt", l = 46, m = "upsertAll")
public final class UpsertAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FavoriteWorkoutsDao dao;
    public FavoriteWorkoutEntity[] workouts;
    public int index;
    public int size;
    public Object result;
    public int label;

    public UpsertAllContinuation(kotlin.coroutines.Continuation<? super UpsertAllContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. Both data arguments are
        // null, so only this continuation carries information into the call.
        this.label |= Integer.MIN_VALUE;
        return FavoriteWorkoutsDao.DefaultImpls.upsertAll(null, null, this);
    }
}
