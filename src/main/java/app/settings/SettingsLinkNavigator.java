/*
 * Turns settings link actions into main-navigator calls: each open method reads a URL string
 * resource through the fragment and passes it to openUrl, and back navigation is forwarded
 * unchanged.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainNavigator;

public final class SettingsLinkNavigator implements SettingsNavigator {
    public final Fragment fragment;
    public final MainNavigator mainNavigator;

    @Override // app.settings.SettingsNavigator
    public final void navigateBack() {
        this.mainNavigator.navigateBack();
    }

    public SettingsLinkNavigator(Fragment fragment, MainNavigator mainNavigator) {
        // Both arguments are checked before assignment, so a null fails here rather than on the
        // first navigation.
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.mainNavigator = mainNavigator;
        this.fragment = fragment;
    }

    @Override // app.settings.SettingsNavigator
    public final void openContactUs() {
        // Fragment.getString needs the fragment to be attached to a context, so these open methods
        // only work while it is attached.
        String url = this.fragment.getString(R.string.settings_contact_us_url);
        Intrinsics.checkNotNullExpressionValue(url, "fragment.getString(R.string.settings_contact_us_url)");
        this.mainNavigator.openUrl(url);
    }

    @Override // app.settings.SettingsNavigator
    public final void openHelp() {
        String url = this.fragment.getString(R.string.settings_help_url);
        Intrinsics.checkNotNullExpressionValue(url, "fragment.getString(R.string.settings_help_url)");
        this.mainNavigator.openUrl(url);
    }

    @Override // app.settings.SettingsNavigator
    public final void openPrivacyPolicy() {
        String url = this.fragment.getString(R.string.settings_privacy_policy_url);
        Intrinsics.checkNotNullExpressionValue(url, "fragment.getString(R.string.settings_privacy_policy_url)");
        this.mainNavigator.openUrl(url);
    }
}
