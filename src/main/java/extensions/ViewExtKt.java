package extensions;

import android.view.View;

import app.binding2.BindingAdapters;

/**
 * Stand-in for the app's View extension functions (file facade ViewExtKt), with only the member its
 * callers use. setVisible shows the view for true and hides it (GONE) for false or null, the same as
 * BindingAdapters.setVisible, which it calls.
 */
public final class ViewExtKt {

    private ViewExtKt() {
    }

    public static void setVisible(View view, Boolean visible) {
        BindingAdapters.setVisible(view, visible);
    }
}
