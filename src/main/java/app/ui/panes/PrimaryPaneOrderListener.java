package app.ui.panes;

import com.ixravik.core.views.SizeAwareTextView;

import app.databinding5.TripleOutputBinding;
import y2.h_2;

public final class PrimaryPaneOrderListener implements SizeAwareTextView.OnTextOutOfBoundsListener {
    public final TripleOutputBinding binding;

    public PrimaryPaneOrderListener(TripleOutputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextOutOfBounds() {
        // The middle cell's footer gets 0 and the top cell's gets 1. The secondary listener swaps
        // them.
        h_2.b(this.binding.middleCell.footerItem, 0);
        h_2.b(this.binding.topCell.footerItem, 1);
    }
}
