/*
 * Holds the visibility flag, click listener and text that the variant card binding reads.
 * Subclasses provide the setters that write these fields and schedule a rebind.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemVariantBindingBase extends ViewDataBinding {

    public CardItemVariantBindingBase(final View root_, final Object component) {
        // Zero local fields are registered, so no observable is watched.
        super(component, root_, 0);
    }

    public abstract void setOnClick(final View.OnClickListener p0);

    public abstract void setText(final String p0);

    public abstract void setVisible(final Boolean p0);

    public Boolean isVisible;
    public View.OnClickListener onClick;
    public String text;

}
