// Stand-in for the Google Fit sign-in (branodor.FitWorkoutUploader's FitSignInLauncher side, left
// out: it calls the Google sign-in and Fit libraries, which are not on the build's classpath).
// With no Google account to sign in with, launching the sign-in ends as a cancelled sign-in: the
// fragment gets the sign-in result (request code 222) at once, not OK.
package settings.connections;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import branodor.FitSignInLauncher;

public final class SignedOutFitSignInLauncher implements FitSignInLauncher {
    @Override
    @SuppressWarnings("deprecation")
    public void launchSignIn(Fragment fragment) {
        fragment.onActivityResult(222, Activity.RESULT_CANCELED, null);
    }
}
