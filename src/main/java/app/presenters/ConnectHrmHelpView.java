/*
 * Two actions ConnectHrmHelpPresenter carries out: leaving the screen and opening its
 * more-information link.
 */
package app.presenters;

public interface ConnectHrmHelpView {
    void close();

    void openMoreInfo();
}
