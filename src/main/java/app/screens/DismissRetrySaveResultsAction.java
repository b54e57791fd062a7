/*
 * Function reference bound to an AldeRexRootFragment's onDismissRetrySaveResults. Invoking it
 * reports the retry popup as declined, logs the finish flow as a Failure and navigates back. The
 * fragment's navigator must be a DataConfigPresenter, or the cast fails.
 */
package app.screens;

import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowResult;
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import workout.config.DataConfigPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissRetrySaveResultsAction extends FunctionReferenceImpl implements Function0 {
    public DismissRetrySaveResultsAction(AldeRexRootFragment aldeRexRootFragment) {
        super(0, aldeRexRootFragment, AldeRexRootFragment.class, "onDismissRetrySaveResults", "onDismissRetrySaveResults()V", 0);
    }

    @Override
    public final Object invoke() {
        // receiver is the fragment passed to the constructor; the steps run in order, so the
        // failure is logged before navigating away.
        AldeRexRootFragment fragment = (AldeRexRootFragment) this.receiver;
        fragment.getViewModel().onRetryPopupSelected(false);
        fragment.getViewModel().workoutFinishFlowLogger.logWorkoutFinishFlowFinished(WorkoutFinishFlowResult.Failure.INSTANCE);
        ((DataConfigPresenter) fragment.getNavigator()).mainNavigator.navigateBack();
        return Unit.INSTANCE;
    }
}
