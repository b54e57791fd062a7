/*
 * Handles the GardaLio screen's actions by moving through the navigation graph. On connection it
 * writes a flag into the previous back-stack entry's saved state, then asks MainNavigator to go
 * back to fragmentDialogGardaLio. Confirm and the two in-graph help actions proceed only while
 * that dialog is the current destination. The location services and connection error dialogs are
 * built from string resources and opened with a model in the navigation arguments. Only the error
 * dialog swallows navigation failures.
 */
package app.presenters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.ergdata.R;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.nav.MainNavigator;

import kotlin.ResultKt;

import ui.navigation.FragmentNavigator;

public final class GardaLioPresenter extends FragmentNavigator implements GardaLioView {
    public final MainNavigator mainNavigator;

    public GardaLioPresenter(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public void onConnected() {
        SavedStateHandle savedStateHandle;
        // The entry below the current one receives the flag; if there is none, the flag is
        // skipped, but the navigation back still happens.
        androidx.navigation.NavBackStackEntry grandparentBackStackEntry = getNavController().getPreviousBackStackEntry();
        if (grandparentBackStackEntry != null && (savedStateHandle = grandparentBackStackEntry.getSavedStateHandle()) != null) {
            // This is written before navigating back, so the value is already in that entry's
            // SavedStateHandle under "workout_is_connected_key" when its screen reads it again.
            savedStateHandle.set("workout_is_connected_key", Boolean.TRUE);
        }
        this.mainNavigator.navigateBackTo(R.id.fragmentDialogGardaLio);
    }

    @Override
    public void onConfirm() {
        androidx.navigation.NavDestination currentDestination = getNavController().getCurrentDestination();
        // The current-destination check stops a second trigger, such as a repeated tap after the
        // first has already navigated away, from acting again; onConfirm, openPm5Help and
        // openHrmHelp share this guard.
        if (currentDestination != null && currentDestination.getId() == R.id.fragmentDialogGardaLio) {
            this.mainNavigator.navigateToDeviceDetails();
        }
    }

    @Override
    public void onCancel() {
        this.mainNavigator.navigateBack();
    }

    @Override
    public void openPm5HelpInfo() {
        // Opens an external URL taken from string resources, unlike openPm5Help, which moves to a
        // help destination inside the graph.
        Fragment fragment = this.fragment;
        MainNavigator mainNavigator = this.mainNavigator;
        String string = fragment.getString(R.string.connect_pm5_help_more_information_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connect_pm5_help_more_information_url)");
        mainNavigator.openUrl(string);
    }

    @Override
    public void openPm5Help() {
        androidx.navigation.NavDestination currentDestination = getNavController().getCurrentDestination();
        // NavController.navigate throws IllegalArgumentException when the current destination
        // cannot resolve the action id, and the guard avoids that while another destination is on
        // top.
        if (currentDestination != null && currentDestination.getId() == R.id.fragmentDialogGardaLio) {
            navigateTo(R.id.action_gardalio_to_connect_pm5_help);
        }
    }

    @Override
    public void openHrmHelp() {
        androidx.navigation.NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.fragmentDialogGardaLio) {
            navigateTo(R.id.action_gardalio_to_connect_hrm_help);
        }
    }

    @Override
    public void showLocationServicesDialog() {
        Fragment fragment = this.fragment;
        String title = fragment.getString(R.string.connect_pm_location_services_dialog_title_android);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_pm_location_services_dialog_title_android)");
        String message = fragment.getString(R.string.connect_pm_location_services_dialog_message_android);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.connect_pm_location_services_dialog_message_android)");
        String positiveButton = fragment.getString(R.string.connect_pm_location_services_dialog_button_positive_android);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(R.string.connect_pm_location_services_dialog_button_positive_android)");
        String negativeButton = fragment.getString(R.string.connect_pm_location_services_dialog_button_negative_android);
        Intrinsics.checkNotNullExpressionValue(negativeButton, "getString(R.string.connect_pm_location_services_dialog_button_negative_android)");
        // The positive button text is passed third and the negative fourth.
        SelectionDialogModel selectionDialogModel = new SelectionDialogModel(title, message, positiveButton, negativeButton, false, false);
        // The bundle is tagged "enable_location_services" under "request_name", beside the model.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("model", selectionDialogModel), new Pair<>("request_name", "enable_location_services")});
        getNavController().navigate(R.id.action_gardalio_to_enable_location_services, bundle);
    }

    @Override
    public void showConnectionError(String deviceName) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Fragment fragment = this.fragment;
        String title = fragment.getString(R.string.connect_pm_connection_error_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_pm_connection_error_dialog_title)");
        // The device name fills the message's format argument; an empty name leaves that slot
        // empty.
        String message = fragment.getString(R.string.connect_pm_connection_error_dialog_message, deviceName);
        String button = fragment.getString(R.string.connect_pm_connection_error_dialog_button);
        Intrinsics.checkNotNullExpressionValue(button, "getString(R.string.connect_pm_connection_error_dialog_button)");
        // An info dialog has a single button and, unlike the selection dialogs, carries no
        // request_name in its bundle.
        InfoDialogModel infoDialogModel = new InfoDialogModel(title, message, button, false);
        int actionId = R.id.action_gardalio_to_connection_error;
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("model", infoDialogModel)});
        // Navigation failures are caught and ignored
        try {
            // Any Throwable from navigate goes to ResultKt.createFailure instead of reaching the caller.
            getNavController().navigate(actionId, bundle);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
