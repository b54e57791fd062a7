package data.favorites;

import java.util.concurrent.Callable;

public final class DeleteWorkoutTemplateCallable implements Callable {
    public final FavoriteWorkoutDaoImpl dao;
    public final long id;

    public DeleteWorkoutTemplateCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, long j) {
        this.dao = favoriteWorkoutDaoImpl;
        this.id = j;
    }

    @Override
    public final Object call() {
        // The statement is taken and given the id before c(), then released after j() in finally,
        // even when z() throws.
        b4.f_2 sqliteStatementAcquire = this.dao.deleteTemplateStatement.a();
        sqliteStatementAcquire.V(1, this.id);
        this.dao.database.c();
        try {
            sqliteStatementAcquire.z();
            this.dao.database.n();
            return yq.t_2.a;
        } finally {
            this.dao.database.j();
            this.dao.deleteTemplateStatement.c(sqliteStatementAcquire);
        }
    }
}
