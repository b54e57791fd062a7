/*
 * Binds a DeviceDetailsViewModel to a scrolling device details screen made of four included
 * layouts (a toolbar, two sections and an update widget) plus a disconnect button. Setting the
 * view model marks bit 0x40, invalidateAll marks 0x80, and observed sources mark bits 0x1 to 0x20
 * through onFieldChange. executeBindings takes a copy of the bits and re-reads only the view model
 * values whose masks overlap them. It registers the firmware StateFlow under local field 3 and the
 * selected-device LiveData under local field 4, so their changes come back as bits 0x8 and 0x10.
 * It then pushes values into the children and runs their bindings.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.gardalio.DeviceDetailsViewModel;
import app.ui.bindings.ButtonBindingBase;
import app.databinding4.ToolbarBinding;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;

public final class DeviceDetailsBinding extends DeviceDetailsBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 are observed local fields 0 to 5, 0x40 a new view model and 0x80 a full
     * invalidation. It starts with every bit set until the constructor's invalidateAll replaces
     * it.
     */
    public long mDirtyFlags = -1L;

    private static Object[] bindings(final DataBindingComponent dataBindingComponent, final View view) {
        // Slot 0 is the scroll view root and slot 1 the constraint layout holding slots 4 to 7 as
        // includes; slots 2, 3 and 8 are found by id.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 9, DeviceDetailsBinding.sIncludes, DeviceDetailsBinding.sViewsWithIds);
    }

    public DeviceDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, bindings(dataBindingComponent, view));
    }

    private DeviceDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 6, the layout_device_details_save include, becomes infoSection, and slot 5, the
        // layout_device_details_info include, becomes saveSection, following the base
        // constructor's parameter order.
        super(dataBindingComponent, view,
                (ConstraintLayout)bindings[1],
                (ToolbarBinding)bindings[4],
                (SwitchBinding)bindings[6],
                (Button)bindings[8],
                (DeviceInfoBinding)bindings[5],
                (NestedScrollView)bindings[0],
                (ButtonBindingBase)bindings[7]);
        this.rootLayout.setTag((Object)null);
        // Each include becomes a contained binding only if mapBindings filled its slot.
        if (this.headerWidget != null) {
            setContainedBinding(this.headerWidget);
        }
        if (this.infoSection != null) {
            setContainedBinding(this.infoSection);
        }
        if (this.saveSection != null) {
            setContainedBinding(this.saveSection);
        }
        this.scrollView.setTag((Object)null);
        if (this.updateWidget != null) {
            setContainedBinding(this.updateWidget);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        // Runs with all child fields assigned. invalidateAll calls into all four includes without
        // null checks, so they must be non-null here.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field N sets bit 1 << N when fieldId is 0. Of these bits, executeBindings tests
        // only 0x8 (field 3, the firmware StateFlow) and 0x10 (field 4, the selected-device
        // LiveData).
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables are accepted by id; the view model arrives only through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(final DeviceDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask that executeBindings tests, so a new view model refreshes
            // all derived values and re-registers both observed sources.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 clears any pending field bits. 0x80 is also in every mask, so the
            // next pass is a full one.
            this.mDirtyFlags = 128L;
        }
        this.headerWidget.invalidateAll();
        this.saveSection.invalidateAll();
        this.infoSection.invalidateAll();
        this.updateWidget.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerWidget.hasPendingBindings()) {
            return true;
        }
        if (this.saveSection.hasPendingBindings()) {
            return true;
        }
        if (this.infoSection.hasPendingBindings()) {
            return true;
        }
        if (this.updateWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        Boolean showSoftwareButton = null;
        String hardwareVersion = null;
        String firmwareVersion = null;
        SolriTo selectedDevice = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DeviceDetailsViewModel viewModel = this.viewModel;
        // 0xD8 is the union of the three masks below. A change reported only through bits 0x1,
        // 0x2, 0x4 or 0x20 skips all reads.
        if ((mDirtyFlags & 0xD8L) != 0x0L) {
            // The version strings are plain fields with no observer, so they are re-read only on a
            // new view model or an invalidation (0xC0).
            if ((mDirtyFlags & 0xC0L) != 0x0L && viewModel != null) {
                hardwareVersion = viewModel.hardwareVersion;
                firmwareVersion = viewModel.firmwareVersion;
            }
            // Entered for 0xC0 or bit 0x8, so a StateFlow emission alone re-reads just the update
            // flag. Registration runs even with a null view model, in which case a null flow is
            // passed.
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow firmwareUpdateInfo = null;
                if (viewModel != null) {
                    firmwareUpdateInfo = viewModel.firmwareUpdateInfo;
                }
                // Registers the flow through the state flow listener
                this.mInStateFlowRegisterObserver = true;
                try {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, firmwareUpdateInfo);
                } finally {
                    this.mInStateFlowRegisterObserver = false;
                }
                if (firmwareUpdateInfo != null) {
                    // With no view model this line is not reached and showSoftwareButton stays
                    // null.
                    showSoftwareButton = (Boolean)firmwareUpdateInfo.getValue();
                }
            }
            // Example: a new LiveData value sets 0x10 through onFieldChange(4, ..., 0). 0x10 &
            // 0xD8 is nonzero, while 0x10 & 0xC0 and 0x10 & 0xC8 are zero, so only this block runs
            // and, below, only saveSection.setDevice is called.
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                LiveData selectedDeviceOutput = null;
                if (viewModel != null) {
                    selectedDeviceOutput = viewModel.selectedDeviceOutput;
                }
                // Tracks the LiveData under local field 4, so its later changes set bit 0x10.
                this.updateLiveDataRegistration(4, selectedDeviceOutput);
                if (selectedDeviceOutput != null) {
                    selectedDevice = (SolriTo)selectedDeviceOutput.getValue();
                }
            }
        }
        if ((mDirtyFlags & 0xC0L) != 0x0L) {
            // These three setters depend only on the view model itself, so they are gated by the
            // same 0xC0 mask that read the versions.
            this.infoSection.setViewModel(viewModel);
            this.saveSection.setFirmwareVersion(firmwareVersion);
            this.saveSection.setHardwareVersion(hardwareVersion);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            this.saveSection.setDevice(selectedDevice);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            // Drives the whole update widget's visibility from the StateFlow value read above.
            BindingAdapters.setVisible(this.updateWidget.getRoot(), showSoftwareButton);
        }
        // The children run last so the values just set on them are bound in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerWidget);
        ViewDataBinding.executeBindingsOn(this.saveSection);
        ViewDataBinding.executeBindingsOn(this.infoSection);
        ViewDataBinding.executeBindingsOn(this.updateWidget);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets each include observe its own lifecycle-aware sources with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerWidget.setLifecycleOwner(lifecycleOwner);
        this.saveSection.setLifecycleOwner(lifecycleOwner);
        this.infoSection.setLifecycleOwner(lifecycleOwner);
        this.updateWidget.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (sIncludes = new IncludedLayouts(9)).setIncludes(1, new String[] { "toolbar_header_widget", "layout_device_details_info", "layout_device_details_save", "time_to_update_widget" }, new int[] { 4, 5, 6, 7 }, new int[] { R.layout.toolbar_header_widget, R.layout.layout_device_details_info, R.layout.layout_device_details_save, R.layout.time_to_update_widget });
        (sViewsWithIds = new SparseIntArray()).put(R.id.deviceInfoSeparator, 2);
        // The separators and the disconnect button are found by id; the button in slot 8 is the
        // base class's disconnectButton.
        DeviceDetailsBinding.sViewsWithIds.put(R.id.deviceDisconnectSeparator, 3);
        DeviceDetailsBinding.sViewsWithIds.put(R.id.deviceDisconnectButton, 8);
    }
}
