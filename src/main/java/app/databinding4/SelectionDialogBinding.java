/*
 * Binds a SelectionDialogModel to a dialog with a title, a message and positive and negative
 * buttons. setModel sets bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, writes all
 * four strings and sets the message view's visibility. The dialog surface view is held but
 * receives no bound value.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class SelectionDialogBinding extends SelectionDialogBindingBase {

    public long dirtyFlags = -1L;

    /**
     * Maps R.id.confirmationDialogSurface to slot 5, giving six slots: 0 container, 1 title, 2
     * message, 3 positive button, 4 negative button and 5 surface.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmationDialogSurface, 5);
    }


    public SelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Only the five bound views have their tags cleared; the surface view from slot 5 is just
     * stored.
     */
    private SelectionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (Button) bindings[4],
                (Button) bindings[3],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        container.setTag(null);
        negativeButton.setTag(null);
        positiveButton.setTag(null);
        messageView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending while either flag bit remains set.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full write, because mask 3 in executeBindings includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The model is not observed, so only setModel or invalidateAll updates the views.
        return false;
    }

    @Override
    public void executeBindings() {

        String title;
        String cancelLabel;
        String confirmLabel;
        String message;
        long l;
        SelectionDialogModel model;

        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }

        model = this.model;

        // Traced: "" gives isEmpty true, flipped to false, so the message is hidden; "Delete?"
        // gives false, flipped to true, so it is shown. A null message leaves the value false, and
        // the flip then makes the view visible.
        boolean shouldShowMessage = false;
        long l2 = l & 3;
        if (l2 != 0) {
            if (model != null) {
                confirmLabel = model.getPositiveButtonText();
                title = model.getTitle();
                message = model.getText();
                cancelLabel = model.getNegativeButtonText();
            } else {
                message = null;

                confirmLabel = null;
                title = null;
                cancelLabel = null;
            }
            if (message != null) {
                shouldShowMessage = message.isEmpty();
            }
            // XOR with true negates the value.
            shouldShowMessage ^= true;
        } else {
            message = null;
            confirmLabel = null;
            title = null;
            cancelLabel = null;
        }

        // All texts and the visibility are written together, so a partial model update still
        // rewrites every view.
        if (l2 != 0) {
            TextViewBindingAdapter.setText(negativeButton, cancelLabel);
            TextViewBindingAdapter.setText(positiveButton, confirmLabel);
            TextViewBindingAdapter.setText(messageView, message);
            BindingAdapters.setVisible(messageView, shouldShowMessage);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id.
        return false;
    }

    @Override
    public void setModel(SelectionDialogModel model) {
        // Stores the model without comparing it, so every call schedules a full rewrite.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
