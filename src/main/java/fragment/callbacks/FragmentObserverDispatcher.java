/*
 * One observer class that routes each emitted value to behavior chosen by kind, acting on the
 * target object given at construction. Each case casts both the target and the value to the types
 * it expects, so a kind must be paired with a matching target. Kinds 1, 2, 4, 5 and 7 are handled,
 * and any other kind ignores the value. Cases 1 and 4 ignore the value and use the emission only
 * as a trigger.
 */
package fragment.callbacks;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.v_2;

import app.account.SignInViewModel;
import app.databinding5.GraphsBinding;
import app.databinding5.ValueCellBinding;
import app.workout.dashboard.WorkoutFragment;
import app.ui.panes.LargeAldeRexFragment;
import app.logbook.ui.LogbookScrollToPositionAction;
import app.nav.ProfileNavigation;
import app.settings2.SettingsProfileViewModel;
import app.binding3.BaseWorkoutFragment;
import workout.navigation.WorkoutNavigator;
import app.alderex.AldeRexGraphFragment;

import strings.StringReplace;
import strings.StringSearch;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.WorkoutTerminationMode;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.main.fragments.MainFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbook.fragments.LogbookFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lang.NullChecks;

import kotlin.Unit;

public final class FragmentObserverDispatcher implements Observer {

    /**
     * Selects the case in onChanged. A target of the wrong type for its kind fails the cast there
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FragmentObserverDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 1:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.target;
                Boolean isVisible = (Boolean) it;
                int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
                NullChecks.checkParameter(zenroNorFragment, "this$0");
                // Case 1 ignores the Boolean, so every emission, true or false, sets the
                // termination mode to CREATE_NEW.
                zenroNorFragment.getViewModel().setTerminationMode(WorkoutTerminationMode.CREATE_NEW);
                return;
            case 2:
                LogbookFragment logbookFragment = (LogbookFragment) this.target;
                Resource resource2 = (Resource) it;
                int defaultPosition = LogbookFragment.defaultPosition;
                NullChecks.checkParameter(logbookFragment, "this$0");
                // Case 2 acts only on a Success whose unhandled data is true; any other resource,
                // and null or false data, end the call.
                Resource.Success success2 = resource2 instanceof Resource.Success ? (Resource.Success) resource2 : null;
                if (success2 != null) {
                    Boolean bool = (Boolean) success2.getUnhandledData();
                    if (bool == null ? false : bool.booleanValue()) {
                        // itemCount is read before the list is replaced, so the scroll action gets
                        // the count from before any placeholder is added.
                        int itemCount = logbookFragment.getAdapter().d();
                        v_2 adapter = logbookFragment.getAdapter();
                        LogbookScrollToPositionAction onEnd = new LogbookScrollToPositionAction(itemCount, logbookFragment);
                        adapter.getClass();
                        Collection currentItems = adapter.c.f;
                        NullChecks.checkExpression(currentItems, "currentList");
                        // An empty list is left unchanged, so no placeholder is added and the
                        // scroll action is never handed over.
                        if (!currentItems.isEmpty()) {
                            List lastCheckList = adapter.c.f;
                            NullChecks.checkExpression(lastCheckList, "currentList");
                            // Append an empty placeholder row only when the list does not already end with one
                            if (((PrileTec) DataPointListsKt.lastItem(lastCheckList)).getId() != 0) {
                                // The placeholder has id 0, so on a later event it is the last
                                // item and nothing more is added. For example, ids [5, 9] become
                                // [5, 9, 0], and a repeat event leaves them as they are.
                                List<PrileTec> currentList = adapter.c.f;
                                NullChecks.checkExpression(currentList, "currentList");
                                ArrayList newList = DataPointListsKt.plusItem(currentList, new PrileTec(false, 0, null, "", null, 0, 0.0d, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 268435444, null));
                                // The scroll action, wrapped as SwitchRunnable kind 1, is passed
                                // along with the new list.
                                SwitchRunnable endRunnable = new SwitchRunnable(1, onEnd);
                                adapter.c.b(newList, endRunnable);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SettingsProfileViewModel settingsViewModel = (SettingsProfileViewModel) this.target;
                Resource resource3 = (Resource) it;
                NullChecks.checkParameter(settingsViewModel, "this$0");
                // Case 4 ignores the Resource and refreshes the loading state on every emission.
                settingsViewModel.refreshLoadingState();
                return;
            case 5:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Workout workout = (Workout) it;
                int workoutFlag = WorkoutFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(workoutFragment, "this$0");
                // Case 5 opens the emitted workout in the editor with origin WOD. An unset
                // navigator makes throwUninitialized throw, and the throw marks that path as never
                // returning.
                WorkoutNavigator workoutNavigator = workoutFragment.dependencies;
                if (workoutNavigator != null) {
                    workoutNavigator.openWorkoutEditor(workout, WorkoutOrigin.WOD);
                    return;
                } else {
                    NullChecks.throwUninitialized("navigator");
                    throw null;
                }
            case 7:
                LargeAldeRexFragment largeScreensFragment = (LargeAldeRexFragment) this.target;
                WorkoutDataScreenType workoutDataScreenType = (WorkoutDataScreenType) it;
                int largeScreensFlag = LargeAldeRexFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(largeScreensFragment, "this$0");
                // Case 7 reacts only to the Large screen type; every other type is ignored.
                if (workoutDataScreenType == WorkoutDataScreenType.Large) {
                    largeScreensFragment.getWorkoutViewModel().onLargeScreenSelected();
                    return;
                }
                return;
            // The graph screen's case now lives in
            // fragment.callbacks.GraphLogbookObserver.
        }
    }
}
