/*
 * Creates a NavigatorHandle for a parent fragment and declares dismiss3.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

public interface ForgotNavigator {

    NavigatorHandle createNavigator(Fragment parentFragment);

    void dismiss3();
}
