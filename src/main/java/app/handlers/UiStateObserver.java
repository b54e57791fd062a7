/*
 * Sends a UI-state LiveData value to one screen, chosen by kind. Depending on kind, it binds the
 * first race user, mirrors the logbook's refreshing flag, shows or hides the splits load-more
 * control, or revalidates sign-up. It can also ask the settings view model to refresh its loading
 * state, open the workout setup overlay and move to the dashboard, or set the large screens
 * header's activated state. Each case reads only the value it receives and the target it casts; no
 * state carries over between calls, since both fields are final.
 */
package app.handlers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.SignUpViewModel;
import app.base.BaseFragment;
import app.data.ScreenController;
import app.databinding.MainDrawerBaseBinding;
import app.databinding.RaceUserBaseBinding;
import app.databinding5.GraphsBinding;
import app.databinding5.ResultsBaseBinding;
import app.editprofile.WorkoutDataBinding;
import app.lang.Unit;
import app.logbook.databinding.AbstractLogbookBinding;
import app.race.lake.ZenroNorParticipant;
import app.settings2.SettingsProfileViewModel;
import app.ui.panes.LargeAldeRexFragment;
import app.util.NullChecks;
import app.workout.dashboard.WorkoutFragment;
import app.workout.pacer.PacerViewModel;
import app.alderex.AldeRexGraphFragment;
import workout.navigation.WorkoutNavigator;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbook.fragments.LogbookFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureprofile.fragments.EditProfileFragment;

/**
 * Observer for UI state changes; {@code kind} selects the screen and callback it serves.
 */
public final class UiStateObserver implements Observer {
    /**
     * 0 lake first user, 1 logbook refresh, 2 show-more toggle, 3 sign-up validation, 5 settings
     * loading, 6 workout setup, 7 large screens header; any other value does nothing. The target
     * must match, or the cast throws. The edit-profile scroll (4), the graph heart-rate panel (8)
     * and the pacer (the former default) stand in
     * com.ixravik.featureprofile.fragments.EditProfileFormErrorScrollObserver, GraphActiveObserver
     * and app.workout.pacer.PacerRowingObserver.
     */
    public final int kind;

    /**
     * Typed as Object because the kinds mix fragments and a view model; the cast in each case
     * decides the required type.
     */
    public final Object target;

    public UiStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // No case here assigns this; case 4, which did, stands in
        // EditProfileFormErrorScrollObserver.
        Resource.Success success = null;
        switch (kind) {
            case 0: {
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) target;
                ZenroNorParticipant participant = (ZenroNorParticipant) obj;
                int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(zenroNorFragment, "this$0");
                // A null participant leaves the first-user container untouched; this is the same
                // handling as the second-user container in ResultsGraphObserver.
                if (participant != null) {
                    RaceUserBaseBinding raceUserBaseBinding = ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).zenroNorFirstUserContainer;
                    NullChecks.checkNotNullExpressionValue(raceUserBaseBinding, "binding.zenroNorFirstUserContainer");
                    zenroNorFragment.bindRaceUser(raceUserBaseBinding, participant);
                    break;
                }
                break;
            }
            case 1: {
                BaseFragment logbookFragment = (LogbookFragment) target;
                Boolean isRefreshing = (Boolean) obj;
                int defaultPosition = LogbookFragment.defaultPosition;
                NullChecks.checkNotNullParameter(logbookFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = ((AbstractLogbookBinding) logbookFragment.getBinding()).swipeRefresh;
                NullChecks.checkNotNullExpressionValue(isRefreshing, "isRefreshing");
                // The spinner shows while the value is true and stops when it is false.
                swipeRefreshLayout.setRefreshing(isRefreshing.booleanValue());
                break;
            }
            case 2: {
                WorkoutLogDetailsFragment detailsFragment = (WorkoutLogDetailsFragment) target;
                Boolean isShowMoreVisible = (Boolean) obj;
                int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                NullChecks.checkNotNullParameter(detailsFragment, "this$0");
                View root = detailsFragment.getLayoutItemWorkoutLogList().splitsOrIntervalLoadMoreLess;
                NullChecks.checkNotNullExpressionValue(root, "layoutItemWorkoutLogList.splitsOrIntervalLoadMoreLess");
                NullChecks.checkNotNullExpressionValue(isShowMoreVisible, "isShowMoreVisible");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden control also gives up its
                // layout space.
                root.setVisibility(isShowMoreVisible.booleanValue() ? 0 : 8);
                break;
            }
            case 3: {
                SignUpViewModel signUpViewModel = (SignUpViewModel) target;
                EditTextErrorType errorType = (EditTextErrorType) obj;
                NullChecks.checkNotNullParameter(signUpViewModel, "this$0");
                // The error type is ignored; each emission revalidates the whole form.
                signUpViewModel.validateForm();
                break;
            }
            case 5: {
                SettingsProfileViewModel settingsProfileViewModel = (SettingsProfileViewModel) target;
                Resource resource = (Resource) obj;
                NullChecks.checkNotNullParameter(settingsProfileViewModel, "this$0");
                // The resource is not read; any emission, whatever its state, makes the view model
                // recompute its loading state.
                settingsProfileViewModel.refreshLoadingState();
                break;
            }
            case 6: {
                WorkoutFragment workoutFragment = (WorkoutFragment) target;
                Unit unit = (Unit) obj;
                int defaultFlag = WorkoutFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(workoutFragment, "this$0");
                // The overlay is shown before navigating. A missing overlay manager throws before
                // the navigator is touched.
                ScreenController screenController = workoutFragment.workoutSetupOverlayVisibilityManager;
                if (screenController != null) {
                    screenController.showScreen();
                    WorkoutNavigator workoutNavigator = workoutFragment.navigator;
                    if (workoutNavigator != null) {
                        // Passes false and 3, unlike the no-pending-workout path in MultiObserver,
                        // which passes true and 2.
                        WorkoutNavigator.Defaults.navigateToDashboard(workoutNavigator, false, 3);
                        break;
                    } else {
                        // The throw null keeps this branch from falling through into case 7 if the
                        // helper ever returned.
                        NullChecks.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
            }
            case 7: {
                BaseFragment screensFragment = (LargeAldeRexFragment) target;
                Boolean isActive = (Boolean) obj;
                int defaultFlag = LargeAldeRexFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(screensFragment, "this$0");
                View view6 = ((ResultsBaseBinding) screensFragment.getBinding()).header.root;
                NullChecks.checkNotNullExpressionValue(isActive, "it");
                // The header root is activated exactly while the value is true.
                view6.setActivated(isActive.booleanValue());
                break;
            }
            // The graph screen's case now lives in
            // app.handlers.GraphActiveObserver.
        }
    }
}
