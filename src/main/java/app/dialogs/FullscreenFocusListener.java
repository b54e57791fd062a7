/*
 * Keeps a dialog's system UI flags in step with its host activity. Whenever the dialog's window
 * regains focus while the fragment is in landscape, the flags on the activity's decor view are
 * copied onto the dialog's decor view.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.ixravik.core.extensions.FragmentExtensionsKt;

public final class FullscreenFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final BaseBindingDialogFragment fragment;

    public FullscreenFocusListener(BaseBindingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        BaseBindingDialogFragment this_ = this.fragment;
        int i = BaseBindingDialogFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        // Losing focus, or being in portrait, leaves the dialog's flags untouched.
        if (hasFocus && FragmentExtensionsKt.isLandscape(this_)) {
            Activity activity = this_.getActivity();
            Window window = activity == null ? null : activity.getWindow();
            View activityView = window == null ? null : window.getDecorView();
            // Nothing changes if the fragment has no activity or the activity has no window. The
            // dialog branch below stops the same way when the dialog or its window is missing.
            if (activityView == null) return;
            // Copy the activity's system UI flags onto the dialog's window
            int activitySystemUiVisibility = activityView.getSystemUiVisibility();
            Dialog dialog = this_.getDialog();
            Window window2 = dialog == null ? null : dialog.getWindow();
            View decorView = window2 == null ? null : window2.getDecorView();
            if (decorView == null) return;
            decorView.setSystemUiVisibility(activitySystemUiVisibility);
        }
    }
}
