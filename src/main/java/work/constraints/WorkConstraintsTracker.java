/*
 * Holds seven constraint entries built from the application context and a task executor. All three
 * methods run under the shared lock c, so they never run at the same time on one tracker. b
 * replaces the tracked work and re-registers this tracker, a reports whether a work id is
 * unconstrained, and c clears all tracked work.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import o4.k_2;

import u4.e_2;
import u4.f_2;
import u4.g_2;
import u4.h_2;

public final class WorkConstraintsTracker implements u4.c_2.a_2 {

    public static final String d = k_2.e("WorkConstraintsTracker");

    public final ConstraintsCallback a;
    public final u4.c_2<?>[] b;
    public final Object c;

    public WorkConstraintsTracker(Context context, a5.a_2 taskExecutor, ConstraintsCallback callback) {
        // Only the application-wide context is kept, not the context that was passed in.
        Context appContext = context.getApplicationContext();
        this.a = callback;
        this.b = new u4.c_2[]{
                new u4.a_2(appContext, taskExecutor),
                new u4.b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new u4.d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor)
        };
        this.c = new Object();
    }

    /**
     * Returns {@code false} if any controller currently constrains the given work id.
     */
    public final boolean a(String workSpecId) {
        synchronized (c) {
            for (u4.c_2 constraint : b) {
                Object currentValue = constraint.b;
                // Example: if the second entry has a non-null b, c(b) returns true and its a
                // contains the id, the method logs that entry's class name and returns false
                // without checking any later entries.
                if (currentValue != null && constraint.c(currentValue) && constraint.a.contains(workSpecId)) {
                    k_2.c().a(d, String.format("Work %s constrained by %s", workSpecId,
                            constraint.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Hands the given work to all controllers and registers this tracker as their callback.
     */
    public final void b(Collection workSpecs) {
        synchronized (c) {
            // Detach this tracker from all controllers
            for (u4.c_2 constraint : b) {
                // All entries are detached first, so d(workSpecs) runs with no tracker attached.
                // The third loop then sets d to this and calls e(this, b).
                if (constraint.d != null) {
                    constraint.d = null;
                    constraint.e(null, constraint.b);
                }
            }

            // Pass the work to every controller
            for (u4.c_2<?> constraint : b) {
                constraint.d(workSpecs);
            }

            // Attach this tracker again
            for (u4.c_2 constraint : b) {
                if (constraint.d != this) {
                    constraint.d = this;
                    constraint.e(this, constraint.b);
                }
            }
        }
    }

    /**
     * Clears the tracked work of all controllers and unregisters them from their trackers.
     */
    public final void c() {
        synchronized (c) {
            for (u4.c_2 constraint : b) {
                // Entries with an empty a are skipped. The lock on tracker.c is taken while c is
                // held, and tracker.d() runs only when removing this entry leaves tracker.d empty.
                if (!constraint.a.isEmpty()) {
                    constraint.a.clear();
                    v4.d_2 tracker = constraint.c;
                    synchronized (tracker.c) {
                        if (tracker.d.remove(constraint) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
