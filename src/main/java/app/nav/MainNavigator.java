package app.nav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.lake.LakeConfig2;

import com.ixravik.core.dialogs.InfoDialogFragment;
import com.ixravik.core.dialogs.SelectionDialogFragment;
import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.domain.adapters.WorkoutAdapter;
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.ergdata.R;
import com.ixravik.ergdata.main.fragments.MainFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import navigation.Navigator;

import java.util.List;

/**
 * Navigator backed by the activity's navigation graph. The NavController is looked up again on
 * every call and never stored, so each operation sees the controller attached to the current
 * container view.
 */
public final class MainNavigator implements Navigator, app.main.MainNavigator {
    public final AppCompatActivity activity;

    public MainNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Tag-based guard for the show* dialog methods. A second call while a fragment with the same
     * tag is present does nothing, so the tag checked and the tag shown must stay identical.
     */
    public static boolean isDialogShown(AppCompatActivity dialogActivity, String tag) {
        return dialogActivity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    @Override
    public void navigateBackTo(int destinationId) {
        NavController navController = getNavController();
        navController.popBackStack(destinationId, true);
    }

    @Override
    public void navigateBackToMain() {
        NavController navController = getNavController();
        navController.popBackStack(R.id.mainFragment, false);
    }

    @Override
    public void navigateEditProfile() {
        getNavController().navigate(R.id.action_main_editProfile);
    }

    @Override
    public void navigateLoginInclusive() {
        getNavController().navigate(R.id.action_login_inclusive);
    }

    @Override
    public void navigateLogout() {
        getNavController().navigate(R.id.action_logout);
    }

    @Override
    public void navigateOnboardingStart() {
        getNavController().navigate(R.id.action_onboarding_start);
    }

    @Override
    public void navigateSignUp() {
        getNavController().navigate(R.id.action_signUp);
    }

    /**
     * Throws instead of returning null. It throws IllegalArgumentException below API 28 when
     * navContainerMain is absent, and IllegalStateException when no controller is found for the
     * view. Callers must therefore run while the activity's layout is attached.
     */
    @Override
    public NavController getNavController() {
        AppCompatActivity activity = this.activity;
        View view;
        if (Build.VERSION.SDK_INT >= 28) {
            view = activity.requireViewById(R.id.navContainerMain);
        } else {
            view = activity.findViewById(R.id.navContainerMain);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController controller = Navigation.findNavController(view);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362703");
        }
        return controller;
    }

    @Override
    public void navigateUp() {
        getNavController().navigateUp();
    }

    @Override
    public void navigateToDeviceDetails() {
        // Skips navigation when the current destination's parent already carries the device-details
        // graph id, so a repeated call while there does not push another copy. A null current
        // destination or null parent counts as "not there".
        NavDestination currentDestination = getNavController().getCurrentDestination();
        boolean alreadyOnDeviceDetails = false;
        if (currentDestination != null && currentDestination.getParent() != null && currentDestination.getParent().getId() == R.id.nav_graph_device_details) {
            alreadyOnDeviceDetails = true;
        }
        if (!alreadyOnDeviceDetails) {
            getNavController().navigate(R.id.action_to_device_details);
        }
    }

    @Override
    public void navigateToWorkoutLogDetails() {
        getNavController().navigate(R.id.action_to_workoutLogDetailsFragment);
    }

    @Override
    public void navigateToFirmwareUpdate() {
        // Same duplicate guard as navigateToDeviceDetails, keyed on the firmware-update graph id.
        NavDestination currentDestination = getNavController().getCurrentDestination();
        boolean alreadyOnFirmwareUpdate = false;
        if (currentDestination != null && currentDestination.getParent() != null && currentDestination.getParent().getId() == R.id.nav_graph_fw_update) {
            alreadyOnFirmwareUpdate = true;
        }
        if (!alreadyOnFirmwareUpdate) {
            getNavController().navigate(R.id.action_to_firmwareUpdateFragment);
        }
    }

    @Override
    public void navigateToMainNoBack() {
        getNavController().navigate(R.id.action_navigate_to_main_no_back);
    }

    /**
     * The onboarding start screen, when onboarding is done or the user is signed in: straight on to
     * the main screen, with the back stack cleared.
     */
    public void skipOnboarding() {
        navigateToMainNoBack();
    }

    /**
     * Inferred from callers: the onboarding start screen's secondary button, its loginButton, calls
     * it; it opens the login screen on top of the start screen.
     */
    public void startOnboarding() {
        getNavController().navigate(R.id.loginFragment);
    }

    @Override
    public void openAldeRex(Workout config, WorkoutOrigin origin) {
        // Unlike the single-workout openers, the Workout goes into the bundle as is, under
        // "workout_config", not as JSON. A null origin is stored as a null value, not omitted.
        getNavController().navigate(R.id.action_main_aldeRex, BundleKt.bundleOf(new Pair("workout_config", config), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue())));
    }

