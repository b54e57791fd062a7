package app.screens;

import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowResult;
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.screens.navigation.AldeRexNavigatorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kr.h_2;

/**
 * Bound reference to onDismissRetrySaveResults, the path taken when a retry is declined.
 */
public final class DismissRetrySaveResultsAction extends h_2 implements Function0 {
    public DismissRetrySaveResultsAction(AldeRexRootFragment aldeRexRootFragment) {
        super(0, aldeRexRootFragment, AldeRexRootFragment.class, "onDismissRetrySaveResults", "onDismissRetrySaveResults()V");
    }

    @Override
    public final Object invoke() {
        AldeRexRootFragment fragment = (AldeRexRootFragment) this.w;
        fragment.getViewModel().onRetryPopupSelected(false);
        // The finish flow is logged as a failure before navigating back.
        fragment.getViewModel().workoutFinishFlowLogger.logWorkoutFinishFlowFinished(WorkoutFinishFlowResult.Failure.INSTANCE);
        ((AldeRexNavigatorImpl) fragment.getNavigator()).navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
