/*
 * Runs the statement held in the dao's __preparedStmtOfDeleteUpToDate once inside a transaction,
 * with no bound arguments, and returns Unit.
 */
package data.favorites;

import java.util.concurrent.Callable;

public final class ClearWorkoutsCallable implements Callable {
    public final FavoriteWorkoutDaoImpl dao;

    public ClearWorkoutsCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl) {
        this.dao = favoriteWorkoutDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction opens and released in finally after it
        // ends, so the shared statement returns for reuse even if execution throws.
        androidx.sqlite.db.SupportSQLiteStatement sqliteStatementAcquire = this.dao.__preparedStmtOfDeleteUpToDate.acquire();
        this.dao.__db.beginTransaction();
        try {
            sqliteStatementAcquire.executeUpdateDelete();
            // This is reached only when execution does not throw; otherwise endTransaction rolls
            // back.
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteUpToDate.release(sqliteStatementAcquire);
        }
    }
}
