package app.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.galtavan.GaltaVanViewModel;
import app.binding3.BaseWorkoutFragment;
import app.gardalio.DeviceDetailsViewModel;
import app.usecases.UseCase;
import app.workout.dashboard.WorkoutFragment;
import dashboard.DashboardViewModel;

import com.ixravik.core.dialogs.TimePickerDialogFragment;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

/**
 * One listener class shared by several screens. kind picks the action, and target must be the
 * fragment type that action casts to, or onClick throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment target;

    public FragmentClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View it) {

        switch (kind) {

            // Kind 0 expects a TimePickerDialogFragment.
            case 0: {
                TimePickerDialogFragment this$0 = (TimePickerDialogFragment) target;
                int i = TimePickerDialogFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }

            case 1: {
                DeviceDetailsFragment this$0 = (DeviceDetailsFragment) target;
                int i = DeviceDetailsFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                DeviceDetailsViewModel deviceDetailsVM = this$0.getViewModel();
                // The selected device is forgotten only if one is set. The disconnect and the
                // analytics event run even when nothing is selected.
                SolriTo value = (SolriTo) deviceDetailsVM.selectedDeviceOutput.getValue();
                if (value != null) deviceDetailsVM.devicesPreferences.remove(value);
                UseCase.DefaultImpls.launch(deviceDetailsVM.disconnectFromSolriTo, ViewModelKt.getViewModelScope(deviceDetailsVM), null, null, 6);
                deviceDetailsVM.analyticsHelper.logEvent(AnalyticsEvent.Connectivity.Disconnect.INSTANCE);
                return;
            }

            case 3: {
                WorkoutFragment this$0 = (WorkoutFragment) target;
                int i = WorkoutFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((DashboardViewModel) this$0.dashboardViewModel.getValue()).sessionTrigger.setValue(kotlin.Unit.INSTANCE);
                return;
            }

            // Every kind other than 0 to 3 lands here, so an unexpected kind still starts the
            // workout if target is a BaseWorkoutFragment.
            default: {
                BaseWorkoutFragment this$0 = (BaseWorkoutFragment) target;
                int i = BaseWorkoutFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startWorkoutIfReady();
            }
        }
    }
}
