/*
 * Holds the info dialog's model field with its abstract setter and the four views, which are fixed
 * at construction.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.models.InfoDialogModel;

public abstract class InfoDialogBindingBase extends ViewDataBinding {
    public abstract void setModel(InfoDialogModel model);

    public InfoDialogModel model;

    public final ConstraintLayout container;

    public final Button positiveButton;

    public final TextView messageView;

    public final TextView titleView;

    /**
     * The binding component comes last here, after the views; subclasses pass slot 3 as the
     * button, 2 as the message, 1 as the title and 0 as the container.
     */
    public InfoDialogBindingBase(View root, Button positiveButton, TextView messageView, TextView titleView, ConstraintLayout container, Object obj) {
        // Declares zero observed local fields; the model is a plain field.
        super(obj, root, 0);
        this.container = container;
        this.positiveButton = positiveButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
