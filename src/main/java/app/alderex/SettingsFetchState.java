package app.alderex;

import android.util.Log;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.internal.Symbol;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 merged several classes into this one: the module instance AppComponent keeps, static helpers
 * (MutableStateFlow creation, the Compose Updater.set step) and the Crashlytics settings-fetch
 * continuation. A further merged member, a Google measurement flag supplier (an override of a()
 * returning an obfuscated library flag value), is left out: it belongs to the library, which
 * carries its own copy.
 */
public final class SettingsFetchState implements Continuation<Object, Object> {
    public static final Symbol NONE_MARKER = new Symbol("NONE");
    public static final Symbol PENDING_MARKER = new Symbol("PENDING");

    public static final SettingsFetchState INSTANCE = new SettingsFetchState();

    public static final <T> MutableStateFlow<T> wrapNullable(T obj) {
        // MutableStateFlow replaces a null value by its NULL marker, so the flow is never built
        // with null.
        return StateFlowKt.MutableStateFlow(obj);
    }

    public static final void updateIfChanged(Composer arg0, Object obj, Function2 block) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        Intrinsics.checkNotNullParameter(block, "block");
        // Writes happen when getInserting() is true or the stored value differs from obj. An equal
        // value with getInserting() false skips both calls.
        if (arg0.getInserting() || !Intrinsics.areEqual(arg0.rememberedValue(), obj)) {
            arg0.updateRememberedValue(obj);
            arg0.apply(obj, block);
        }
    }

    @Override
    public Object then(Task task) {
        // A failed task is logged with its exception. The result is null either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
