/*
 * Carries out the help screen's two actions for its view. close steps one place back through
 * MainNavigator. openMoreInfo reads a URL from the fragment's string resources and hands it to
 * MainNavigator to open. The fragment goes up to FragmentNavigator and is also used here for the
 * resource lookup.
 */
package app.presenters;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainNavigator;

import ui.navigation.FragmentNavigator;

public final class ConnectHrmHelpPresenter extends FragmentNavigator implements ConnectHrmHelpView {
    public final MainNavigator mainNavigator;

    /**
     * The superclass gets the fragment before the null checks run, because Java requires super to
     * be the first statement.
     */
    public ConnectHrmHelpPresenter(Fragment fragment, MainNavigator mainNavigator) {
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
    public void openMoreInfo() {
        Fragment fragment = this.fragment;
        MainNavigator mainNavigator = this.mainNavigator;
        String string = fragment.getString(R.string.connect_hrm_help_more_info_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(com.ixravik.featureconnectpm.R.string.connect_hrm_help_more_info_url)");
        mainNavigator.openUrl(string);
    }
}
