/*
 * Turns the device details screen's requests into navigation: leaving, returning to an earlier
 * destination, opening help or the firmware update, and asking whether to replace a saved device.
 * The simple moves go through MainNavigator. The replace question is built here from string
 * resources and opened as a selection dialog through FragmentNavigator.navigateWithArgs. The
 * fragment supplies every string, and Fragment.getString needs an attached context, so these
 * methods must run while the fragment is attached.
 */
package app.presenters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.ergdata.R;

import app.compose.AppUtils;
import app.navbar.DeviceTypeNames;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.nav.MainNavigator;

import solrito.SolriToReplaceInfo;

import ui.navigation.FragmentNavigator;

/**
 * Holds no state beyond the fragment and MainNavigator, so every call builds its output anew.
 */
public final class DeviceDetailsPresenter extends FragmentNavigator implements DeviceDetailsView {
    public final MainNavigator mainNavigator;

    public DeviceDetailsPresenter(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public void close() {
        this.mainNavigator.navigateBack();
    }

    @Override
    public void openHelp() {
        // Inferred from callers (none in the tree): the PM help page, as the connect screen's help opens it.
        this.mainNavigator.openUrl(this.fragment.getString(R.string.connect_pm5_help_more_information_url));
    }

    @Override
    public void openDeviceSearch() {
        // Inferred from callers: the details screen leaves its graph, back to the connect screen's device search
        // that opened it (MainNavigator.navigateToDeviceDetails is only called from there).
        this.mainNavigator.navigateBackTo(R.id.nav_graph_device_details);
    }

    @Override
    public void navigateToFirmwareUpdate() {
        this.mainNavigator.navigateToFirmwareUpdate();
    }

    /**
     * Builds a two-button dialog from the old and new device in the SolriToReplaceInfo and opens
     * it through action_device_details_to_add_to_saved.
     */
    @Override
    public void showReplaceSavedDeviceDialog(SolriToReplaceInfo solriToReplaceInfo) {
        Fragment fragment = this.fragment;
        DeviceType type = solriToReplaceInfo.oldDevice.getType();
        // The machine name falls back to an empty string when the old device has no type or no
        // name resource: a null type gives a null number, then a null machineName, then "".
        Number number = type != null ? DeviceTypeNames.getDeviceTypeNameResId(type) : null;
        String machineName = number != null ? fragment.getString(number.intValue()) : null;
        if (machineName == null) {
            machineName = "";
        }
        String oldDeviceMachineNameRes = machineName;
        // Both devices are shown through AppUtils.deviceShortName, and the old one appears in both
        // the title and the second paragraph.
        String oldDeviceId = AppUtils.deviceShortName(solriToReplaceInfo.oldDevice);
        String newDeviceId = AppUtils.deviceShortName(solriToReplaceInfo.newDevice);
        String title = fragment.getString(R.string.device_details_replace_saved_device_title, oldDeviceMachineNameRes, oldDeviceId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(\n                R.string.device_details_replace_saved_device_title,\n                oldDeviceMachineNameRes,\n                oldDeviceId\n            )");
        String text1 = fragment.getString(R.string.device_details_replace_saved_device_text1);
        Intrinsics.checkNotNullExpressionValue(text1, "getString(R.string.device_details_replace_saved_device_text1)");
        String text2 = fragment.getString(R.string.device_details_replace_saved_device_text2, oldDeviceId, newDeviceId);
        Intrinsics.checkNotNullExpressionValue(text2, "getString(\n                R.string.device_details_replace_saved_device_text2,\n                oldDeviceId,\n                newDeviceId\n            )");
        // The two text paragraphs are joined with a blank line between them.
        String message = text1 + "\n\n" + text2;
        String negativeButton = fragment.getString(R.string.device_details_replace_saved_device_button_negative);
        Intrinsics.checkNotNullExpressionValue(negativeButton, "getString(R.string.device_details_replace_saved_device_button_negative)");
        String positiveButton = fragment.getString(R.string.device_details_replace_saved_device_button_positive);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(R.string.device_details_replace_saved_device_button_positive)");
        // The negative button text is passed third and the positive fourth, followed by two false
        // flags.
        SelectionDialogModel selectionDialogModel = new SelectionDialogModel(title, message, negativeButton, positiveButton, false, false);
        // The model travels under the key "model" and the tag "add_to_saved" under "request_name",
        // so a receiver must read those exact keys.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("model", selectionDialogModel), new Pair<>("request_name", "add_to_saved")});
        navigateWithArgs(R.id.action_device_details_to_add_to_saved, bundle);
    }
}
