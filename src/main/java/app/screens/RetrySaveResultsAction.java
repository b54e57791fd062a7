/*
 * Function reference bound to an AldeRexRootFragment's onRetrySaveResults. It reports the retry
 * popup as accepted, then starts a WorkoutFinalizedContinuation coroutine for the fragment's view
 * model.
 */
package app.screens;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.workout.pacer.AldeRexRootViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetrySaveResultsAction extends FunctionReferenceImpl implements Function0 {
    public RetrySaveResultsAction(AldeRexRootFragment aldeRexRootFragment) {
        super(0, aldeRexRootFragment, AldeRexRootFragment.class, "onRetrySaveResults", "onRetrySaveResults()V", 0);
    }

    @Override
    public final Object invoke() {
        AldeRexRootFragment fragment = (AldeRexRootFragment) this.receiver;
        fragment.getViewModel().onRetryPopupSelected(true);
        AldeRexRootViewModel viewModel = fragment.getViewModel();
        // launch returns at once, and the coroutine starts with default scheduling. Because it
        // runs in the view model scope, it is cancelled when that view model is cleared, not when
        // the fragment is destroyed.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new WorkoutFinalizedContinuation(viewModel, null)
        );
        return Unit.INSTANCE;
    }
}
