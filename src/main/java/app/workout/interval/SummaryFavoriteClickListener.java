package app.workout.interval;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.workout.AddOrRemoveFavoriteCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

/**
 * The variable-interval summary's favourite click: adds or removes the workout as a favourite. The
 * default case of the merged app.clicklisteners.WorkoutEventClickListener, moved here; action is
 * that listener's action id.
 */
public final class SummaryFavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public SummaryFavoriteClickListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                WorkoutVariableIntervalSummaryFragment this$03 = (WorkoutVariableIntervalSummaryFragment) this.fragment;
                int i3 = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                WorkoutVariableIntervalSummaryViewModel viewModel = this$03.getViewModel();
                // Whether the favorite is added or removed is decided by
                // AddOrRemoveFavoriteCoroutine. This click only hands it the view model.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddOrRemoveFavoriteCoroutine(viewModel, null));
    }
}
