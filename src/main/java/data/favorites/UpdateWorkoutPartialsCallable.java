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
        this.dao.database.c();
        try {
            w3.i_2 entityUpdateAdapter = this.dao.partialUpdateAdapter;
            UpdateFavoritePartial[] updateFavoritePartialArr = this.partials;
            b4.f_2 sqliteStatementAcquire = entityUpdateAdapter.a();
            try {
                // Every partial reuses the single acquired statement. An empty array executes
                // nothing but still reaches n().
                for (UpdateFavoritePartial updateFavoritePartial : updateFavoritePartialArr) {
                    entityUpdateAdapter.d(sqliteStatementAcquire, updateFavoritePartial);
                    sqliteStatementAcquire.z();
                }
                // The statement goes to c() exactly once on either path. A throw from any partial
                // skips n() for the whole array.
                entityUpdateAdapter.c(sqliteStatementAcquire);
                this.dao.database.n();
                return yq.t_2.a;
            } catch (Throwable th) {
                entityUpdateAdapter.c(sqliteStatementAcquire);
                throw th;
            }
        } finally {
            this.dao.database.j();
        }
    }
}
