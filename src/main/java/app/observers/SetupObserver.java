/*
 * Dispatches on an int kind fixed at construction, casting target and the emitted Boolean to that
 * kind's types. Kind 0 opens the location services dialog when services are reported disabled.
 * Kind 1 switches a log details view model between filtered and unfiltered results and recomputes
 * its chart range. Kind 5 and any kind without a case return without doing anything.
 */
package app.observers;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import app.data.ScreenController;
import app.databinding5.PacerScreenBinding;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import belnolix.WorkoutSingleTimeViewModel;
import app.ui.fragments.BaseFragment;
import soldeto.WorkoutErrorDialogHelper;
import soldeto.WorkoutErrorView;
import app.velretro.InputFieldState;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import java.util.List;

import yq.t_2;

import zq.z_2;

public final class SetupObserver implements j0_2 {
    public final int kind;
    public final Object target;

    public SetupObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(Object property) {
        // Kind 2 (a fixed-interval options error) now lives in
        // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalErrorObserver.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Boolean locationServicesDisabled = (Boolean) property;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                kr.j_2.f(mainActivity, "this$0");
                kr.j_2.e(locationServicesDisabled, "locationServicesDisabled");
                // Only true acts. False neither shows nor dismisses the dialog, so one already
                // open stays until closed elsewhere.
                if (locationServicesDisabled.booleanValue()) {
                    mainActivity.getNavigator().showLocationServicesDialog();
                    return;
                }
                return;
            case 1:
                WorkoutLogDetailsViewModel this$0 = (WorkoutLogDetailsViewModel) target;
                Boolean it = (Boolean) property;
                kr.j_2.f(this$0, "this$0");
                kr.j_2.e(it, "it");
                // The chart range is recomputed before either list is published, in both branches,
                // so observers of resultsOutput see data matching the new range.
                this$0.computeChartRange(it.booleanValue());
                if (it.booleanValue()) {
                    // True publishes the filtered list through j. Unlike kind 2 of
                    // CalibrationObserver, which reacts only to false, this branch handles both
                    // values.
                    i0_2 resultsOutput = this$0.resultsOutput;
                    List list = (List) this$0.filteredResults.d();
                    resultsOutput.j(list != null ? list : z_2.n);
                    return;
                }
                // False publishes the unfiltered list through setValue, falling back to Kotlin's
                // EmptyList when that list is null.
                i0_2 resultsOutput2 = this$0.resultsOutput;
                List list2 = (List) this$0.unfilteredResults.d();
                resultsOutput2.setValue(list2 != null ? list2 : kotlin.collections.EmptyList.INSTANCE);
                return;
            case 5:
                // Case 5 (the pacer screen's user profile) now lives in
                // app.observers.PacerUserObserver.
                return;
        }
    }
}
