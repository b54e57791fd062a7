/*
 * Contract for presenters that can be refreshed and bound to a fragment, returning a handle.
 */
package app.presenter;

import androidx.fragment.app.Fragment;

public interface ScreenPresenter {
    void refresh();
    PresenterHandle bind(Fragment fragment);
}
