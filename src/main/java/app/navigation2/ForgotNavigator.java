package app.navigation2;

import androidx.fragment.app.o;

public interface ForgotNavigator {

    /**
     * Builds the forgot-flow navigator component from its parent fragment.
     */
    ForgotNavigatorComponent createNavigator(o parentFragment);

    void dismiss3();
}
