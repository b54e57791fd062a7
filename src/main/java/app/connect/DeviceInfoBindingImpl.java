/*
 * Concrete device info binding. The three setters each set one dirty bit (0x1 hardware version,
 * 0x2 firmware version, 0x4 device) and request a rebind, and invalidateAll sets 0x8.
 * executeBindings consumes the bits and refreshes only the affected views. The device's type
 * drives both the icon, through BindingAdapters.bindDeviceIcon, and the name text, through a
 * string resource found via DeviceTypeNames.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;
import app.navbar.DeviceTypeNames;

public final class DeviceInfoBindingImpl extends DeviceInfoBinding {
    /**
     * Maps the two label views, which have ids but no bound expressions, to slots 5 and 6 so that
     * mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mboundView3;
    public final TextView mboundView4;
    public long mDirtyFlags = -1L;

    static {
        DeviceInfoBindingImpl.sViewsWithIds.put(R.id.deviceHardwareVersionLabel, 5);
        DeviceInfoBindingImpl.sViewsWithIds.put(R.id.deviceFirmwareVersionLabel, 6);
    }

    public DeviceInfoBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, DeviceInfoBindingImpl.sViewsWithIds));
    }

    /**
     * Slots: 0 root, 1 icon, 2 name, 3 hardware version text, 4 firmware version text, and 5 and 6
     * the labels from sViewsWithIds.
     */
    private DeviceInfoBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        final TextView firmwareLabel = (TextView) bindings[6];
        final TextView hardwareLabel = (TextView) bindings[5];
        this.deviceIcon.setTag(null);
        this.deviceName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setHardwareVersion(final String mHardwareVersion) {
        this.mHardwareVersion = mHardwareVersion;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mHardwareVersion = this.mHardwareVersion;
        final String mFirmwareVersion = this.mFirmwareVersion;
        final SolriTo mDevice = this.mDevice;
        // Each mask pairs a value's own bit with 0x8, so a full refresh runs all three sections.
        // For example, setFirmwareVersion alone gives 0x2, which only 0xA matches.
        final long hardwareFlags = dirtyFlags & 0x9L;
        final long firmwareFlags = dirtyFlags & 0xAL;
        final long deviceFlags = dirtyFlags & 0xCL;
        Number deviceTypeNameResId = null;
        DeviceType type;
        // The type is read only when the device bit is set; a null device gives a null type.
        if (deviceFlags != 0x0L && mDevice != null) {
            type = mDevice.getType();
        } else {
            type = null;
        }
        if (deviceFlags != 0x0L) {
            // Called even with a null type, which leaves that case to the adapter.
            BindingAdapters.bindDeviceIcon(this.deviceIcon, type);
            final TextView textView = this.deviceName;
            // Throws NullPointerException if the name view is null.
            Intrinsics.checkNotNullParameter(textView, "view");
            if (type != null) {
                deviceTypeNameResId = DeviceTypeNames.getDeviceTypeNameResId(type);
            }
            // Falls back to an empty string when there is no type or DeviceTypeNames gives no
            // resource, so an old name is cleared rather than kept.
            String name = "";
            if (deviceTypeNameResId != null) {
                final int resId = deviceTypeNameResId.intValue();
                final String string = textView.getContext().getString(resId);
                if (string != null) {
                    name = string;
                }
            }
            textView.setText(name);
        }
        if (hardwareFlags != 0x0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, mHardwareVersion);
        }
        if (firmwareFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, mFirmwareVersion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, and setVariable accepts no ids, so the typed setters are the only
        // inputs.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setDevice(final SolriTo mDevice) {
        this.mDevice = mDevice;
        synchronized (this) {
            // Uses the same lock as executeBindings, so the bit cannot be lost between that
            // method's read of the flags and its reset.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final void setFirmwareVersion(final String mFirmwareVersion) {
        this.mFirmwareVersion = mFirmwareVersion;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
}
