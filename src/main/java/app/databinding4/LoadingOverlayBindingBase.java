package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an overlay showing one message TextView; setMessage stores the message text.
 */
public abstract class LoadingOverlayBindingBase extends ViewDataBinding {

    public final TextView messageView;

    public LoadingOverlayBindingBase(final Object _bindingComponent, final View _root, final TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.messageView = messageView;
    }

    public abstract void setMessage(final String p0);

    public String message;

}
