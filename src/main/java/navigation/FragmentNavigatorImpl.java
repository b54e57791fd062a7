package navigation;

import androidx.fragment.app.Fragment;

import kr.j_2;

import main.MainNavigator;

import app.ralrevex.RalreVexDelegate;

public final class FragmentNavigatorImpl extends RalreVexDelegate implements FragmentNavigator {
    /**
     * Java requires super() to come first, so the argument checks run only after
     * RalreVexDelegate has received the arguments.
     */
    public FragmentNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
        j_2.f(fragment, "fragment");
        j_2.f(mainNavigator, "mainNavigator");
    }
}
