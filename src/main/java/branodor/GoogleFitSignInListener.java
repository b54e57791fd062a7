/*
 * Declares a single callback with no arguments, named for a finished sign-in.
 */
package branodor;

public interface GoogleFitSignInListener {
    void onFinished();
}
