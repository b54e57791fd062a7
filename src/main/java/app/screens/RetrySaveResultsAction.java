package app.screens;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.lifecycle.ViewModelScopes;
import app.ui2.CoroutineBuilders;
import app.workout.pacer.WorkoutFinalizedContinuation;
import app.workout.pacer.AldeRexRootViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kr.h_2;

/**
 * Bound reference to the fragment's onRetrySaveResults; the fragment is read back from the base
 * field.
 */
public final class RetrySaveResultsAction extends h_2 implements Function0 {
    public RetrySaveResultsAction(AldeRexRootFragment aldeRexRootFragment) {
        super(0, aldeRexRootFragment, AldeRexRootFragment.class, "onRetrySaveResults", "onRetrySaveResults()V");
    }

    @Override
    public final Object invoke() {
        AldeRexRootFragment fragment = (AldeRexRootFragment) this.w;
        // The retry choice is recorded before the save work relaunches.
        fragment.getViewModel().onRetryPopupSelected(true);
        AldeRexRootViewModel2 viewModel = fragment.getViewModel();
        // Runs in the view model's scope, so clearing the view model cancels it.
        CoroutineBuilders.launch(
                ViewModelScopes.getViewModelScope(viewModel), null, 0,
                new WorkoutFinalizedContinuation(viewModel, null), 3
        );
        return Unit.INSTANCE;
    }
}
