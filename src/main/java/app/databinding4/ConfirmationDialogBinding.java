/*
 * Fills a confirmation dialog's title, message and two button labels from a single
 * SelectionDialogModel. setModel stores the model and marks bit 1, and invalidateAll marks bit 2
 * for a full rebind. Whenever either bit is set, executeBindings reads all four strings from the
 * model in one pass, so a change to any string takes effect by setting the model again. No model
 * field is observed by this binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.ergdata.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConfirmationDialogBinding extends SelectionDialogBindingBase {

    /**
     * Maps view ids that have no binding expression to array slots: the surface goes to slot 5 and
     * the guideline to slot 6.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        ConfirmationDialogBinding.VIEW_IDS.put(R.id.confirmationDialogSurface, 5);
        ConfirmationDialogBinding.VIEW_IDS.put(R.id.confirmationDialogGuideline, 6);
    }

    public ConfirmationDialogBinding(final DataBindingComponent component, final View root) {
        // Seven slots: 0 container, 1 title, 2 message, 3 negative button, 4 positive button, and
        // 5 and 6 for the id-only views above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, ConfirmationDialogBinding.VIEW_IDS));
    }

    private ConfirmationDialogBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // each slot index has to match the view type it is cast to.
        super(component, root, (ConstraintLayout) bindings[0], (Button) bindings[3], (Button) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setModel(final SelectionDialogModel vm) {
        this.model = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Notifies observers of the model property id.
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SelectionDialogModel model = this.model;
        // All strings start as null, so a null model clears every text view on the next pass.
        String modelGetNegativeButtonText = null;
        String modelGetPositiveButtonText = null;
        String modelGetText = null;
        String modelGetTitle = null;
        boolean messageVisible = false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (model != null) {
                modelGetPositiveButtonText = model.getPositiveButtonText();
                modelGetTitle = model.getTitle();
                modelGetText = model.getText();
                modelGetNegativeButtonText = model.getNegativeButtonText();
            }
            // messageVisible ends as the negation of isEmpty, and a null text leaves it false
            // before the flip. For example, "" gives false, "Done?" gives true and null gives
            // true.
            if (modelGetText != null) {
                messageVisible = modelGetText.isEmpty();
            }
            messageVisible ^= true;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.negativeButton, modelGetNegativeButtonText);
            TextViewBindingAdapter.setText(this.positiveButton, modelGetPositiveButtonText);
            TextViewBindingAdapter.setText(this.messageView, modelGetText);
            // The computed flag controls the message view through setEnabled.
            BindingAdapters.setEnabled(this.messageView, messageVisible);
            TextViewBindingAdapter.setText(this.titleView, modelGetTitle);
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
            // Bit 2 is the full-rebind bit. Because the constructor calls this, the first pass
            // runs even if setModel is never called, and a null model then binds null to every
            // view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    /**
     * The field is declared after the methods but initialized before the constructor body runs, so
     * invalidateAll's value replaces the -1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
