/*
 * Runs one of two fragment actions when a view is clicked, chosen by kind. Kind 3 passes yq.t_2.a
 * to the sessionTrigger of a WorkoutFragment's dashboard view model. Every other kind calls
 * startWorkoutIfReady on a BaseWorkoutFragment.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.o;

import app.galtavan.GaltaVanViewModel;
import app.binding3.BaseWorkoutFragment;
import app.workout.dashboard.WorkoutFragment;
import dashboard.DashboardViewModel;


public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final o target;

    public FragmentClickListener(int kind, o target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View it) {

        // The target is cast to whatever type its kind expects. A target of another type therefore
        // fails with a ClassCastException on click, not when the listener is built.
        switch (kind) {

            // case 1 (device details disconnect) moved to
            // com.ixravik.featureconnectpm.fragments.DeviceDetailsDisconnectClickListener

            case 3: {
                WorkoutFragment this$0 = (WorkoutFragment) target;
                int i = WorkoutFragment.DEFAULT_FLAG;
                kr.j_2.f(this$0, "this$0");
                ((DashboardViewModel) this$0.dashboardViewModel.getValue()).sessionTrigger.j(yq.t_2.a);
                return;
            }

            default: {
                BaseWorkoutFragment this$0 = (BaseWorkoutFragment) target;
                int i = BaseWorkoutFragment.DEFAULT_FLAG;
                kr.j_2.f(this$0, "this$0");
                this$0.startWorkoutIfReady();
            }
        }
    }
}
