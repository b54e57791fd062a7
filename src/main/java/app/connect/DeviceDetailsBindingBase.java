/*
 * Declares the view references and the view model field shared by the device details binding. A
 * concrete subclass fills them from its mapped slots and implements setViewModel to store the
 * model and schedule a rebind.
 */
package app.connect;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.gardalio.DeviceDetailsViewModel;
import app.ui.bindings.ButtonBindingBase;
import app.databinding4.ToolbarBinding;

public abstract class DeviceDetailsBindingBase extends ViewDataBinding
{
    public final ConstraintLayout rootLayout;
    public final ToolbarBinding headerWidget;
    public final SwitchBinding infoSection;
    public final Button disconnectButton;
    public final DeviceInfoBinding saveSection;
    public final NestedScrollView scrollView;
    public final ButtonBindingBase updateWidget;
    /**
     * Not final: it is set by the subclass's setViewModel and read on each executeBindings pass.
     */
    public DeviceDetailsViewModel viewModel;
    
    public DeviceDetailsBindingBase(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final ToolbarBinding headerWidget, final SwitchBinding infoSection, final Button disconnectButton, final DeviceInfoBinding saveSection, final NestedScrollView scrollView, final ButtonBindingBase updateWidget) {
        // The 6 reserves six observed local-field slots, numbered 0 to 5 in the subclass's
        // onFieldChange.
        super(bindingComponent, view, 6);
        this.rootLayout = rootLayout;
        this.headerWidget = headerWidget;
        this.infoSection = infoSection;
        this.disconnectButton = disconnectButton;
        this.saveSection = saveSection;
        this.scrollView = scrollView;
        this.updateWidget = updateWidget;
    }
    
    public abstract void setViewModel(final DeviceDetailsViewModel p0);
}
