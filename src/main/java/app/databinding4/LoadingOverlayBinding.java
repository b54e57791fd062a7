/*
 * Shows one message string in a loading overlay's text view. setMessage stores the text and sets
 * bit 1, invalidateAll sets bit 2 for a full rebind, and executeBindings applies the message when
 * either bit is set. The progress view is only found by id and has no binding expression.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoadingOverlayBinding extends LoadingOverlayBindingBase {

    /**
     * Maps the progress view's id to slot 2, because no binding expression tags it.
     */
    public static final SparseIntArray VIEW_IDS;

    /** The progress view (R.id.loadingOverlayProgress, index 2); null when the layout has none. */
    public final ProgressBar progressBar;

    static {
        VIEW_IDS = new SparseIntArray();
        LoadingOverlayBinding.VIEW_IDS.put(R.id.loadingOverlayProgress, 2);
    }

    public LoadingOverlayBinding(final DataBindingComponent component, final View root) {
        // Three slots: 0 root layout, 1 message view, 2 progress view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, LoadingOverlayBinding.VIEW_IDS));
    }

    private LoadingOverlayBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        // Read straight from slot 2, so it is null when mapBindings finds no view with that id.
        this.progressBar = (ProgressBar) bindings[2];
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setMessage(final String text) {
        this.message = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Notifies observers of the message property id.
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = this.message;
        // 0x3 means the message bit or the full-rebind bit. A null message is passed through to
        // the text view.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the first pass writes the message even if setMessage
            // was never called.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // No id is accepted here; setMessage is the only way to change the text.
        return false;
    }

    /**
     * The -1 start value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observable field is registered, so no change is handled.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
