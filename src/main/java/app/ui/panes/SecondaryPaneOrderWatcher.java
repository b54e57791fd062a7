package app.ui.panes;

import com.ixravik.core.views.SizeAwareTextView;

import app.databinding5.TripleOutputBinding;
import y2.h_2;

public final class SecondaryPaneOrderWatcher implements SizeAwareTextView.OnTextOutOfBoundsListener {
    public final TripleOutputBinding binding;

    public SecondaryPaneOrderWatcher(TripleOutputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextOutOfBounds() {
        // The top cell's footer gets 0 and the middle cell's gets 1. This is the reverse of the
        // primary watcher.
        h_2.b(this.binding.topCell.footerItem, 0);
        h_2.b(this.binding.middleCell.footerItem, 1);
    }
}
