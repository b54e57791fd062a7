/*
 * Shows an InfoDialogModel's title, text and button text in a dialog's views. setModel marks bit 1
 * and invalidateAll marks bit 2, each followed by a rebind request. On the next pass the flags are
 * taken and cleared together, and a set bit copies all three strings and toggles the message
 * view's visibility.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class InfoDialogBinding extends InfoDialogBindingBase {

    public long dirtyFlags = -1L;

    public InfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: container, title, message and button, at indexes 0 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            root,
            (Button) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (ConstraintLayout) bindings[0],
            bindingComponent
        );

        container.setTag(null);
        positiveButton.setTag(null);
        messageView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // The initial invalidation ensures the views are filled on the first frame.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work until executeBindings has cleared both bits.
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
            // Bit 2 forces a full write; the mask 3 in executeBindings includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        String confirmTitle;
        CharSequence confirmMessage;
        CharSequence confirmText;
        boolean hasConfirmMessage;

        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        InfoDialogModel mModel = model;
        // Bit 1 from setModel or bit 2 from invalidateAll both lead to a full write of the views.
        long mLocalFieldId = l & 3;
        if (mLocalFieldId != 0) {
            if (mModel != null) {
                confirmTitle = mModel.getTitle();
                confirmMessage = mModel.getText();
                confirmText = mModel.getButtonText();
            } else {
                // With no model, the title, message and button are cleared and the message is
                // hidden.
                confirmTitle = null;
                confirmMessage = null;
                confirmText = null;
            }
            // Visibility follows text length: null or "" hides the message, and any non-empty text
            // shows it.
            hasConfirmMessage = (confirmMessage != null ? confirmMessage.length() : 0) != 0;
        } else {
            confirmText = null;
            confirmTitle = null;
            confirmMessage = null;
            hasConfirmMessage = false;
        }
        if (mLocalFieldId != 0) {
            TextViewBindingAdapter.setText(positiveButton, confirmText);
            TextViewBindingAdapter.setText(messageView, confirmMessage);
            BindingAdapters.setVisible(messageView, hasConfirmMessage);
            TextViewBindingAdapter.setText(titleView, confirmTitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id.
        return false;
    }

    @Override
    public void setModel(InfoDialogModel model) {
        // There is no equality check, so the same model set twice still causes a full rewrite.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
