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
        this.database.database.c();
        try {
            w3.j_2 entityInsertionAdapter = this.database.insertAdapter;
            FavoriteWorkoutEntity entity = this.entity;
            b4.f_2 sqliteStatement = entityInsertionAdapter.a();
            try {
                entityInsertionAdapter.d(sqliteStatement, entity);
                // The long from D0() becomes the call's result, boxed as Long.
                long jExecuteInsert = sqliteStatement.D0();
                // The statement goes to c() before n() on success, or in the catch on failure,
                // never both.
                entityInsertionAdapter.c(sqliteStatement);
                this.database.database.n();
                return Long.valueOf(jExecuteInsert);
            } catch (Throwable th) {
                entityInsertionAdapter.c(sqliteStatement);
                throw th;
            }
        } finally {
            // Runs even when binding or executing the entity throws.
            this.database.database.j();
        }
    }
}
