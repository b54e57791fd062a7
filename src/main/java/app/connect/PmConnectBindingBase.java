/*
 * Holds the header widget, toolbar and info button references shared by the connection screen
 * binding. The 1 passed to the superclass reserves one observed local field, numbered 0 in the
 * subclass.
 */
package app.connect;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;

public abstract class PmConnectBindingBase extends ViewDataBinding
{
    public final ImageView infoButton;
    public final TitleHeaderBinding headerWidget;
    public final Toolbar toolbar;
    
    public PmConnectBindingBase(final View view, final ImageView infoButton, final Toolbar toolbar, final TitleHeaderBinding headerWidget, final Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.headerWidget = headerWidget;
        this.infoButton = infoButton;
        this.toolbar = toolbar;
    }
}
