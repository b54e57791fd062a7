package app.navbar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A show listener built with a dialog and its DialogFragment. Once the dialog is on screen, it
 * clears a window flag and then pushes the dialog window's layout through the activity's window
 * service. The WindowManager comes from the fragment's activity, not from the dialog's own
 * context. Each step is skipped on its own condition: no window means no flag change, and a null
 * activity or a service that is not a WindowManager means no layout update. The decor view and
 * attributes are each read with null fallbacks. The dialog and fragment are checked non-null
 * before any work.
 */
public final class ImmersiveDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final DialogFragment fragment;

    public ImmersiveDialogShowListener(Dialog dialog, DialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(fragment, "$this_preserveImmersiveMode");
        Window window = dialog.getWindow();
        if (window != null) {
            // 8 = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            window.clearFlags(8);
        }
        Context context = fragment.getActivity();
        ViewManager viewManager = null;
        Object systemService = context == null ? null : context.getSystemService("window");
        if (systemService instanceof WindowManager) {
            viewManager = (WindowManager) systemService;
        }
        if (viewManager != null) {
            // Any Throwable from the update is caught and handed to ResultKt.createFailure, not
            // rethrown, so onShow does not throw from here.
            try {
                // Re-apply the dialog window's layout after the flag change
                Window window2 = dialog.getWindow();
                View decorView = window2 == null ? null : window2.getDecorView();
                Window window3 = dialog.getWindow();
                WindowManager.LayoutParams attributes = window3 == null ? null : window3.getAttributes();
                viewManager.updateViewLayout(decorView, attributes);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
