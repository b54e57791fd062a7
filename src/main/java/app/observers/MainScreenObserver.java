/*
 * Dispatches on an int kind fixed at construction, casting target and the emitted value to that
 * kind's types. Kind 0 starts a Bluetooth-enable coroutine for the activity. Kind 2 selects a row
 * in a log details table. Kind 6 mirrors a Resource's loading state onto a fragment's binding.
 * Kind 5 and any kind without a case return without doing anything, because the switch has no
 * default.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.j0_2;

import app.databinding5.PacerScreenBinding;
import app.databinding5.SectionBinding;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.ui.binding.ToolbarHeaderWidgetBinding;
import app.ui.binding.JalmeLinBinding;
import app.ui.fragments.BaseFragment;
import app.ui.panes.MediumAldeRexFragment;
import app.workout.UpdateValuesAndSaveCoroutine;
import app.workout.WorkoutVariableIntervalSummaryViewModel;
import app.workout.pacer.PacerViewModel;
import soldeto.WorkoutErrorView;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.pacer.PacerData;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;


public final class MainScreenObserver implements j0_2 {
    public final int kind;
    public final Object target;

    public MainScreenObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(Object property) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Integer descriptionResId = (Integer) property;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                kr.j_2.f(activity, "this$0");
                // Each emission, whatever resource id it carries, launches a new
                // AskBluetoothEnabledCoroutine through y2_2.y. Repeated emissions therefore start
                // repeated coroutines.
                y2_2.y(nk.j0_2.q(activity), null, 0, new AskBluetoothEnabledCoroutine(activity, null), 3);
                return;
            // Case 1 (the lake lobby's config) now lives in com.ixravik.featurelake.fragments.LakeLobbyConfigObserver.
            // Case 3 (a fixed-interval error) now lives in
            // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalErrorObserver.
            case 2:
                WorkoutLogDetailsViewModel this$02 = (WorkoutLogDetailsViewModel) target;
                Integer splitNumber = (Integer) property;
                kr.j_2.f(this$02, "this$0");
                // Split numbers count from 1 while table rows count from 0, so split 3 selects row
                // 2. A null Integer throws NullPointerException on intValue.
                this$02.detailsTableHandler.selectRow(splitNumber.intValue() - 1);
                return;
            case 5:
                // Case 5 (the pacer screen's pacer data) now lives in
                // app.observers.PacerDataObserver.
                return;
            case 6:
                // Declared as BaseFragment, but the cast requires a MediumAldeRexFragment, and its
                // binding must be a SectionBinding.
                BaseFragment this$06 = (MediumAldeRexFragment) target;
                Resource resource = (Resource) property;
                int defaultFlag2 = MediumAldeRexFragment.DEFAULT_FLAG;
                // Loading is shown only while the resource is Resource.Loading. Success, any other
                // state and a null value all evaluate instanceof to false, so they turn it off.
                kr.j_2.f(this$06, "this$0");
                ((SectionBinding) this$06.getBinding()).primaryRow.setLoading(resource instanceof Resource.Loading);
                return;
        }
    }
}
