/*
 * Rewrites window insets for the view it is attached to. Outside orientation 2 the insets pass
 * through unchanged. Otherwise a copy keeps the left, right and bottom system window insets and
 * sets the top to 0. Because WindowInsets is immutable, the copy takes effect only because it is
 * returned.
 */
package app.observers;

import android.view.View;
import android.view.WindowInsets;

import com.ixravik.ergdata.main.activities.MainActivity;

public final class LandscapeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public LandscapeInsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Checked on every insets pass, so rotating back to another orientation restores the
        // untouched insets on the next dispatch.
        if (activity.getResources().getConfiguration().orientation != 2) {
            return insets;
        }
        // In landscape the top inset is dropped
        return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom());
    }
}
