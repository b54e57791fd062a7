package app.connect;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding4.ToolbarBinding;

/**
 * Base of the two HRM help screen bindings (portrait and landscape): the more-info button, the
 * four section includes (layout_connect_hrm_section) and the toolbar include
 * (toolbar_header_widget). The includes are the five observed local fields, 0 to 4.
 */
public abstract class ConnectHrmBaseBinding extends ViewDataBinding {
    public final TextView moreInfoButton;
    public final DeviceIconsBinding section1;
    public final DeviceIconsBinding section2;
    public final DeviceIconsBinding section3;
    public final DeviceIconsBinding section4;
    public final ToolbarBinding toolbar;

    public ConnectHrmBaseBinding(Object component, View root, TextView moreInfoButton, DeviceIconsBinding section1, DeviceIconsBinding section2, DeviceIconsBinding section3, DeviceIconsBinding section4, ToolbarBinding toolbar) {
        super(component, root, 5);
        this.moreInfoButton = moreInfoButton;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.toolbar = toolbar;
    }
}
