/*
 * Handles a click in the lake lobby by reading the view model's rejoin config. If a config exists
 * and connected is true, it opens ZenroNor with that config and the current text; if connected is
 * false, it opens the authentication screen. With no rejoin config the click does nothing.
 */
package app.handlers;

import android.view.View;

import app.lake.LakeConfig2;
import app.lake.navigation.LakeNavigator;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

public final class ConnectClickListener implements View.OnClickListener {
    public final LakeLobbyFragment fragment;
    public final Boolean connected;

    public ConnectClickListener(LakeLobbyFragment lakeLobbyFragment, Boolean bool) {
        this.fragment = lakeLobbyFragment;
        this.connected = bool;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LakeLobbyFragment lakeLobbyFragment = this.fragment;
        Boolean bool = this.connected;
        int defaultIndex = LakeLobbyFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeLobbyFragment, "this$0");
        LakeConfig2 lakeConfig = lakeLobbyFragment.getViewModel().mutableRejoinState.getValue();
        if (lakeConfig != null) {
            // Throws if connected is null, so the listener must be built with a non-null Boolean.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "connected");
            if (bool.booleanValue()) {
                lakeLobbyFragment.skipRefresh = true;
                LakeNavigator lakeNavigator = lakeLobbyFragment.getNavigator();
                String str = lakeLobbyFragment.getViewModel().currentText;
                // A missing current text is sent as an empty string, so openZenroNor never
                // receives null.
                if (str == null) {
                    str = "";
                }
                lakeNavigator.openZenroNor(lakeConfig, str);
                return;
            }
            lakeLobbyFragment.getNavigator().openAuthentication(false, true);
        }
    }
}
