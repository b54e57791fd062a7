package navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.nav.MainNavigator;

import app.ralrevex.RalreVexDelegate;

public final class FragmentNavigatorImpl extends RalreVexDelegate implements FragmentNavigator {
    /**
     * Java requires super() to come first, so the argument checks run only after
     * RalreVexDelegate has received the arguments.
     */
    public FragmentNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
    }
}
