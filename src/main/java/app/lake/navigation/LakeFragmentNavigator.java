/*
 * Implements LakeNavigator for a fragment. Moves inside the lake flow use the fragment's
 * NavController through the FragmentNavigator helpers or safeNavigate. Going back, opening
 * results, authentication or openZenroNor are handed to the shared MainNavigator instead.
 * Arguments travel in Bundles under fixed string keys.
 */
package app.lake.navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.lake.LakeConfig2;
import app.main.MainNavigator;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;

import app.extensions.NavControllerExtensionsKt;

import ui.navigation.FragmentNavigator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LakeFragmentNavigator extends FragmentNavigator implements LakeNavigator {
    public final MainNavigator mainNavigator;

    public LakeFragmentNavigator(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final void openZenroNor(LakeConfig2 lakeConfig, String str) {
        this.mainNavigator.openZenroNor(lakeConfig, str);
    }

    @Override
    public final void showConnectionError() {
        // The dialog texts come from lake_lobby string resources in this order: title, message,
        // close button, retry button. The two flags follow as false, then true.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("model", new SelectionDialogModel(this.fragment.getString(R.string.lake_lobby_error_title), this.fragment.getString(R.string.lake_lobby_error_message), this.fragment.getString(R.string.lake_lobby_button_close), this.fragment.getString(R.string.lake_lobby_button_retry), false, true)), new Pair<>("request_name", "request_lake_connection_error"));
        // Any failure is caught and handed to ResultKt.createFailure, so it never leaves this method.
        try {
            NavControllerExtensionsKt.safeNavigate(getNavController(), R.id.action_connection_to_error, bundle, null);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void navigateToLakeLobby() {
        navigateTo(R.id.action_lakeRoot_to_lakeLobby);
    }

    @Override
    public final void navigateBack() {
        this.mainNavigator.navigateBack();
    }

    @Override
    public final void navigateToLakeConnection(boolean z, boolean z2) {
        // For example, navigateToLakeConnection(false, true) puts false under key_refresh_token
        // and true under key_should_reconnect.
        navigateWithArgs(R.id.lakeConnectionFragment, BundleKt.bundleOf(new Pair<>("key_refresh_token", Boolean.valueOf(z)), new Pair<>("key_should_reconnect", Boolean.valueOf(z2))));
    }

    @Override
    public final void openAuthentication(boolean z, boolean z2) {
        // This navigator always passes false as MainNavigator's third argument.
        this.mainNavigator.openAuthentication(z, z2, false);
    }

    @Override
    public final void navigateAfterResults(PrileTec prileTec) {
        // The flag goes into the saved state of whichever entry is current before navigating. A
        // failure while writing it is swallowed, and the navigation below still runs.
        try {
            NavBackStackEntry backStackEntry = getNavController().getCurrentBackStackEntry();
            if (backStackEntry != null) {
                SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
                if (savedState != null) {
                    savedState.set("should_open_create_workout_tab_key", Boolean.TRUE);
                    Unit unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // A non-null result opens the results screen, while null just goes back.
        if (prileTec != null) {
            this.mainNavigator.navigateToResults();
        } else {
            this.mainNavigator.navigateBack();
        }
    }

    @Override
    public final void navigateToZenroNor(LakeConfig2 lakeConfig, String str) {
        // Unlike openZenroNor, which defers to MainNavigator, this navigates within this graph,
        // passing the config and id under key_lake_config and key_lake_external_id.
        NavControllerExtensionsKt.safeNavigate(getNavController(), R.id.action_lakeRoot_to_zenroNor, BundleKt.bundleOf(new Pair<>("key_lake_config", lakeConfig), new Pair<>("key_lake_external_id", str)), null);
    }
}
