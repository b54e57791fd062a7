package app.clicklisteners2;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureconnectpm.fragments.DevicesFragment;
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment;

import java.util.List;

import app.galtavan.GaltaVanViewModel;
import app.galvifen.DevicesAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.ExpandableListsBinding;
import workout.options.WorkoutOptionsFragment;
import util.NumberUtils;
import workout.navigation.WorkoutNavigator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for several sources. caseIndex picks the branch, and any value other than 0 to 2 runs
 * the options branch. target must match the type that branch casts to.
 */
public final class FragmentResultObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public FragmentResultObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DevicesFragment devicesFragment = (DevicesFragment) this.target;
                Resource resource = (Resource) obj;
                int i = DevicesFragment.ZERO;
                Intrinsics.checkNotNullParameter(devicesFragment, "this$0");
                // Success replaces the device list. Loading empties it, so no stale devices show
                // while devices load. Error leaves the list unchanged.
                if (resource instanceof Resource.Success) {
                    ((DevicesAdapter) devicesFragment.adapter.getValue()).setDevices((List) ((Resource.Success) resource).getData());
                    return;
                } else if (resource instanceof Resource.Loading) {
                    ((DevicesAdapter) devicesFragment.adapter.getValue()).setDevices(EmptyList.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 2:
                WorkoutDashboardFragment workoutDashboardFragment = (WorkoutDashboardFragment) this.target;
                Resource resource2 = (Resource) obj;
                int i2 = WorkoutDashboardFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(workoutDashboardFragment, "this$0");
                // Only a Success that carries non-null data opens the editor. Other states do
                // nothing.
                if (!(resource2 instanceof Resource.Success) || ((Unit) ((Resource.Success) resource2).getUnhandledData()) == null) {
                    return;
                }
                WorkoutNavigator workoutNavigator = workoutDashboardFragment.navigator;
                if (workoutNavigator != null) {
                    // The editor opens with no workout and the JUST_ROW origin.
                    workoutNavigator.openWorkoutEditor(null, WorkoutOrigin.JUST_ROW);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            default:
                BaseFragment workoutOptionsFragment = (WorkoutOptionsFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i3 = WorkoutOptionsFragment.defaultMode;
                Intrinsics.checkNotNullParameter(workoutOptionsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True expands the first group of the third list. False does not collapse it.
                if (bool.booleanValue()) {
                    ((ExpandableListsBinding) workoutOptionsFragment.getBinding()).thirdList.expandGroup(0);
                    return;
                }
                return;
        }
    }
}
