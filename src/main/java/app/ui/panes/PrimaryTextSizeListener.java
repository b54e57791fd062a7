/*
 * Copies each reported text size onto the middle cell's value view so the middle cell follows the
 * watched view's size.
 */
package app.ui.panes;

import android.util.TypedValue;

import com.ixravik.core.views.SizeAwareTextView;

import app.databinding5.TripleOutputBinding;

public final class PrimaryTextSizeListener implements SizeAwareTextView.OnTextSizeChangedListener {
    public final TripleOutputBinding binding;

    public PrimaryTextSizeListener(TripleOutputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextSizeChanged(float newSize) {
        // newSize is applied as raw pixels, so the middle cell gets exactly the size that was
        // reported.
        this.binding.paramMiddleCell.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }
}
