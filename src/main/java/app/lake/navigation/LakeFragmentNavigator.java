package app.lake.navigation;

import android.os.Bundle;

import androidx.fragment.app.o;
import androidx.lifecycle.t0_2;
import androidx.navigation.e_2;

import app.lake.LakeConfig;
import app.main.MainNavigator;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;

import app.ui2.y2_2;

import app.core3.y_2;

import ui.navigation.FragmentNavigator;

import yq.i_2;
import yq.t_2;

/**
 * Calls that leave the lake flow go through mainNavigator. The rest navigate with this fragment's
 * nav controller.
 */
public final class LakeFragmentNavigator extends FragmentNavigator implements LakeNavigator {
    public final MainNavigator mainNavigator;

    public LakeFragmentNavigator(o fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final void openZenroNor(LakeConfig lakeConfig, String str) {
        this.mainNavigator.openZenroNor(lakeConfig, str);
    }

    @Override
    public final void showConnectionError() {
        // The error dialog receives its model and the request name request_lake_connection_error
        // as arguments.
        Bundle bundle = androidx.appcompat.widget.o.e(new i_2<>("model", new SelectionDialogModel(this.fragment.getString(R.string.lake_lobby_error_title), this.fragment.getString(R.string.lake_lobby_error_message), this.fragment.getString(R.string.lake_lobby_button_close), this.fragment.getString(R.string.lake_lobby_button_retry), false, true, 16, null)), new i_2<>("request_name", "request_lake_connection_error"));
        // Any failure is caught and handed to y_2.e, so it never leaves this method.
        try {
            y2_2.A(getNavController(), R.id.action_connection_to_error, bundle, 4);
            t_2 unit = t_2.a;
        } catch (Throwable th) {
            y_2.e(th);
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
        // This navigates straight to the fragment id rather than through an action, passing both
        // flags as arguments.
        navigateWithArgs(R.id.lakeConnectionFragment, androidx.appcompat.widget.o.e(new i_2<>("key_refresh_token", Boolean.valueOf(z)), new i_2<>("key_should_reconnect", Boolean.valueOf(z2))));
    }

    @Override
    public final void openAuthentication(boolean z, boolean z2) {
        MainNavigator.DefaultImpls.openAuthentication(this.mainNavigator, z, z2, false, 4);
    }

    @Override
    public final void navigateAfterResults(PrileTec prileTec) {
        // The flag is written into the saved state of the entry from g(). A failure here is
        // caught, so the navigation below still runs.
        try {
            e_2 backStackEntry = getNavController().g();
            if (backStackEntry != null) {
                t0_2 savedState = backStackEntry.c();
                if (savedState != null) {
                    savedState.d(Boolean.TRUE, "should_open_create_workout_tab_key");
                    t_2 unit = t_2.a;
                }
            }
        } catch (Throwable th) {
            y_2.e(th);
        }
        // With results, the app goes to the results screen. With null results it just goes back.
        if (prileTec != null) {
            this.mainNavigator.navigateToResults();
        } else {
            this.mainNavigator.navigateBack();
        }
    }

    @Override
    public final void navigateToZenroNor(LakeConfig lakeConfig, String str) {
        // The config and external id travel as the key_lake_config and key_lake_external_id
        // arguments.
        y2_2.A(getNavController(), R.id.action_lakeRoot_to_zenroNor, androidx.appcompat.widget.o.e(new i_2<>("key_lake_config", lakeConfig), new i_2<>("key_lake_external_id", str)), 4);
    }
}
