package app.clicklisteners;

import android.view.View;

import app.alderex.AldeRexTableFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's header button: back to the screen that hosts the table. The default case of
 * NavigationClickListener (the merged click class, left out with the pacer screen it also serves),
 * in a class of its own.
 */
public final class TableCloseClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final AldeRexTableFragment target;

    public TableCloseClickListener(int kind, AldeRexTableFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                AldeRexTableFragment this$0_kind5 = (AldeRexTableFragment) target;
                AldeRexTableFragment this$0_4 = this$0_kind5;
                {
                    AldeRexTableFragment this$04 = this$0_4;
                    int placeholderIndex = AldeRexTableFragment.placeholderIndex;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    WorkoutNavigator workoutNavigator = this$04.component;
                    // The navigator is set after construction. A click before that throws through
                    // throwUninitialized.
                    if (workoutNavigator != null) {
                        ((DataConfigPresenter) workoutNavigator).returnToHost();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
