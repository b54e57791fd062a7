/*
 * Handles the out-of-bounds callback by handing auto-sizing from the top cell's value view to the
 * middle cell's, the opposite direction to the primary pane.
 */
package app.ui.panes;

import com.ixravik.core.views.SizeAwareTextView;

import app.databinding5.TripleOutputBinding;
import androidx.core.widget.TextViewCompat;

public final class SecondaryPaneOrderListener implements SizeAwareTextView.OnTextOutOfBoundsListener {
    public final TripleOutputBinding binding;

    public SecondaryPaneOrderListener(TripleOutputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextOutOfBounds() {
        // 0 is TextView's AUTO_SIZE_TEXT_TYPE_NONE and 1 is AUTO_SIZE_TEXT_TYPE_UNIFORM, so the
        // top cell stops auto-sizing and the middle cell starts.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.binding.paramTopCell.valueView, 0);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.binding.paramMiddleCell.valueView, 1);
    }
}
