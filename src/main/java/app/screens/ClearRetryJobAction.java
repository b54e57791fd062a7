/*
 * Function0 that cancels the fragment view model's calibrationJob if there is one, then clears the
 * field, and returns Unit.
 */
package app.screens;

import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.workout.pacer.AldeRexRootViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class ClearRetryJobAction extends Lambda implements Function0 {
    public final AldeRexRootFragment fragment;

    public ClearRetryJobAction(AldeRexRootFragment aldeRexRootFragment) {
        super(0);
        this.fragment = aldeRexRootFragment;
    }

    @Override
    public final Object invoke() {
        AldeRexRootFragment aldeRexRootFragment = this.fragment;

        AldeRexRootViewModel viewModel = aldeRexRootFragment.getViewModel();

        Job job = viewModel.calibrationJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is set to null even when no job was present, so later checks of calibrationJob
        // see no job; cancel(null) uses the default cancellation cause.
        viewModel.calibrationJob = null;
        return Unit.INSTANCE;
    }
}
