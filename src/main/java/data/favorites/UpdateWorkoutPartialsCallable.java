package data.favorites;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.UpdateFavoritePartial;

import java.util.concurrent.Callable;

public final class UpdateWorkoutPartialsCallable implements Callable {
    public final FavoriteWorkoutDaoImpl dao;
    public final UpdateFavoritePartial[] partials;

    public UpdateWorkoutPartialsCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, UpdateFavoritePartial[] updateFavoritePartialArr) {
        this.dao = favoriteWorkoutDaoImpl;
        this.partials = updateFavoritePartialArr;
    }

    @Override
    public final Object call() {
        // c() comes before the try, so the j() in finally runs only once c() has returned.
        this.dao.__db.beginTransaction();
        try {
            androidx.room.EntityDeletionOrUpdateAdapter entityUpdateAdapter = this.dao.__updateAdapterOfUpdateFavoritePartial;
            UpdateFavoritePartial[] updateFavoritePartialArr = this.partials;
            // handleMultiple reuses one acquired statement for every partial and releases it
            // exactly once on either path. An empty array executes nothing but still reaches
            // setTransactionSuccessful(); a throw from any partial skips it for the whole array.
            entityUpdateAdapter.handleMultiple(updateFavoritePartialArr);
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
