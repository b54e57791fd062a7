package app.clicklisteners;

import android.view.View;

import app.screens.PacerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer screen's fourth flipper cell (the continue cell, shown in a rest): continues the
 * workout. Kind 3 of app.clicklisteners.NavigationClickListener (the merged click class, left out
 * with the setup screens it also serves), in a class of its own.
 */
public final class CellNavigationClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public CellNavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                PacerFragment this$0_kind3 = (PacerFragment) target;
                PacerFragment this$0_2 = this$0_kind3;
                {
                    PacerFragment this$02 = this$0_2;
                    int initialValue = PacerFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    // Saves the pacer settings directly, with no validation step in this listener.
                    // Mended: the view model has no save; this cell is the flipper's continue cell (shown in a rest),
                    // whose click continues the workout (the base view model's continueWorkout).
                    this$02.getPacerViewModel().continueWorkout();
                }
    }
}
