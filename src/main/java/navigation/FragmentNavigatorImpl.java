package navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.nav.MainNavigator;

import app.ralrevex.SingleWorkoutDelegate;

public final class FragmentNavigatorImpl extends SingleWorkoutDelegate implements FragmentNavigator {
    /**
     * Java requires super() to come first, so the argument checks run only after
     * SingleWorkoutDelegate has received the arguments.
     */
    public FragmentNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
    }
}
