package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.base.SingleWorkoutBaseViewModel;
import com.ixravik.ergdata.R;

import text.TextBindingAdapters;

/**
 * Binds one message string to messageView. Bit 1 means the message changed, bit 2 means full
 * rebind.
 */
public final class LoadingOverlayBinding extends LoadingOverlayBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The progress view at index 2 is found by id but kept in no field.
        LoadingOverlayBinding.VIEW_IDS.put(R.id.loadingOverlayProgress, 2);
    }

    public LoadingOverlayBinding(final e_2 component, final View root) {
        // Array size 3 covers the root (0), the message view (1) and the progress view (2).
        this(component, root, ViewDataBinding.n(component, root, 3, null, LoadingOverlayBinding.VIEW_IDS));
    }

    private LoadingOverlayBinding(final e_2 component, final View root, final Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void y(final String text) {
        this.message = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.c(75);
        this.q();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = this.message;
        // Mask 3 runs on a message change or a full rebind, so the message is applied even if it
        // is still null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextBindingAdapters.setText(this.messageView, message);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces all bits with 2, the full-rebind bit.
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean v(final SingleWorkoutBaseViewModel vm) {
        return false;
    }

    public long dirtyFlags = -1L;

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object obj) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
