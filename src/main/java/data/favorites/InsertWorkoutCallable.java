package data.favorites;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

import java.util.concurrent.Callable;

public final class InsertWorkoutCallable implements Callable {
    public final FavoriteWorkoutDaoImpl database;
    public final FavoriteWorkoutEntity entity;

    public InsertWorkoutCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, FavoriteWorkoutEntity favoriteWorkoutEntity) {
        this.database = favoriteWorkoutDaoImpl;
        this.entity = favoriteWorkoutEntity;
    }

    @Override
    public final Object call() {
        // c() comes before the try, so the j() in finally runs only once c() has returned.
        this.database.__db.beginTransaction();
        try {
            androidx.room.EntityInsertionAdapter entityInsertionAdapter = this.database.__insertAdapterOfFavoriteWorkoutEntity;
            FavoriteWorkoutEntity entity = this.entity;
            // insertAndReturnId acquires, binds and executes the statement and releases it on
            // success or failure, never both. The long it returns becomes the call's result, boxed
            // as Long.
            long jExecuteInsert = entityInsertionAdapter.insertAndReturnId(entity);
            this.database.__db.setTransactionSuccessful();
            return Long.valueOf(jExecuteInsert);
        } finally {
            // Runs even when binding or executing the entity throws.
            this.database.__db.endTransaction();
        }
    }
}
