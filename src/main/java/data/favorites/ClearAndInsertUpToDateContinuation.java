package data.favorites;

import java.util.List;

@er.e_2(c = "com.ixravik.functionalitydatabaseroom.deafult.daos.FavoriteWorkoutsDao$DefaultImpls", f = "FavoriteWorkoutsDao.kt", l = {53,
        54}, m = "clearAndInsertUpToDateTransaction")
public final class ClearAndInsertUpToDateContinuation extends er.c_2 {
    public FavoriteWorkoutsDao dao;
    public List workouts;
    public Object result;
    public int label;

    public ClearAndInsertUpToDateContinuation(cr.d_2<? super ClearAndInsertUpToDateContinuation> completion) {
        super((cr.d_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so
        // clearAndInsertUpToDateTransaction reuses the state held in this object.
        this.label |= Integer.MIN_VALUE;
        return FavoriteWorkoutsDao.DefaultImpls.clearAndInsertUpToDateTransaction(null, null, this);
    }
}
