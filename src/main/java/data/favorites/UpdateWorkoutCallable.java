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
        // c() comes before the try, so the j() in finally runs only once c() has returned.
        this.dao.database.c();
        try {
            w3.i_2 entityUpdateAdapter = this.dao.updateAdapter;
            FavoriteWorkoutEntity favoriteWorkoutEntity = this.entity;
            b4.f_2 sqliteStatementAcquire = entityUpdateAdapter.a();
            try {
                entityUpdateAdapter.d(sqliteStatementAcquire, favoriteWorkoutEntity);
                sqliteStatementAcquire.z();
                // The statement goes to c() before n() on success, or in the catch on failure,
                // never both.
                entityUpdateAdapter.c(sqliteStatementAcquire);
                this.dao.database.n();
                return yq.t_2.a;
            } catch (Throwable th) {
                entityUpdateAdapter.c(sqliteStatementAcquire);
                throw th;
            }
        } finally {
            // Runs even when binding or executing the update throws.
            this.dao.database.j();
        }
    }
}
