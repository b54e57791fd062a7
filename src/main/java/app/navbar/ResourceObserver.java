/*
 * Passes a LiveData value to one of four handlers picked by the caseId given at construction;
 * target is cast to the type that case needs. Case 0 unwraps Resource values for a wrapped
 * observer. Cases 2, 3 and 6 ignore the value and refresh view model state instead. Any other
 * caseId does nothing. A target whose type does not match its case throws ClassCastException on
 * the first change.
 */
package app.navbar;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.zenronor.ZenroNorViewModel;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.databinding5.WorkoutHeaderTableBinding;
import app.profile.ProfileEditViewModel;
import app.workout.config.WorkoutCell;
import app.velretro.InputFieldState;
import app.workout2.DistanceSplitsViewModel;
import app.alderex.AldeRexTableFragment;
import heartratezone.SingleWorkoutViewModel;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

/**
 * Shared observer; caseId selects which captured target is updated.
 */
public final class ResourceObserver implements Observer {
    /**
     * Only 0, 2, 3 and 6 have handlers; other values make onChanged a no-op.
     */
    public final int caseId;
    public final Object target;

    public ResourceObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                Observer observer = (Observer) this.target;
                Resource resource = (Resource) obj;
                NullChecks.checkParameterNotNull(observer, "$observer");
                // A null value, or any Resource that is not a Success, becomes null here and is
                // dropped without reaching the wrapped observer.
                Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
                if (success != null) {
                    // A null from getUnhandledData also stops forwarding, so the wrapped observer
                    // is never called with null.
                    Object unhandledData = success.getUnhandledData();
                    if (unhandledData != null) {
                        observer.onChanged(unhandledData);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                WorkoutLogDetailsViewModel logDetailsViewModel = (WorkoutLogDetailsViewModel) this.target;
                // The split data is not read; every emission republishes the target unit symbol
                // through j.
                SplitIntervalData splitIntervalData = (SplitIntervalData) obj;
                NullChecks.checkParameterNotNull(logDetailsViewModel, "this$0");
                logDetailsViewModel.noteSavedLiveData.j(logDetailsViewModel.getTargetUnitSymbol());
                return;
            case 3:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.target;
                // The error type is ignored; any change reruns the form validity check.
                EditTextErrorType editTextErrorType = (EditTextErrorType) obj;
                NullChecks.checkParameterNotNull(profileEditViewModel, "this$0");
                profileEditViewModel.updateFormValidity();
                return;
            case 6:
                DistanceSplitsViewModel distanceSplitsViewModel = (DistanceSplitsViewModel) this.target;
                // The entered text is not inspected; any edit sets the split field state back to
                // InputFieldState.Default, replacing whatever state it held before.
                String splitText = (String) obj;
                NullChecks.checkParameterNotNull(distanceSplitsViewModel, "this$0");
                distanceSplitsViewModel.splitErrorLive.j(InputFieldState.Default);
                return;
            // The default case (the workout table's loading) now lives in
            // app.navbar.TableLoadingObserver.
        }
    }
}
