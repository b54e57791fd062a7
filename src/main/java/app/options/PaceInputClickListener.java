package app.options;

import android.view.View;

/**
 * Case 3 of the R8-merged app.listeners.FragmentClickListener, moved here: a click on the pace
 * field runs the adapter's callback (the pace picker).
 */
public final class PaceInputClickListener implements View.OnClickListener {
    public final PacerOptionsAdapter adapter;

    public PaceInputClickListener(PacerOptionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callback.invoke();
    }
}
