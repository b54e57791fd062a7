package app.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.g_2;

/**
 * Selecting an item and losing the selection both call callback.a(), so any selection change
 * notifies it.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final g_2 callback;

    public SpinnerSelectionListener(g_2 callback) {
        this.callback = callback;
    }

    @Override public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.a();
    }

    @Override public final void onNothingSelected(AdapterView<?> parent) {
        callback.a();
    }
}
