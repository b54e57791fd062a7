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
        this.database.database.c();
        try {
            w3.j_2 entityInsertionAdapter = this.database.insertIgnoreAdapter;
            Iterable entities = this.entities;
            b4.f_2 sqliteStatement = entityInsertionAdapter.a();
            try {
                // An empty list executes nothing but still reaches n() and returns.
                for (Object obj : entities) {
                    entityInsertionAdapter.d(sqliteStatement, obj);
                    sqliteStatement.D0();
                }
                // c(sqliteStatement) runs exactly once on either the success or the failure path.
                // n() is reached only if every row went through.
                entityInsertionAdapter.c(sqliteStatement);
                this.database.database.n();
                return yq.t_2.a;
            } catch (Throwable th) {
                entityInsertionAdapter.c(sqliteStatement);
                throw th;
            }
        } finally {
            this.database.database.j();
        }
    }
}
