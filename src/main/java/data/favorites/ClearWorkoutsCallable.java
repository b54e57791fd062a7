package data.favorites;

import java.util.concurrent.Callable;

public final class ClearWorkoutsCallable implements Callable {
    public final FavoriteWorkoutDaoImpl dao;

    public ClearWorkoutsCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl) {
        this.dao = favoriteWorkoutDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is taken before c() and released last in finally, after j(), even when z()
        // throws.
        b4.f_2 sqliteStatementAcquire = this.dao.clearStatement.a();
        this.dao.database.c();
        try {
            sqliteStatementAcquire.z();
            this.dao.database.n();
            return yq.t_2.a;
        } finally {
            this.dao.database.j();
            this.dao.clearStatement.c(sqliteStatementAcquire);
        }
    }
}
