package app.listeners;

import android.view.View;
import app.alderex.AldeRexGraphFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The graph screen's header button: back to the screen that hosts it (as the table's header does).
 * The default case of FragmentClickListener (the merged class, left out with the screens it also
 * serves), moved unchanged into a class of its own.
 */
public final class GraphSettingsClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object target;

    public GraphSettingsClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default:
                {
                    AldeRexGraphFragment fragment = (AldeRexGraphFragment) this.target;
                    WorkoutNavigator navigator = fragment.navigator;
                    // Mended: the navigator (DataConfigPresenter) has no openScreenSettings; as the table's header
                    // button, it returns to the screen that hosts the page.
                    ((DataConfigPresenter) navigator).returnToHost();
                    return;
                }
        }
    }
}
