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
                // Kind 1 (the pacer screen's fourth cell) now lives in
                // app.clicklisteners.CellClickListener.
                break;
        }
    }
}