    @Override
    public void openWorkoutSingleCalorie(Workout workout, WorkoutOrigin origin) {
        // The Workout is serialized to JSON under "bundled_workout". The single calorie, distance,
        // time and variable-interval openers share this key, and their destinations must read the
        // same names.
        Bundle bundle = BundleKt.bundleOf(new Pair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        getNavController().navigate(R.id.action_main_workoutSingleCalorie, bundle);
    }

    @Override
    public void openWorkoutSingleDistance(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = BundleKt.bundleOf(new Pair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        getNavController().navigate(R.id.action_main_workoutSingleDistance, bundle);
    }

    @Override
    public void openWorkoutSingleTime(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = BundleKt.bundleOf(new Pair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        getNavController().navigate(R.id.action_main_workoutSingleTime, bundle);
    }

    @Override
    public void openWorkoutVariableInterval(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = BundleKt.bundleOf(new Pair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        getNavController().navigate(R.id.action_main_workoutVariableInterval, bundle);
    }

    @Override
    public void openWorkoutFixedInterval(WorkoutIntervalState state, Workout workout, WorkoutOrigin origin) {
        // Interval state and workout travel as two separate JSON strings, "fixed_workout" and
        // "fixed_workout_fav", next to the origin.
        Bundle bundle = BundleKt.bundleOf(new Pair("fixed_workout", WorkoutIntervalStateAdapter.INSTANCE.toJson(state)), new Pair("fixed_workout_fav", WorkoutAdapter.INSTANCE.toJson(workout)), new Pair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        getNavController().navigate(R.id.action_main_workoutFixedInterval, bundle);
    }

    @Override
    public void openGardaLio(boolean connectToLastEnabled, boolean openManuallyEnabled, boolean openDetails) {
        Bundle extras = BundleKt.bundleOf(new Pair("workout_is_connected_key", Boolean.valueOf(connectToLastEnabled)), new Pair("is_connected_open_manually_key", Boolean.valueOf(openManuallyEnabled)), new Pair("connect_pm_open_details", Boolean.valueOf(openDetails)));
        Object entry;
        try {
            // Any throwable from the lookup becomes a Failure. Navigation below therefore happens
            // only when the lookup threw, and never when it returned normally.
            entry = getNavController().getBackStackEntry(R.id.nav_graph_connect_pm);
        } catch (Throwable th) {
            entry = ResultKt.createFailure(th);
        }
        // Only navigate when the connect PM graph is not already on the back stack
        if (entry instanceof Result.Failure) {
            getNavController().navigate(R.id.action_main_gardaLioFragment, extras);
        }
    }

    @Override
    public void openLakeScreens(LakeConfig2 lakeConfig, String workoutExternalId) {
        Bundle bundle = BundleKt.bundleOf(new Pair("key_lake_config", lakeConfig), new Pair("key_lake_external_id", workoutExternalId));
        getNavController().navigate(R.id.action_main_lakeScreens, bundle);
    }

    @Override
    public final void openUrlInBrowser(String url) {
        Context context = this.activity;
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Integer toolbarColor;
            // OR with -16777216 (0xFF000000) forces the alpha byte to 255. A colour resource with
            // any transparency still yields a fully opaque toolbar.
            toolbarColor = Integer.valueOf(context.getColor(R.color.colorPrimaryDark) | (-16777216));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // The session key is added with a null binder. The intent is then treated as a Custom
            // Tabs request even without a bound session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer num = toolbarColor;
            Bundle bundle2 = new Bundle();
            if (num != null) {
                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle2);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            Intent tabIntent = intent;
            Uri uri = Uri.parse(url);
            Intent browserIntent = new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").addFlags(1).setType("text/plain").setData(uri);
            // Look for a browser among default handlers first, then among all handlers
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(browserIntent, 65536);
            if (list.isEmpty()) {
                list = context.getPackageManager().queryIntentActivities(browserIntent, 131072);
            }
            // The first resolved handler is used, and the custom-tab intent is pinned to its
            // package. With no handler at all, a plain VIEW intent is tried instead.
            if (!list.isEmpty()) {
                tabIntent.setPackage(list.get(0).activityInfo.packageName);
                tabIntent.setData(uri);
                ContextCompat.startActivity(context, tabIntent, null);
            } else {
                Intent noBrowserIntent = new Intent("android.intent.action.VIEW", uri);
                noBrowserIntent.addFlags(1);
                context.startActivity(noBrowserIntent);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable bIsErr = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (bIsErr != null) {
            Toast.makeText(context, "No browser found on your device", 0).show();
            FirebaseCrashlytics.getInstance().recordException(bIsErr);
        }
    }

    @Override
    public final void openUrlInCustomTab(String url) {
        String url2 = url;
        Context context = this.activity;
        try {
            Uri uri = Uri.parse(url2);
            Intent intent = new Intent("android.intent.action.VIEW");
            Integer toolbarColor;
            toolbarColor = Integer.valueOf(context.getColor(R.color.colorPrimaryDark) | (-16777216));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer num = toolbarColor;
            Bundle bundle2 = new Bundle();
            if (num != null) {
                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle2);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            Intent tabIntent = intent;
            tabIntent.setData(uri);
            ContextCompat.startActivity(context, tabIntent, null);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
            Toast.makeText(context, "No browser found on your device", Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public final void showEnableLocationDialog() {
        AppCompatActivity context = this.activity;
        // The same tag string is both checked here and passed to show. Renaming one without the
        // other lets duplicate dialogs stack. "request_name" is carried to the fragment alongside
        // the model.
        if (!isDialogShown(context, "EnableLocationConfirmationDialog")) {
            String string = context.getString(R.string.connect_pm_location_services_dialog_title_android);
            String string2 = context.getString(R.string.connect_pm_location_services_dialog_message_android);
            String string3 = context.getString(R.string.connect_pm_location_services_dialog_button_positive_android);
            String string4 = context.getString(R.string.connect_pm_location_services_dialog_button_negative_android);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model), new Pair("request_name", "main_enable_location_services")));
            fragmentChunk.show(context.getSupportFragmentManager(), "EnableLocationConfirmationDialog");
        }
    }

    @Override
    public final void openBatterySettings() {
        // No try block here, unlike the URL openers, so a failure to start the settings screen
        // propagates to the caller.
        Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        this.activity.startActivity(intent);
    }

    @Override
    public boolean isOnWorkoutScreen() {
        NavDestination entry = getNavController().getCurrentDestination();
        boolean z = true;
        if (entry == null ? false : entry.getParent() != null && entry.getParent().getId() == R.id.nav_graph_workout_screens) {
            return true;
        }
        NavDestination it2 = getNavController().getCurrentDestination();
        boolean z2 = it2 != null && it2.getParent() != null && it2.getParent().getId() == R.id.nav_graph_workout_details;
        if (z2) {
            return z2;
        }
        NavDestination it22 = getNavController().getCurrentDestination();
        if (!(it22 != null && it22.getParent() != null && it22.getParent().getId() == R.id.nav_graph_lake)) {
            z = false;
        }
        return z;
    }

    @Override
    public final void showNfcMissingPermissionDialog() {
        AppCompatActivity receiver = this.activity;
        // Returns early when a dialog with this tag is already shown, and the same tag is used for
        // show below.
        if (isDialogShown(receiver, "NfcMissingPermissionDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(R.string.nfc_error_missing_permissions_message);
        String string3 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, string2, string3, false);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model)));
        fragmentChunk.show(receiver.getSupportFragmentManager(), "NfcMissingPermissionDialog");
    }

    @Override
    public final void showNfcBleDisabledDialog() {
        AppCompatActivity receiver = this.activity;
        if (isDialogShown(receiver, "NfcBleDisabledDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(R.string.nfc_error_bluetooth_disabled_message);
        String string3 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, string2, string3, false);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model)));
        fragmentChunk.show(receiver.getSupportFragmentManager(), "NfcBleDisabledDialog");
    }

    @Override
    public final void showNfcConnectionFailedDialog(String reason) {
        AppCompatActivity receiver = this.activity;
        if (isDialogShown(receiver, "NfcConnectionFailedDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, reason, string2, false);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model)));
        fragmentChunk.show(receiver.getSupportFragmentManager(), "NfcConnectionFailedDialog");
    }

    @Override
    public final void showBatteryOptimizationDialog() {
        AppCompatActivity context = this.activity;
        // Unlike the location dialog, the negative button text is passed before the positive one.
        // The HR monitor dialog follows this same order.
        if (!isDialogShown(context, "TurnOffBatteryOptimizationDialog")) {
            String string = context.getString(R.string.main_battery_optimization_title_android);
            String string2 = context.getString(R.string.main_battery_optimization_message_android);
            String string3 = context.getString(R.string.main_battery_optimization_negative_button_android);
            String string4 = context.getString(R.string.main_battery_optimization_positive_button_android);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model), new Pair("request_name", "turn_off_battery_optimization")));
            fragmentChunk.show(context.getSupportFragmentManager(), "TurnOffBatteryOptimizationDialog");
        }
    }

    @Override
    public final void showRememberHrMonitorDialog() {
        AppCompatActivity context = this.activity;
        if (!isDialogShown(context, "RememberHrMonitorInfo")) {
            String string = context.getString(R.string.hrm_connection_save_popup_title);
            String string2 = context.getString(R.string.hrm_connection_save_popup_message);
            String string3 = context.getString(R.string.hrm_connection_save_popup_button_no);
            String string4 = context.getString(R.string.hrm_connection_save_popup_button_yes);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.setArguments(BundleKt.bundleOf(new Pair("model", model), new Pair("request_name", "remember_hr_monitor_info")));
            fragmentChunk.show(context.getSupportFragmentManager(), "RememberHrMonitorInfo");
        }
    }

    @Override
    public void showStatsOfSeason(String url, String title, String description) {
        // The description is stored under the key "header", not "description".
        Bundle bundle = BundleKt.bundleOf(new Pair("url", url), new Pair("title", title), new Pair("header", description));
        getNavController().navigate(R.id.action_statsOfSeason, bundle);
    }

    // The calls of app.main.MainNavigator (the same navigator as the feature navigators hold it)
    // under their names here.

    @Override
    public void openMain() {
        navigateToMainNoBack();
    }

    /**
     * Login's "continue without login". Login may be the only entry left (after logout or the
     * inclusive login action popped the main screen), so the main screen is opened afresh with
     * the back stack cleared rather than popped back to.
     */
    @Override
    public void continueWithoutLogin() {
        navigateToMainNoBack();
    }

    @Override
    public void navigateBack() {
        navigateUp();
    }

    /**
     * The workout navigator's way back (workout.navigation.FragmentWorkoutNavigator: navigateBack
     * and navigateBackToRoot; the workout-of-the-day page calls it "navigateToDashboard").
     * Inferred from callers: it returns to the main screen, whose first tab is the workout
     * dashboard; what the three flags select is not known, so they are not read.
     */
    public void navigateBack(boolean first, boolean second, boolean third) {
        navigateBackToMain();
    }

    /**
     * "The main workout screen": the main screen with its workout tab shown (the PM's device card,
     * the create page), where a connected PM is ready to row. Inferred from callers: the log
     * details' row again with a PM connected (navigation.MainNavigator.navigateToErg) and the rerow
     * result after the loading overlay has gone (the first commit's ViewModelStateObserver case 2)
     * call it with isModalStack; the variable-interval summary returns to the main screen
     * (navigateToMain) where the fixed-interval screen calls this, both for a start without a PM.
     * Once the PM runs a workout, the activity opens the live screens itself (only while the
     * overlay is gone). What the two other flags select is not known, so they are not read.
     */
    public void openWorkoutScreen(boolean isModalStack, boolean second, boolean third) {
        navigateBackToMain();
        // The pop is a fragment transaction; run now, the main screen's view (and its bottom bar)
        // is back before its workout tab is chosen, as a tap on the tab chooses it.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navContainerMain);
        if (host == null) {
            return;
        }
        host.getChildFragmentManager().executePendingTransactions();
        Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
        View tabs = main instanceof MainFragment && main.getView() != null ? main.getView().findViewById(R.id.mainBottomNavigationView) : null;
        if (tabs instanceof BottomNavigationView) {
            ((BottomNavigationView) tabs).setSelectedItemId(R.id.nav_graph_workout);
        }
    }

    @Override
    public void navigateToResults() {
        navigateToWorkoutLogDetails();
    }

    /**
     * Called by the set-up screens (SingleWorkoutDelegate, TimePacePickerFragmentNavigator) with the
     * workout they have just set up: it opens the workout screens with that workout and origin.
     */
    @Override
    public void openWorkout(Workout workout, WorkoutOrigin origin) {
        openAldeRex(workout, origin);
    }

    @Override
    public void openZenroNor(LakeConfig2 lakeConfig, String workoutExternalId) {
        openLakeScreens(lakeConfig, workoutExternalId);
    }

    /**
     * Opens the login screen. With inclusive, the main screen is popped as well (the inclusive
     * login action); otherwise login goes on top of the current stack. The two flags travel under
     * the keys the lake navigator uses for them (key_refresh_token, key_should_reconnect).
     */
    @Override
    public void openAuthentication(boolean refreshToken, boolean shouldReconnect, boolean inclusive) {
        Bundle bundle = BundleKt.bundleOf(new Pair("key_refresh_token", Boolean.valueOf(refreshToken)), new Pair("key_should_reconnect", Boolean.valueOf(shouldReconnect)));
        if (inclusive) {
            getNavController().navigate(R.id.action_login_inclusive, bundle);
        } else {
            getNavController().navigate(R.id.loginFragment, bundle);
        }
    }

    @Override
    public void openEditProfile() {
        navigateEditProfile();
    }

    /**
     * The callers open help and information pages from string resources and handle no failure
     * themselves, so the browser opener (which tells the user when no browser is found) is used.
     */
    @Override
    public void openUrl(String url) {
        openUrlInBrowser(url);
    }
}
