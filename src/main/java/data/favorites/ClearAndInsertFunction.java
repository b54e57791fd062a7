package data.favorites;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps clearAndInsertUpToDateTransaction with this dao and list as a function taking only the
 * continuation.
 */
public final class ClearAndInsertFunction implements jr.l_2 {
    public final FavoriteWorkoutDaoImpl dao;
    public final List entities;

    public ClearAndInsertFunction(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, ArrayList list) {
        this.dao = favoriteWorkoutDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        cr.d_2 continuation = (cr.d_2) obj;
        return FavoriteWorkoutsDao.DefaultImpls.clearAndInsertUpToDateTransaction(this.dao, this.entities, continuation);
    }
}
