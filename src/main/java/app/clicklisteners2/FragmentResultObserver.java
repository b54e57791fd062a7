/*
 * Reacts to a Boolean LiveData value for the workout options screen by opening the first group of
 * the screen's third expandable list when the value is true. Every case index reaches the same
 * default branch, so the index does not change behavior.
 */
package app.clicklisteners2;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureconnectpm.fragments.DevicesFragment;

import java.util.List;

import app.galtavan.GaltaVanViewModel;
import app.galvifen.DevicesAdapter;
import app.base.BaseFragment;
import app.ui.binding.ExpandableListsBinding;
import workout.options.WorkoutOptionsFragment;
import workout.navigation.WorkoutNavigator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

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
            default:
                BaseFragment workoutOptionsFragment = (WorkoutOptionsFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i3 = WorkoutOptionsFragment.defaultMode;
                Intrinsics.checkNotNullParameter(workoutOptionsFragment, "this$0");
                // Throws if the emitted Boolean is null, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ((ExpandableListsBinding) workoutOptionsFragment.getBinding()).thirdList.expandGroup(0);
                    return;
                }
                // A false value leaves the list as it is; it does not collapse the group.
                return;
        }
    }
}
