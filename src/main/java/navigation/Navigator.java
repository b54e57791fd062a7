/*
 * Declares the navigation operations callers program against, with no logic of its own; every
 * member is abstract, so back-stack and dialog behaviour come only from the implementing class.
 */
package navigation;

import androidx.navigation.NavController;

import app.lake.LakeConfig2;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutOrigin;

/**
 * The app-wide navigator: moves between the main graph's screens, opens URLs and settings, and
 * shows the main screen's dialogs. app.nav.MainNavigator implements it over the activity's
 * navigation graph.
 */
public interface Navigator {
    void navigateBackTo(int destinationId);
    void navigateBackToMain();
    void navigateEditProfile();
    void navigateLoginInclusive();
    void navigateLogout();
    void navigateOnboardingStart();
    void navigateSignUp();
    /**
     * The one member that hands out the underlying NavController, letting callers reach navigation
     * beyond these named operations.
     */
    NavController getNavController();
    void navigateUp();
    void navigateToDeviceDetails();
    void navigateToWorkoutLogDetails();
    void navigateToFirmwareUpdate();
    void navigateToMainNoBack();
    void openAldeRex(Workout config, WorkoutOrigin origin);
    void openWorkoutSingleCalorie(Workout workout, WorkoutOrigin origin);
    void openWorkoutSingleDistance(Workout workout, WorkoutOrigin origin);
    void openWorkoutSingleTime(Workout workout, WorkoutOrigin origin);
    void openWorkoutVariableInterval(Workout workout, WorkoutOrigin origin);
    /**
     * Unlike the other workout openers, this one also takes a WorkoutIntervalState, ahead of the
     * workout and origin.
     */
    void openWorkoutFixedInterval(WorkoutIntervalState state, Workout workout, WorkoutOrigin origin);
    /**
     * Three separate boolean flags passed by position, so callers must keep to this order.
     */
    void openGardaLio(boolean connectToLastEnabled, boolean openManuallyEnabled, boolean openDetails);
    void openLakeScreens(LakeConfig2 lakeConfig, String workoutExternalId);
    void openUrlInBrowser(String url);
    void openUrlInCustomTab(String url);
    void showEnableLocationDialog();
    void openBatterySettings();
    boolean isOnWorkoutScreen();
    void showNfcMissingPermissionDialog();
    void showNfcBleDisabledDialog();
    /**
     * The only dialog method here that takes an argument, a reason string.
     */
    void showNfcConnectionFailedDialog(String reason);
    void showBatteryOptimizationDialog();
    void showRememberHrMonitorDialog();
    /**
     * All three parameters are strings, so swapped arguments still compile; keep the url, title,
     * description order.
     */
    void showStatsOfSeason(String url, String title, String description);
}
