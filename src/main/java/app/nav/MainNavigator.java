package app.nav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.o;
import androidx.navigation.NavController;
import androidx.navigation.q;

import app.core3.MiscUtils;
import app.lake.LakeConfig2;
import app.ui2.CoroutineBuilders;

import browser.ColorSchemeBuilder;
import browser.TabIntent;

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

import common.IntPair;
import common.Outcome;
import common.Unit;

import compat.ColorResources;

import crash.CrashReporter;

import navigation.Navigator;

import ui.BaseActivity;

import views.ViewLookup;
import views.ViewLookupApi28;

import java.util.List;

/**
 * Navigator backed by the activity's navigation graph. The NavController is looked up again on
 * every call and never stored, so each operation sees the controller attached to the current
 * container view.
 */
public final class MainNavigator extends androidx.activity.result.d_2 implements Navigator {
    public final BaseActivity activity;

    public MainNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Tag-based guard for the show* dialog methods. A second call while a fragment with the same
     * tag is present does nothing, so the tag checked and the tag shown must stay identical.
     */
    public static boolean isDialogShown(BaseActivity dialogActivity, String tag) {
        return dialogActivity.o().C(tag) != null;
    }

    @Override
    public void navigateBackTo(int destinationId) {
        NavController navController = getNavController();
        if (navController.k(destinationId, true)) {
            navController.b();
        }
    }

    @Override
    public void navigateBackToMain() {
        NavController navController = getNavController();
        if (navController.k(R.id.mainFragment, false)) {
            navController.b();
        }
    }

    @Override
    public void navigateEditProfile() {
        X(R.id.action_main_editProfile);
    }

    @Override
    public void navigateLoginInclusive() {
        X(R.id.action_login_inclusive);
    }

    @Override
    public void navigateLogout() {
        X(R.id.action_logout);
    }

    @Override
    public void navigateOnboardingStart() {
        X(R.id.action_onboarding_start);
    }

    @Override
    public void navigateSignUp() {
        X(R.id.action_signUp);
    }

    /**
     * Throws instead of returning null. It throws IllegalArgumentException below API 28 when
     * navContainerMain is absent, and IllegalStateException when no controller is found for the
     * view. Callers must therefore run while the activity's layout is attached.
     */
    @Override
    public NavController getNavController() {
        BaseActivity activity = this.activity;
        int viewId = ViewLookup.viewId;
        View view;
        if (Build.VERSION.SDK_INT >= 28) {
            view = ViewLookupApi28.requireView(activity);
        } else {
            view = activity.findViewById(R.id.navContainerMain);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController controller = q.b(view);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362703");
        }
        return controller;
    }

    @Override
    public void navigateUp() {
        getNavController().j();
    }

    @Override
    public void navigateToDeviceDetails() {
        // Skips navigation when the current destination's w already carries the device-details
        // graph id, so a repeated call while there does not push another copy. A null current
        // destination or null w counts as "not there".
        androidx.navigation.j_2 currentDestination = getNavController().f();
        boolean alreadyOnDeviceDetails = false;
        if (currentDestination != null && currentDestination.w != null && currentDestination.w.x == R.id.nav_graph_device_details) {
            alreadyOnDeviceDetails = true;
        }
        if (!alreadyOnDeviceDetails) {
            X(R.id.action_to_device_details);
        }
    }

    @Override
    public void navigateToWorkoutLogDetails() {
        X(R.id.action_to_workoutLogDetailsFragment);
    }

    @Override
    public void navigateToFirmwareUpdate() {
        // Same duplicate guard as navigateToDeviceDetails, keyed on the firmware-update graph id.
        androidx.navigation.j_2 currentDestination = getNavController().f();
        boolean alreadyOnFirmwareUpdate = false;
        if (currentDestination != null && currentDestination.w != null && currentDestination.w.x == R.id.nav_graph_fw_update) {
            alreadyOnFirmwareUpdate = true;
        }
        if (!alreadyOnFirmwareUpdate) {
            X(R.id.action_to_firmwareUpdateFragment);
        }
    }

    @Override
    public void navigateToMainNoBack() {
        X(R.id.action_navigate_to_main_no_back);
    }

