/*
 * Wraps a dao and an entity array as a one-argument function. When it is invoked with a
 * Continuation, it runs FavoriteWorkoutsDao.DefaultImpls.upsertAll with them.
 */
package data.favorites;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

public final class UpsertAllFunction implements kotlin.jvm.functions.Function1 {
    public final FavoriteWorkoutDaoImpl dao;
    public final FavoriteWorkoutEntity[] entities;

    public UpsertAllFunction(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, FavoriteWorkoutEntity[] favoriteWorkoutEntityArr) {
        this.dao = favoriteWorkoutDaoImpl;
        this.entities = favoriteWorkoutEntityArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Continuation fails this cast with a ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return FavoriteWorkoutsDao.DefaultImpls.upsertAll(this.dao, this.entities, continuation);
    }
}
