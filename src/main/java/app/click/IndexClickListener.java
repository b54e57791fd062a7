/*
 * Forwards each click on a view to the callback with the index fixed at construction, so a
 * separate listener is needed for each position.
 */
package app.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int index;

    public interface Callback {
        void onIndexClicked(int index);
    }

    public IndexClickListener(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        callback.onIndexClicked(index);
    }
}