    @Override
    public void openAldeRex(Workout config, WorkoutOrigin origin) {
        // Unlike the single-workout openers, the Workout goes into the bundle as is, under
        // "workout_config", not as JSON. A null origin is stored as a null value, not omitted.
        Y(R.id.action_main_aldeRex, o.e(new IntPair("workout_config", config), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue())));
    }

    @Override
    public void openWorkoutSingleCalorie(Workout workout, WorkoutOrigin origin) {
        // The Workout is serialized to JSON under "bundled_workout". The single calorie, distance,
        // time and variable-interval openers share this key, and their destinations must read the
        // same names.
        Bundle bundle = o.e(new IntPair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_workoutSingleCalorie, bundle, 4);
    }

    @Override
    public void openWorkoutSingleDistance(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = o.e(new IntPair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_workoutSingleDistance, bundle, 4);
    }

    @Override
    public void openWorkoutSingleTime(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = o.e(new IntPair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_workoutSingleTime, bundle, 4);
    }

    @Override
    public void openWorkoutVariableInterval(Workout workout, WorkoutOrigin origin) {
        Bundle bundle = o.e(new IntPair("bundled_workout", WorkoutAdapter.INSTANCE.toJson(workout)), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_workoutVariableInterval, bundle, 4);
    }

    @Override
    public void openWorkoutFixedInterval(WorkoutIntervalState state, Workout workout, WorkoutOrigin origin) {
        // Interval state and workout travel as two separate JSON strings, "fixed_workout" and
        // "fixed_workout_fav", next to the origin.
        Bundle bundle = o.e(new IntPair("fixed_workout", WorkoutIntervalStateAdapter.INSTANCE.toJson(state)), new IntPair("fixed_workout_fav", WorkoutAdapter.INSTANCE.toJson(workout)), new IntPair("WORKOUT_ORIGIN", origin == null ? null : origin.getValue()));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_workoutFixedInterval, bundle, 4);
    }

    @Override
    public void openGardaLio(boolean connectToLastEnabled, boolean openManuallyEnabled, boolean openDetails) {
        Bundle extras = o.e(new IntPair("workout_is_connected_key", Boolean.valueOf(connectToLastEnabled)), new IntPair("is_connected_open_manually_key", Boolean.valueOf(openManuallyEnabled)), new IntPair("connect_pm_open_details", Boolean.valueOf(openDetails)));
        Object entry;
        try {
            // Any throwable from the lookup becomes a Failure. Navigation below therefore happens
            // only when the lookup threw, and never when it returned normally.
            entry = getNavController().d(R.id.nav_graph_connect_pm);
        } catch (Throwable th) {
            entry = MiscUtils.toFailure(th);
        }
        // Only navigate when the connect PM graph is not already on the back stack
        if (entry instanceof Outcome.Failure) {
            CoroutineBuilders.navigate(getNavController(), R.id.action_main_gardaLioFragment, extras, 4);
        }
    }

    @Override
    public void openLakeScreens(LakeConfig2 lakeConfig, String workoutExternalId) {
        Bundle bundle = o.e(new IntPair("key_lake_config", lakeConfig), new IntPair("key_lake_external_id", workoutExternalId));
        CoroutineBuilders.navigate(getNavController(), R.id.action_main_lakeScreens, bundle, 4);
    }

    @Override
    public final void openUrlInBrowser(String url) {
        Context context = this.activity;
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            ColorSchemeBuilder builder = new ColorSchemeBuilder();
            // OR with -16777216 (0xFF000000) forces the alpha byte to 255. A colour resource with
            // any transparency still yields a fully opaque toolbar.
            builder.toolbarColor = Integer.valueOf(context.getColor(R.color.colorPrimaryDark) | (-16777216));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // The session key is added with a null binder. The intent is then treated as a Custom
            // Tabs request even without a bound session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer num = builder.toolbarColor;
            Bundle bundle2 = new Bundle();
            if (num != null) {
                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle2);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            TabIntent builderData = new TabIntent(intent);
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
                builderData.intent.setPackage(list.get(0).activityInfo.packageName);
                builderData.intent.setData(uri);
                Intent hasBrowserIntent = builderData.intent;
                Object lock = ColorResources.lock;
                ColorResources.ActivityStarter.startActivity(context, hasBrowserIntent, null);
            } else {
                Intent noBrowserIntent = new Intent("android.intent.action.VIEW", uri);
                noBrowserIntent.addFlags(1);
                context.startActivity(noBrowserIntent);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = MiscUtils.toFailure(th);
        }
        Throwable bIsErr = Outcome.exceptionOrNull(result);
        if (bIsErr != null) {
            Toast.makeText(context, "No browser found on your device", 0).show();
            CrashReporter.getInstance().report(bIsErr);
        }
    }

    @Override
    public final void openUrlInCustomTab(String url) {
        String url2 = url;
        Context context = this.activity;
        try {
            Uri uri = Uri.parse(url2);
            Intent intent = new Intent("android.intent.action.VIEW");
            ColorSchemeBuilder builder = new ColorSchemeBuilder();
            builder.toolbarColor = Integer.valueOf(context.getColor(R.color.colorPrimaryDark) | (-16777216));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer num = builder.toolbarColor;
            Bundle bundle2 = new Bundle();
            if (num != null) {
                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle2);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            TabIntent builderData = new TabIntent(intent);
            builderData.intent.setData(uri);
            Intent intent2 = builderData.intent;
            Object lock = ColorResources.lock;
            ColorResources.ActivityStarter.startActivity(context, intent2, null);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            MiscUtils.toFailure(t);
        }
    }

    @Override
    public final void showEnableLocationDialog() {
        BaseActivity context = this.activity;
        // The same tag string is both checked here and passed to y0. Renaming one without the
        // other lets duplicate dialogs stack. "request_name" is carried to the fragment alongside
        // the model.
        if (!isDialogShown(context, "EnableLocationConfirmationDialog")) {
            String string = context.getString(R.string.connect_pm_location_services_dialog_title_android);
            String string2 = context.getString(R.string.connect_pm_location_services_dialog_message_android);
            String string3 = context.getString(R.string.connect_pm_location_services_dialog_button_positive_android);
            String string4 = context.getString(R.string.connect_pm_location_services_dialog_button_negative_android);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false, 48, null);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.s0(o.e(new IntPair("model", model), new IntPair("request_name", "main_enable_location_services")));
            fragmentChunk.y0(context.o(), "EnableLocationConfirmationDialog");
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
        androidx.navigation.j_2 entry = getNavController().f();
        boolean z = true;
        if (entry == null ? false : entry.w != null && entry.w.x == R.id.nav_graph_workout_screens) {
            return true;
        }
        androidx.navigation.j_2 it2 = getNavController().f();
        boolean z2 = it2 != null && it2.w != null && it2.w.x == R.id.nav_graph_workout_details;
        if (z2) {
            return z2;
        }
        androidx.navigation.j_2 it22 = getNavController().f();
        if (!(it22 != null && it22.w != null && it22.w.x == R.id.nav_graph_lake)) {
            z = false;
        }
        return z;
    }

    @Override
    public final void showNfcMissingPermissionDialog() {
        BaseActivity receiver = this.activity;
        // Returns early when a dialog with this tag is already shown, and the same tag is used for
        // y0 below.
        if (isDialogShown(receiver, "NfcMissingPermissionDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(R.string.nfc_error_missing_permissions_message);
        String string3 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, string2, string3, false, 8, null);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.s0(o.e(new IntPair("model", model)));
        fragmentChunk.y0(receiver.o(), "NfcMissingPermissionDialog");
    }

    @Override
    public final void showNfcBleDisabledDialog() {
        BaseActivity receiver = this.activity;
        if (isDialogShown(receiver, "NfcBleDisabledDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(R.string.nfc_error_bluetooth_disabled_message);
        String string3 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, string2, string3, false, 8, null);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.s0(o.e(new IntPair("model", model)));
        fragmentChunk.y0(receiver.o(), "NfcBleDisabledDialog");
    }

    @Override
    public final void showNfcConnectionFailedDialog(String reason) {
        BaseActivity receiver = this.activity;
        if (isDialogShown(receiver, "NfcConnectionFailedDialog")) {
            return;
        }
        String string = receiver.getString(R.string.nfc_error_title);
        String string2 = receiver.getString(android.R.string.ok);
        InfoDialogModel model = new InfoDialogModel(string, reason, string2, false, 8, null);
        InfoDialogFragment fragmentChunk = new InfoDialogFragment();
        fragmentChunk.s0(o.e(new IntPair("model", model)));
        fragmentChunk.y0(receiver.o(), "NfcConnectionFailedDialog");
    }

    @Override
    public final void showBatteryOptimizationDialog() {
        BaseActivity context = this.activity;
        // Unlike the location dialog, the negative button text is passed before the positive one.
        // The HR monitor dialog follows this same order.
        if (!isDialogShown(context, "TurnOffBatteryOptimizationDialog")) {
            String string = context.getString(R.string.main_battery_optimization_title_android);
            String string2 = context.getString(R.string.main_battery_optimization_message_android);
            String string3 = context.getString(R.string.main_battery_optimization_negative_button_android);
            String string4 = context.getString(R.string.main_battery_optimization_positive_button_android);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false, 48, null);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.s0(o.e(new IntPair("model", model), new IntPair("request_name", "turn_off_battery_optimization")));
            fragmentChunk.y0(context.o(), "TurnOffBatteryOptimizationDialog");
        }
    }

    @Override
    public final void showRememberHrMonitorDialog() {
        BaseActivity context = this.activity;
        if (!isDialogShown(context, "RememberHrMonitorInfo")) {
            String string = context.getString(R.string.hrm_connection_save_popup_title);
            String string2 = context.getString(R.string.hrm_connection_save_popup_message);
            String string3 = context.getString(R.string.hrm_connection_save_popup_button_no);
            String string4 = context.getString(R.string.hrm_connection_save_popup_button_yes);
            SelectionDialogModel model = new SelectionDialogModel(string, string2, string3, string4, false, false, 48, null);
            SelectionDialogFragment fragmentChunk = new SelectionDialogFragment();
            fragmentChunk.s0(o.e(new IntPair("model", model), new IntPair("request_name", "remember_hr_monitor_info")));
            fragmentChunk.y0(context.o(), "RememberHrMonitorInfo");
        }
    }

    @Override
    public void showStatsOfSeason(String url, String title, String description) {
        // The description is stored under the key "header", not "description".
        Bundle bundle = o.e(new IntPair("url", url), new IntPair("title", title), new IntPair("header", description));
        CoroutineBuilders.navigate(getNavController(), R.id.action_statsOfSeason, bundle, 4);
    }
}
