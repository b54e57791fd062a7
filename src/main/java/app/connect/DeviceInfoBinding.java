/*
 * Declares the binding contract for a device info panel: an icon view and a name view, plus
 * hardware version, firmware version and device values that a concrete subclass pushes into its
 * views.
 */
package app.connect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.SolriTo;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    public final ImageView deviceIcon;
    public final TextView deviceName;
    public String mHardwareVersion;
    public String mFirmwareVersion;
    public SolriTo mDevice;

    public DeviceInfoBinding(final Object component, final View view, final ImageView deviceIcon, final TextView deviceName) {
        // Observes no local fields; updates come only from the setters.
        super(component, view, 0);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
    }

    public abstract void setHardwareVersion(final String hardwareVersion);

    public abstract void setDevice(final SolriTo device);

    public abstract void setFirmwareVersion(final String firmwareVersion);
}
