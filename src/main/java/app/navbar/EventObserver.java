/*
 * Passes one LiveData value to one of three handlers picked by caseId, which is fixed at
 * construction; target is cast to the type that case expects. Case 1 handles a lake hub rejoin
 * state for LakeConnectionFragment. Case 3 republishes a log details view model's note value. Case
 * 5 rechecks profile form validity. Any other caseId does nothing. The casts depend on each caller
 * pairing caseId with a target of the matching type; a mismatch throws ClassCastException on the
 * first change.
 */
package app.navbar;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.gardalio.ConnectObserver;
import app.databinding5.WorkoutHeaderTableBinding;
import app.favorites.FavoriteWorkoutsFragment;
import app.intrinsics.NullChecks;
import app.lake.navigation.LakeNavigator;
import app.zenronor.ZenroNorViewModel;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.profile.ProfileEditViewModel;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import app.di5.FavoriteWorkoutsSyncStarter;
import app.velretro.InputFieldState;
import app.alderex.AldeRexTableFragment;
import workout.create.IntervalInputViewModel;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.api.lake.LakeHubRejoinState;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.LakeConnectionFragment;
import com.ixravik.featurelogin.fragments.LoginFragment;
import com.ixravik.featureworkout.dashboard.stored.work.SendFavoriteWorkoutsChangesWorker;
import com.ixravik.featureworkout.dashboard.stored.work.UpdateFavoriteWorkoutsWorker;

import java.util.Collections;

/**
 * Shared observer; caseId selects which captured target is updated.
 */
public final class EventObserver implements Observer {
    /**
     * Only 1, 3 and 5 have handlers; any other value makes onChanged a no-op.
     */
    public final int caseId;
    public final Object target;

    public EventObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 1:
                LakeConnectionFragment lakeConnectionFragment = (LakeConnectionFragment) this.target;
                LakeHubRejoinState lakeHubRejoinState = (LakeHubRejoinState) obj;
                int lakeIndex = LakeConnectionFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(lakeConnectionFragment, "this$0");
                // A null state maps to -1. Otherwise the enum ordinal indexes the fragment's
                // mapping table, and only mapped values 1 and 2 lead to any action.
                int stateIndex = lakeHubRejoinState == null ? -1 : LakeConnectionFragment.RejoinStateMapping.lakeHubRejoinStateIndexes[lakeHubRejoinState.ordinal()];
                // Mapped value 1 calls v0 with both flags false and stops there.
                if (stateIndex == 1) {
                    lakeConnectionFragment.v0(false, false);
                    return;
                } else if (stateIndex != 2) {
                    return;
                } else {
                    // If navigator was never set, throwUninitialized runs before
                    // navigateAfterRejoin, so navigation is not attempted through a null field.
                    LakeNavigator navigator = lakeConnectionFragment.navigator;
                    if (navigator == null) {
                        NullChecks.throwUninitialized("navigator");
                        throw null;
                    }
                    navigator.navigateAfterRejoin();
                    return;
                }
            case 3:
                WorkoutLogDetailsViewModel logDetailsViewModel = (WorkoutLogDetailsViewModel) this.target;
                // The Boolean is not read; any emission, true or false, republishes the note
                // value.
                Boolean bool = (Boolean) obj;
                NullChecks.checkParameterNotNull(logDetailsViewModel, "this$0");
                // The value published is the view model's current target unit symbol, read fresh
                // at each change.
                logDetailsViewModel.noteSavedLiveData.setValue(logDetailsViewModel.getTargetUnitSymbol());
                return;
            case 5:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.target;
                // The error type is not inspected; each change triggers a full recheck of form
                // validity.
                EditTextErrorType editTextErrorType = (EditTextErrorType) obj;
                NullChecks.checkParameterNotNull(profileEditViewModel, "this$0");
                profileEditViewModel.updateFormValidity();
                return;
            // The default case (the workout table's active view) now lives in
            // app.navbar.TableActiveObserver.
        }
    }
}
