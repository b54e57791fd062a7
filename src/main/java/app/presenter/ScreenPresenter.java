package app.presenter;

import androidx.fragment.app.o;

public interface ScreenPresenter {
    void refresh();
    /**
     * Returns the ScreenController for the given fragment.
     */
    ScreenController bind(o fragment);
}
