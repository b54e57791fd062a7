/*
 * Turns every click into onValue(1) on the wrapped listener; which view was clicked is ignored.
 */
package app.ui.click2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ValueListener listener;

    public ClickListener(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onValue(1);
    }

    public interface ValueListener {
        void onValue(int value);
    }
}
