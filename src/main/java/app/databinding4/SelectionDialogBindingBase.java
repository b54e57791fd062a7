/*
 * Holds the selection dialog's model field with its abstract setter and its six views, which are
 * fixed at construction, for the concrete binding to fill.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.models.SelectionDialogModel;

public abstract class SelectionDialogBindingBase extends ViewDataBinding {
    public abstract void setModel(SelectionDialogModel model);

    public SelectionDialogModel model;

    public final ConstraintLayout container;
    public final Button positiveButton;
    public final Button negativeButton;
    public final ConstraintLayout dialogSurface;
    public final TextView messageView;
    public final TextView titleView;

    /**
     * The parameter order puts negativeButton before positiveButton; the subclass passes slot 4 as
     * negative and slot 3 as positive.
     */
    public SelectionDialogBindingBase(Object obj, View root, ConstraintLayout container, Button negativeButton, Button positiveButton, ConstraintLayout dialogSurface, TextView messageView, TextView titleView) {
        // Declares zero observed local fields; the model is a plain field.
        super(obj, root, 0);
        this.container = container;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.dialogSurface = dialogSurface;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
