/*
 * Adapter with two roles that depend on the target's type: a() runs the onFinished callback
 * whatever the task's outcome, and apply() deletes the dropped-event rows and stamps the upload
 * time in the given database.
 */
package branodor;

import android.database.sqlite.SQLiteDatabase;

import eventstore.v_2;

import kr.j_2;

public final class LogCleanupTask implements qk.c_2, v_2.a_2 {
    public final Object target;

    public LogCleanupTask(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(qk.h_2 it) {
        jr.a_2 onFinished = (jr.a_2) target;
        j_2.f(onFinished, "$onFinished");
        j_2.f(it, "it");
        onFinished.invoke();
    }

    // Clears the dropped events and stores the current time as the last metrics upload.
    @Override
    public final Object apply(Object obj) {
        v_2 v2 = (v_2) target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        vi.b_2 encoding = v_2.A;
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is concatenated into the SQL as a number, and the UPDATE touches every row of
        // global_log_event_state.
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + v2.w.getTime()).execute();
        return null;
    }
}
