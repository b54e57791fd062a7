package dashboard;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the workout button state whenever the connected PM or the onboarding scenario
 * changes (the dashboard branch of the shared app.observers.WorkoutObserver, kind 5). The value
 * itself is not read.
 */
public final class WorkoutButtonObserver implements Observer {
    public final DashboardViewModel viewModel;

    public WorkoutButtonObserver(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.updateWorkoutButtonEnabled();
    }
}
