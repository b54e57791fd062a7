/*
 * Binds a layout with a status icon, labels and a switch to a DeviceDetailsViewModel, so the
 * switch shows whether the selected device is saved and a click toggles that. The view model's
 * selectedDeviceOutput LiveData is registered as local field 0, and its changes arrive in
 * onFieldChange, which sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under a lock and syncs the switch. On the first pass it also attaches the click
 * callback that leads to onValue.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.gardalio.DeviceDetailsViewModel;
import app.gardalio.ResultForwarder;
import app.ui.click2.ClickListener;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DeviceSaveBinding extends SwitchBinding implements ClickListener.ValueListener {
    /**
     * Maps view ids to their slots in the six-entry bindings array. Slot 0 is the root and slot 1
     * the switch, and neither is listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback55;
    /**
     * Bit 1 marks a change in the observed device LiveData, bit 2 a new view model, and bit 4 the
     * one-time setup. invalidateAll() in the constructor replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.deviceStatusIcon, 2);
        sViewsWithIds.put(R.id.deviceSaveLabel, 3);
        sViewsWithIds.put(R.id.deviceSaveText1, 4);
        sViewsWithIds.put(R.id.deviceSaveText2, 5);
    }

    public DeviceSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DeviceSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, final Object[] bindings) {
        super(bindingComponent, view, (SwitchMaterial) bindings[1]);
        TextView deviceSaveLabel = (TextView) bindings[3];
        SwitchMaterial deviceSaveSwitch = (SwitchMaterial) bindings[1];
        TextView deviceSaveText1 = (TextView) bindings[4];
        TextView deviceSaveText2 = (TextView) bindings[5];
        ImageView deviceStatusIcon = (ImageView) bindings[2];
        this.switchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.mCallback55 = new ClickListener(this);
        invalidateAll();
    }

    /**
     * The int argument is unused, and with no view model a click does nothing. A null or unsaved
     * device is added with addPmToSavedDevices(false). A saved one is removed by launching
     * deleteFromSavedDevices in the view model's scope, with a ResultForwarder for the result.
     */
    @Override
    public final void onValue(int i) {
        DeviceDetailsViewModel deviceDetailsViewModel = this.mViewModel;
        if (!(deviceDetailsViewModel != null)) {
            return;
        }
        if (deviceDetailsViewModel.selectedDeviceOutput.getValue() == null || !((SolriTo) deviceDetailsViewModel.selectedDeviceOutput.getValue()).isSaved()) {
            deviceDetailsViewModel.addPmToSavedDevices(false);
            return;
        }
        // The value is read again, and the delete launches only for a non-null device.
        SolriTo device = (SolriTo) deviceDetailsViewModel.selectedDeviceOutput.getValue();
        if (device != null) {
            deviceDetailsViewModel.deleteFromSavedDevices.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(deviceDetailsViewModel), device, new ResultForwarder(deviceDetailsViewModel));
        }
    }

    @Override
    public final void executeBindings() {
        boolean booleanValue;
        long j;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceDetailsViewModel deviceDetailsViewModel = this.mViewModel;
        // 7 covers bits 1, 2 and 4, so a LiveData change, a new view model or the first pass all
        // recompute the switch. Right after invalidateAll, j is 4 and 7 & 4 = 4.
        long j2 = 7 & j;
        if (j2 != 0) {
            LiveData liveData = deviceDetailsViewModel != null ? deviceDetailsViewModel.selectedDeviceOutput : null;
            // Registering under local field id 0 is what routes later LiveData updates to
            // onFieldChange with i == 0.
            updateLiveDataRegistration(0, liveData);
            SolriTo device = liveData != null ? (SolriTo) liveData.getValue() : null;
            // A missing view model or device leaves the switch unchecked.
            booleanValue = device != null ? device.isSaved() : false;
        } else {
            booleanValue = false;
        }
        if (j2 != 0) {
            SwitchMaterial switchView = this.switchView;
            if (switchView.isChecked() != booleanValue) {
                switchView.setChecked(booleanValue);
            }
        }
        // The click listener is attached once, on the pass that follows invalidateAll().
        if ((j & 4) != 0) {
            this.switchView.setOnClickListener(this.mCallback55);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops bits 1 and 2, but bit 4 alone still passes the 7 mask, so nothing is
            // skipped.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 with field id 0 marks the binding dirty. Returning true tells the base
        // class a rebind is due.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object singleWorkoutBaseViewModel) {
        return false;
    }

    @Override
    public final void setViewModel(DeviceDetailsViewModel deviceDetailsViewModel) {
        // The model is stored before bit 2 is raised, so the next pass reads it and re-registers
        // its LiveData.
        this.mViewModel = deviceDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
