/*
 * On an out-of-bounds callback, turns auto-sizing off for the middle cell's value view and on for
 * the top cell's value view.
 */
package app.ui.panes;

import com.ixravik.core.views.SizeAwareTextView;

import app.databinding5.TripleOutputBinding;
import androidx.core.widget.TextViewCompat;

public final class PrimaryPaneOrderWatcher implements SizeAwareTextView.OnTextOutOfBoundsListener {
    public final TripleOutputBinding binding;

    public PrimaryPaneOrderWatcher(TripleOutputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextOutOfBounds() {
        // 0 disables auto-sizing, and 1 enables uniform auto-sizing with the default size bounds.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.binding.paramMiddleCell.valueView, 0);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.binding.paramTopCell.valueView, 1);
    }
}
