package fitness;

import android.os.CancellationSignal;

import androidx.compose.ui.platform.w2_2;

import com.karumi.dexter.R;

import app.ui2.CoroutineBuilders;

import app.core.e1_2;
import app.core.e2_2;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Callable;

import jk.yb_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.core3.d1_2;
import app.core3.f1_2;

/**
 * Static helpers: database calls from coroutines, attribute id arrays, and mapping a hash type to
 * an HMAC name.
 */
public final class DatabaseSupport implements d1_2, o6.m_2 {
    public static final DatabaseSupport INSTANCE = new DatabaseSupport();
    /**
     * Each array lists attribute ids, so a reader that indexes by position depends on this order.
     * Several arrays include both the android and the app attribute of the same name.
     */
    public static final int[] selectableItemAttrs = {android.R.attr.selectableItemBackground, R.attr.selectableItemBackground};
    public static final int[] switchPreferenceAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.disableDependentsState,
            com.ixravik.ergdata.R.attr.summaryOff, com.ixravik.ergdata.R.attr.summaryOn};
    public static final int[] dialogPreferenceAttrs = {android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            com.ixravik.ergdata.R.attr.dialogIcon, com.ixravik.ergdata.R.attr.dialogLayout,
            com.ixravik.ergdata.R.attr.dialogMessage, com.ixravik.ergdata.R.attr.dialogTitle,
            com.ixravik.ergdata.R.attr.negativeButtonText, com.ixravik.ergdata.R.attr.positiveButtonText};
    public static final int[] summaryProviderAttrs = {com.ixravik.ergdata.R.attr.useSimpleSummaryProvider};
    public static final int[] listPreferenceAttrs = {android.R.attr.entries, android.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.entries, com.ixravik.ergdata.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.useSimpleSummaryProvider};
    public static final int[] multiSelectListAttrs = {android.R.attr.entries, android.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.entries, com.ixravik.ergdata.R.attr.entryValues};
    public static final int[] preferenceAttrs = {android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            com.ixravik.ergdata.R.attr.allowDividerAbove, com.ixravik.ergdata.R.attr.allowDividerBelow,
            com.ixravik.ergdata.R.attr.defaultValue, com.ixravik.ergdata.R.attr.dependency,
            com.ixravik.ergdata.R.attr.enableCopying, com.ixravik.ergdata.R.attr.enabled,
            com.ixravik.ergdata.R.attr.fragment, R.attr.icon, com.ixravik.ergdata.R.attr.iconSpaceReserved,
            com.ixravik.ergdata.R.attr.isPreferenceVisible, com.ixravik.ergdata.R.attr.key, R.attr.layout,
            com.ixravik.ergdata.R.attr.order, com.ixravik.ergdata.R.attr.persistent,
            com.ixravik.ergdata.R.attr.selectable, com.ixravik.ergdata.R.attr.shouldDisableView,
            com.ixravik.ergdata.R.attr.singleLineTitle, com.ixravik.ergdata.R.attr.summary, R.attr.title,
            com.ixravik.ergdata.R.attr.widgetLayout};
    public static final int[] preferenceFragmentAttrs = {android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
            com.ixravik.ergdata.R.attr.allowDividerAfterLastItem};
    public static final int[] expandableListAttrs = {android.R.attr.orderingFromXml,
            com.ixravik.ergdata.R.attr.initialExpandedChildrenCount, com.ixravik.ergdata.R.attr.orderingFromXml};
    public static final int[] maxSizeAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            com.ixravik.ergdata.R.attr.maxHeight, com.ixravik.ergdata.R.attr.maxWidth};
    public static final int[] seekBarAttrs = {android.R.attr.layout, android.R.attr.max, com.ixravik.ergdata.R.attr.adjustable,
            com.ixravik.ergdata.R.attr.min, com.ixravik.ergdata.R.attr.seekBarIncrement,
            com.ixravik.ergdata.R.attr.showSeekBarValue, com.ixravik.ergdata.R.attr.updatesContinuously};
    public static final int[] switchPreferenceCompatAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.summaryOff,
            com.ixravik.ergdata.R.attr.summaryOn, com.ixravik.ergdata.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.switchTextOn};
    /**
     * Holds the same list as switchPreferenceCompatAttrs. A change to one does not update the
     * other.
     */
    public static final int[] twoStateAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.summaryOff,
            com.ixravik.ergdata.R.attr.summaryOn, com.ixravik.ergdata.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.switchTextOn};

    /**
     * The database must be non-null. The table names and callable are handed, unchanged, to the
     * flow source.
     */
    public static final fu.d1_2 createFlow(w3.q roomDatabase, String[] strArr, Callable callable) {
        Intrinsics.checkNotNullParameter(roomDatabase, "db");
        return new fu.d1_2<>(new w3.c_2(false, roomDatabase, strArr, callable, null));
    }

    /**
     * Runs the callable on a database context and suspends until it finishes. Any failure
     * propagates unwrapped.
     */
    public static final Object performSuspending(w3.q roomDatabase, Callable callable, Continuation continuation) {
        try {
            CoroutineContext transactionContext;
            // When both checks on the database pass, the callable runs right here on the caller's
            // thread, with no context switch.
            if (roomDatabase.l() && roomDatabase.i()) {
                return callable.call();
            }
            w3.z_2 transactionElement = continuation.getContext().get(w3.z_2.y);
            // A missing element and an element with no context are treated alike: a new
            // transaction context is created below.
            if (transactionElement == null || (transactionContext = transactionElement.w) == null) {
                transactionContext = null;
            }
            if (transactionContext == null) {
                transactionContext = CoroutineBuilders.createTransactionContext(roomDatabase);
            }
            return CoroutineBuilders.withContext(transactionContext, new w3.d_2(callable, null), continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like performSuspending, but the work runs in a launched job so that it can be cancelled.
     */
    public static final Object performSuspendingWithCancel(w3.q roomDatabase, boolean inTransaction, CancellationSignal cancellationSignal, Callable callable, er.c_2 continuation) {
        try {
            CoroutineContext context;
            if (roomDatabase.l() && roomDatabase.i()) {
                return callable.call();
            }
            w3.z_2 transactionElement = continuation.getContext().get(w3.z_2.y);
            CoroutineContext transactionContext = transactionElement == null ? null : transactionElement.w;
            // inTransaction only matters when the coroutine has no context of its own. An existing
            // context is reused whatever the flag says.
            if (transactionContext == null) {
                if (inTransaction) {
                    context = CoroutineBuilders.createTransactionContext(roomDatabase);
                } else {
                    context = CoroutineBuilders.createNoTransactionContext(roomDatabase);
                }
            } else {
                context = transactionContext;
            }
            cu.k_2<Object> cancellableContinuation = new cu.k_2<>(1, w2_2.p(continuation));
            cancellableContinuation.l();
            // The callable runs inside the launched job, which is given the continuation to
            // complete with its result.
            e2_2 job = CoroutineBuilders.launch$default(e1_2.n, context, 0, new w3.f_2(callable, cancellableContinuation, null), 2);
            // Cancelling the coroutine cancels the signal and the launched job.
            cancellableContinuation.n(new w3.e_2(cancellationSignal, job));
            return cancellableContinuation.k();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only ordinals 1, 3 and 4 have an algorithm. Every other hash type throws. Reordering the
     * enum constants changes this mapping.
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
        return yb_2.w.a().a();
    }

    // Rethrows checked exceptions from the callable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged. The
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
