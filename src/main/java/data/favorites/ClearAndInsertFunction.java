/*
 * Wraps a dao and a list of entities as a one-argument function. When it is invoked with a
 * Continuation, it runs clearAndInsertUpToDateTransaction on FavoriteWorkoutsDao.DefaultImpls with
 * them.
 */
package data.favorites;

import java.util.ArrayList;
import java.util.List;

public final class ClearAndInsertFunction implements kotlin.jvm.functions.Function1 {
    public final FavoriteWorkoutDaoImpl dao;
    public final List entities;

    public ClearAndInsertFunction(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, List list) {
        this.dao = favoriteWorkoutDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Continuation fails this cast with a ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return FavoriteWorkoutsDao.DefaultImpls.clearAndInsertUpToDateTransaction(this.dao, this.entities, continuation);
    }
}
