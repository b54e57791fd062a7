/*
 * Implements the challenges navigation by reading a URL string from the fragment's resources and
 * handing it to MainNavigator.openUrl; the two actions differ only in which string they load.
 */
package challenges;

import androidx.fragment.app.Fragment;

import app.main.MainNavigator;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.FragmentNavigator;

public final class ChallengesNavigator extends FragmentNavigator implements ChallengesNavigation {
    public final MainNavigator mainNavigator;

    public ChallengesNavigator(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        // Null arguments throw here, after the superclass constructor has already received the
        // fragment.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override // challenges.ChallengesNavigation
    public final void openLearnMore() {
        MainNavigator navigator = this.mainNavigator;
        // getString needs the fragment attached to a context, or it throws.
        String string = this.fragment.getString(R.string.challenges_learn_more_url);
        // Guards against a null result before it reaches openUrl.
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.challenges_learn_more_url)");
        navigator.openUrl(string);
    }

    @Override // challenges.ChallengesNavigation
    public final void openCalendar() {
        MainNavigator navigator = this.mainNavigator;
        String string = this.fragment.getString(R.string.challenges_calendar_url);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.challenges_calendar_url)");
        navigator.openUrl(string);
    }
}
