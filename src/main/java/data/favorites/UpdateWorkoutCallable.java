/*
 * Applies one FavoriteWorkoutEntity through the dao's update adapter inside a transaction and
 * returns Unit.
 */
package data.favorites;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

import java.util.concurrent.Callable;

public final class UpdateWorkoutCallable implements Callable {
    public final FavoriteWorkoutDaoImpl dao;
    public final FavoriteWorkoutEntity entity;

    public UpdateWorkoutCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, FavoriteWorkoutEntity favoriteWorkoutEntity) {
        this.dao = favoriteWorkoutDaoImpl;
        this.entity = favoriteWorkoutEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            androidx.room.EntityDeletionOrUpdateAdapter entityUpdateAdapter = this.dao.__updateAdapterOfFavoriteWorkoutEntity;
            FavoriteWorkoutEntity favoriteWorkoutEntity = this.entity;
            // handle acquires, binds and executes the statement and releases it on success or
            // failure, never both.
            entityUpdateAdapter.handle(favoriteWorkoutEntity);
            // Commit is marked only after handle returns; if handle throws, this line is skipped
            // and the update is rolled back.
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction always ends here, whether it commits or rolls back, so the database
            // is never left with it open.
            this.dao.__db.endTransaction();
        }
    }
}
