/*
 * Handles clicks on workout screen cells, with one listener class serving several fragments: the
 * constructor stores the owning fragment and an integer kind, and onClick picks a branch from that
 * kind. Kind 2 asks a FormBindingFragment owner to observe its state, and kind 4 returns at once.
 * Every other kind, including 0, 1 and 3, opens the single-row data dialog for the second cell
 * position.
 */
package telverix;

import android.view.View;

import app.navigation.AppNavigator;

import app.screens.PacerFragment;

import app.ui.base.FormBindingFragment;

import app.ui.panes.MediumAldeRexFragment;

import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import fragments.BaseFragment;


import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kr.j_2;

public final class WorkoutCellClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any kind other than 0 to 4 falls to the default branch, which expects a
        // MediumAldeRexFragment.
        switch(this.kind) {
            case 2:
                {
                    // The cast assumes kind 2 was paired with a FormBindingFragment owner; any
                    // other owner makes it throw ClassCastException.
                    FormBindingFragment fragment = (FormBindingFragment) owner;
                    int initTrigger = FormBindingFragment.initTrigger;
                    j_2.f(fragment, "this$0");
                    fragment.observeState();
                    return;
                }
            case 4:
                // Kind 4 (the pacer screen's third cell) now lives in
                // telverix.PacerThirdCellClickListener.
                return;
            default:
                {
                    MediumAldeRexFragment fragment = (MediumAldeRexFragment) owner;
                    int initTrigger = MediumAldeRexFragment.initTrigger;
                    j_2.f(fragment, "this$0");
                    // The navigator must be a DataConfigPresenter for the cast below to work; the
                    // dialog is filled from the fragment's workout view model.
                    WorkoutNavigator navigator = fragment.getNavigator();
                    ((DataConfigPresenter) navigator).showSingleRowDialog(fragment.getWorkoutViewModel().getWorkoutOptions(), WorkoutCellPosition.Second, fragment.getWorkoutViewModel().wattsUnit, fragment.getWorkoutViewModel().heartRateEnabled);
                    return;
                }
        }
    }

    /**
     * The kind is fixed here, so one instance always takes the same branch.
     */
    public WorkoutCellClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    public final BaseFragment owner;
    public final int kind;
}
