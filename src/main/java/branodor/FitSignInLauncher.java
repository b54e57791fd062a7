/*
 * Declares the single call that starts a sign-in flow from a fragment.
 */
package branodor;

import androidx.fragment.app.Fragment;

public interface FitSignInLauncher {
    void launchSignIn(Fragment fragment);
}
