/*
 * Two-mode callback: a() logs a completed task's k() and g() values, while accept() dispatches on
 * mode.
 */
package branodor;

import com.couchbase.lite.internal.core.C4Document;
import com.couchbase.lite.internal.utils.Fn;

import cw.a_2;

import kr.j_2;

public final class RevokeCompletionHandler implements qk.c_2, Fn.ConsumerThrows, tq.c_2.a_2 {
    // Selects which callback accept() serves.
    public final int mode;

    public RevokeCompletionHandler(int i) {
        mode = i;
    }

        @Override
        public final void a(qk.h_2 it) {
            j_2.f(it, "it");
            a_2.e("on sign in revoke completed: " + it.k() + " | " + it.g());
        }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            // Mode 1 passes a Long to C4Document.l. Every other mode, including the 0 that
            // GoogleSignInStarter uses, calls c(true) on an oq.f_2.
            case 1:
                C4Document.l((Long) obj);
                break;
            default:
                ((oq.f_2) obj).c(true);
                break;
        }
    }
}
