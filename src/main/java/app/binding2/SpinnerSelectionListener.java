package app.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/**
 * Selecting an item and losing the selection both call callback.onChange(), so any selection change
 * notifies it.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final InverseBindingListener callback;

    public SpinnerSelectionListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.onChange();
    }

    @Override public final void onNothingSelected(AdapterView<?> parent) {
        callback.onChange();
    }
}
