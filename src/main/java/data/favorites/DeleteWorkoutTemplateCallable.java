/*
 * Executes the dao's __preparedStmtOfDeleteByLocalId statement for one id inside a transaction and
 * returns Unit; the statement is released after the transaction ends on every path.
 */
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
        androidx.sqlite.db.SupportSQLiteStatement sqliteStatementAcquire = this.dao.__preparedStmtOfDeleteByLocalId.acquire();
        // SQLite placeholders are 1-based, so index 1 is the statement's first parameter.
        sqliteStatementAcquire.bindLong(1, this.id);
        this.dao.__db.beginTransaction();
        try {
            sqliteStatementAcquire.executeUpdateDelete();
            // If executeUpdateDelete throws, commit is never marked, so endTransaction in finally
            // rolls the change back.
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteByLocalId.release(sqliteStatementAcquire);
        }
    }
}
