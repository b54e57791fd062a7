/*
 * Holds the header's image view and its included TitleHeaderBinding, which the subclass fills from
 * mapped slots. The 1 given to ViewDataBinding reserves the single observed field used for
 * headerWidget.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;

public abstract class HeaderWidgetBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TitleHeaderBinding headerWidget;

    public HeaderWidgetBindingBase(View _root, ImageView image, TitleHeaderBinding headerWidget, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.headerWidget = headerWidget;
    }
}
