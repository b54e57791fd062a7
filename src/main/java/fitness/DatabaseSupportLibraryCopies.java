// R8-merged library internals (copies of Room's CoroutinesRoom, Tink and Play services code under
// obfuscated names that exist nowhere) that were merged into fitness.DatabaseSupport; nothing in
// the app calls them. This file stays left out of the build.
package fitness;

import android.os.CancellationSignal;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.w2_2;
import app.ui2.CoroutineBuilders;
import app.core.e1_2;
import app.core.e2_2;
import jk.yb_2;
import app.core3.d1_2;
import app.core3.f1_2;

public final class DatabaseSupportLibraryCopies implements d1_2, o6.m_2 {
    /**
     * Intrinsics throws for a null database, naming it db; otherwise the tables and callable go
     * into a w3.c_2 built with false, wrapped in fu.d1_2.
     */
    public static final fu.d1_2 createFlow(w3.q roomDatabase, String[] strArr, Callable callable) {
        Intrinsics.checkNotNullParameter(roomDatabase, "db");
        return new fu.d1_2<>(new w3.c_2(false, roomDatabase, strArr, callable, null));
    }

    public static final Object performSuspending(w3.q roomDatabase, Callable callable, Continuation continuation) {
        try {
            CoroutineContext transactionContext;
            // When both l() and i() are true, the callable runs at once on the calling thread and
            // its value is returned without any context switch.
            if (roomDatabase.l() && roomDatabase.i()) {
                return callable.call();
            }
            // Otherwise a transaction context already stored in the coroutine context under
            // w3.z_2.y is reused; a new one is made only when none is found.
            w3.z_2 transactionElement = continuation.getContext().get(w3.z_2.y);
            if (transactionElement == null || (transactionContext = transactionElement.w) == null) {
                transactionContext = null;
            }
            if (transactionContext == null) {
                transactionContext = CoroutineBuilders.createTransactionContext(roomDatabase);
            }
            // The callable runs inside that context through w3.d_2, and withContext's result goes
            // back to the caller.
            return CoroutineBuilders.withContext(transactionContext, new w3.d_2(callable, null), continuation);
        } catch (Throwable thrown) {
            // The original throwable, checked ones from call() included, leaves unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final Object performSuspendingWithCancel(w3.q roomDatabase, boolean inTransaction, CancellationSignal cancellationSignal, Callable callable, er.c_2 continuation) {
        try {
            CoroutineContext context;
            if (roomDatabase.l() && roomDatabase.i()) {
                return callable.call();
            }
            w3.z_2 transactionElement = continuation.getContext().get(w3.z_2.y);
            CoroutineContext transactionContext = transactionElement == null ? null : transactionElement.w;
            if (transactionContext == null) {
                // inTransaction matters only when no transaction context exists; a context found
                // in the coroutine is reused either way.
                if (inTransaction) {
                    context = CoroutineBuilders.createTransactionContext(roomDatabase);
                } else {
                    context = CoroutineBuilders.createNoTransactionContext(roomDatabase);
                }
            } else {
                context = transactionContext;
            }
            // The caller's continuation is wrapped in a cancellable one, and l() is called on it
            // before the job is launched.
            cu.k_2<Object> cancellableContinuation = new cu.k_2<>(1, w2_2.p(continuation));
            cancellableContinuation.l();
            // The job runs in e1_2.n with the chosen context, and w3.f_2 holds both the callable
            // and the cancellable continuation.
            e2_2 job = CoroutineBuilders.launch$default(e1_2.n, context, 0, new w3.f_2(callable, cancellableContinuation, null), 2);
            // Cancelling the coroutine cancels the signal and the launched job.
            cancellableContinuation.n(new w3.e_2(cancellationSignal, job));
            // What k() returns on the cancellable continuation is what the suspending caller gets
            // back.
            return cancellableContinuation.k();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same mapping as toHmacAlgorithm: ordinal 1, 3 and 4 give HmacSha1, HmacSha256 and
     * HmacSha512, and any other ordinal throws.
     */
    public static String getHmacAlgorithm(gm.o0_2 hashType) throws NoSuchAlgorithmException {
        int ordinal = hashType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return "HmacSha512";
                }
                throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hashType);
            }
            return "HmacSha256";
        }
        return "HmacSha1";
    }

    @Override
    public Object a() {
        List values = f1_2.a;
        // Returns a() of the value yb_2.w.a() gives.
        return yb_2.w.a().a();
    }

    // Rethrows checked exceptions from the callable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the method never returns,
        // and its RuntimeException return type lets callers write throw before it.
        throw (T) thrown;
    }
}
