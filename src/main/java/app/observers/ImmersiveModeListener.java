/*
 * Reapplies the fixed value 5638 as the decor view's system UI visibility each time that
 * visibility changes. It does so only while the configuration orientation is 2 and bit 4 of the
 * current flags is clear. Any other orientation returns without change.
 */
package app.observers;

import android.view.View;

import com.ixravik.ergdata.main.activities.MainActivity;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final MainActivity activity;

    public ImmersiveModeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int uiVisibility) {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getResources().getConfiguration().orientation != 2) {
            return;
        }
        // In landscape, restore the full-screen immersive flags once the status bar shows again
        if ((activity.getWindow().getDecorView().getSystemUiVisibility() & 4) == 0) {
            activity.getWindow().getDecorView().setSystemUiVisibility(5638);
        }
    }
}
