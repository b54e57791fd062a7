package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.alderex.AldeRexTableFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's second button: the third cell's configuration dialog. The default case of
 * DialogClickListener (the merged click class, left out with the table it also serves), in a class
 * of its own.
 */
public final class TableThirdCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final AldeRexTableFragment target;

    public TableThirdCellClickListener(int kind, AldeRexTableFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                AldeRexTableFragment this$0_kindDefault = (AldeRexTableFragment) target;
                AldeRexTableFragment this$0_5 = this$0_kindDefault;
                {
                    AldeRexTableFragment this$05 = this$0_5;
                    int defaultFlag = AldeRexTableFragment.placeholderIndex;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    WorkoutNavigator workoutNavigator = this$05.component;
                    if (workoutNavigator != null) {
                        ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(this$05.getTableViewModel().getDeviceType(), WorkoutCellPosition.Third, this$05.getTableViewModel()._thirdCellType, this$05.getTableViewModel().screenType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
