package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.alderex.AldeRexTableFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's first button: the second cell's configuration dialog. The default case of
 * FormClickListener (the merged click class, left out with the table it also serves), in a class
 * of its own.
 */
public final class TableSecondCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final AldeRexTableFragment target;

    public TableSecondCellClickListener(int kind, AldeRexTableFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                AldeRexTableFragment this$0_kindDefault = (AldeRexTableFragment) target;
                AldeRexTableFragment this$0_3 = this$0_kindDefault;
                {
                    AldeRexTableFragment this$03 = this$0_3;
                    int defaultFlag = AldeRexTableFragment.placeholderIndex;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    WorkoutNavigator workoutNavigator = this$03.component;
                    // The navigator is set after construction. A click before that throws instead
                    // of opening the second-cell dialog.
                    if (workoutNavigator != null) {
                        ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(this$03.getTableViewModel().getDeviceType(), WorkoutCellPosition.Second, this$03.getTableViewModel()._secondCellType, this$03.getTableViewModel().screenType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
