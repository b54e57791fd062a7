/*
 * Click listener that reports a fixed position to a callback. Each instance keeps the position it
 * was built with and passes it on every click, ignoring which view was clicked.
 */
package app.ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public interface PositionClickListener {
        void onPositionClicked(int position);
    }

    public final PositionClickListener listener;
    public final int position;

    public ClickForwarder(PositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClicked(position);
    }
}
