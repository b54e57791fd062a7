package data.favorites;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllWorkoutsCallable implements Callable {
    public final FavoriteWorkoutDaoImpl database;
    public final List entities;

    public InsertAllWorkoutsCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, List list) {
        this.database = favoriteWorkoutDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        // c() comes before the try, so the j() in finally runs only once c() has returned.
        this.database.__db.beginTransaction();
        try {
            androidx.room.EntityInsertionAdapter entityInsertionAdapter = this.database.__insertionAdapterOfFavoriteWorkoutEntity_1;
            Iterable entities = this.entities;
            // insert(Iterable) acquires the statement, binds and executes each row, and releases
            // the statement exactly once on either the success or the failure path. An empty list
            // executes nothing but still reaches setTransactionSuccessful() and returns.
            entityInsertionAdapter.insert(entities);
            this.database.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.database.__db.endTransaction();
        }
    }
}
