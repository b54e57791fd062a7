package app.clicklisteners;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.ui.panes.MediumAldeRexFragment;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import runtime.NullChecks;

/**
 * One listener class serves several screens. kind selects the branch, and target must be that
 * branch's type or the cast throws. Kind 0 expects a binding, kind 1 a PacerFragment, and every
 * other kind a MediumAldeRexFragment.
 * The other kinds (the medium pane's third cell) now live in app.clicklisteners.DataCellClickListener.
 */
public final class WorkoutCellClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WorkoutCellClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WorkoutLogDetailBinding this$0_kind0 = (WorkoutLogDetailBinding) target;
                WorkoutLogDetailBinding this$0_0 = this$0_kind0;
                {
                    WorkoutLogDetailBinding $this$apply = this$0_0;
                    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                    // A null target fails here, before any field is read.
                    NullChecks.checkNotNullParameter($this$apply, "$this_with");
                    WorkoutLogDetailsViewModel workoutDetailsViewModel = $this$apply.summaryData;
                    // Without summaryData the click does nothing.
                    if (workoutDetailsViewModel != null) {
                        i0_2<Boolean> showMore = workoutDetailsViewModel.showMoreLiveData;
                        // Only an exact FALSE gives true. TRUE or a null value both give false.
                        showMore.j(NullChecks.areEqual(showMore.d(), Boolean.FALSE));
                    }
                }
                break;
            case 1:
                PacerFragment this$0_kind1 = (PacerFragment) target;
                PacerFragment this$0_1 = this$0_kind1;
                {
                    PacerFragment this$0 = this$0_1;
                    int initialValue = PacerFragment.INITIAL_VALUE;
                    NullChecks.checkNotNullParameter(this$0, "this$0");
                    WorkoutNavigator workoutNavigator = this$0.coordinator;
                    // A navigator not yet set throws through throwUninitialized. The throw null
                    // after it is never reached and only ends the branch for the compiler.
                    if (workoutNavigator != null) {
                        ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(this$0.getPacerViewModel().getDeviceType(), WorkoutCellPosition.Fourth, this$0.getPacerViewModel().fourthCellType, this$0.getPacerViewModel().screenType);
                    } else {
                        NullChecks.throwUninitialized("navigator");
                        throw null;
                    }
                }
                break;
        }
    }
}
