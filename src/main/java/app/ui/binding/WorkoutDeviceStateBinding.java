/*
 * Shows a device-state card. It switches between a no-device group and a device group, shows a
 * progress bar while connecting, and sets connectivity and device-type icons, the device name
 * label, and a connected or not-connected left icon. setDeviceModel sets bit 0x1 and setConnected
 * sets bit 0x2, each under the lock and followed by requestRebind. executeBindings copies and
 * clears the flags, reads the two inherited fields once, derives the display values and writes
 * only the views whose masks match. A null model, device or state is checked before use, so these
 * cases yield null or false values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.core.content.ContextCompat;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.ergdata.R;

public final class WorkoutDeviceStateBinding extends SolriToConnectivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 are located by id, including a barrier in slot 10; slot 11 also reaches
        // the superclass as a TextView, while slots 0 to 7 are the tagged views cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workoutPmImage, 8);
        sViewsWithIds.put(R.id.workoutNoDeviceLabel, 9);
        sViewsWithIds.put(R.id.workoutDeviceStateBarrier, 10);
        sViewsWithIds.put(R.id.updateAvailableBadge, 11);
    }
    @NonNull
    public final Group noDeviceGroup;
    @NonNull
    public final Group deviceGroup;

    public WorkoutDeviceStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped from the root and no included layouts are declared, so this
        // binding has no child bindings to drive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private WorkoutDeviceStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[11]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
        );
        this.deviceGroup = (Group) bindings[2];
        this.deviceGroup.setTag(null);
        this.dataBindLayoutPeripheralLeftIcon.setTag(null);
        this.noDeviceGroup = (Group) bindings[1];
        this.noDeviceGroup.setTag(null);
        this.dataBindLayoutProgressBar.setTag(null);
        this.dataBindLayoutPeripheralRightIcon.setTag(null);
        this.pmStatusIcon.setTag(null);
        // The root in slot 0 is a CardView, and its binding tag is cleared like the others before
        // setRootTag.
        CardView view0 = (CardView) bindings[0];
        view0.setTag(null);
        TextView view6 = (TextView) bindings[6];
        view6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; it satisfies both mask 0x9 and mask 0xa, so every
                // view this class binds is written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setConnected(@Nullable Boolean connected) {
        this.connected = connected;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so changing connected redraws only the left icon
            // drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setDeviceModel(@Nullable SolriToConnectivityModel deviceModel) {
        this.deviceModel = deviceModel;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x9, so a new model refreshes the groups, progress
            // bar, both status icons and the label, but not the left icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing them in one locked block keeps a setter call made during
            // this pass for the following pass.
            mDirtyFlags = 0;
        }
        SolriToConnectivityModel deviceModel = this.deviceModel;
        Boolean connected = this.connected;
        boolean deviceModelNotNull = false;
        boolean deviceModelNull = false;
        boolean deviceModelConnecting = false;
        DeviceType deviceModelDeviceType = null;
        String deviceModelDeviceName = null;
        SolriTo deviceModelDevice = null;
        ConnectionState deviceModelConnectionState = null;
        int androidXDatabindingViewDataBindingSafeUnboxConnectedAndroidDrawableIcHrmConnectedAndroidDrawableIcHrmNotConnected = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxConnected = false;
        Drawable leftIconDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null model gives deviceModelNull true and deviceModelNotNull false; any non-null
            // model flips both.
            deviceModelNotNull = deviceModel != null;
            deviceModelNull = deviceModel == null;
            if (deviceModel != null) {
                // read deviceModel.device
                deviceModelDevice = deviceModel.getDevice();
                // read deviceModel.connectionState
                deviceModelConnectionState = deviceModel.getConnectionState();
            }
            // A model without a device leaves type and name null, and setDeviceIcon and
            // setLabelText then receive null.
            if (deviceModelDevice != null) {
                deviceModelDeviceType = deviceModelDevice.getType();
                deviceModelDeviceName = deviceModelDevice.getName();
            }
            // A null connection state compares unequal to Connecting, so the progress bar flag is
            // true only when the state is exactly Connecting.
            deviceModelConnecting = deviceModelConnectionState == ConnectionState.Connecting;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidXDatabindingViewDataBindingSafeUnboxConnected = ViewDataBinding.safeUnbox(connected);
        if((dirtyFlags & 0xaL) != 0) {
            if(androidXDatabindingViewDataBindingSafeUnboxConnected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // For example, connected set to TRUE picks ic_hrm_connected, while null or FALSE unboxes
        // to false and picks ic_hrm_not_connected.
        if (androidXDatabindingViewDataBindingSafeUnboxConnected) {
            androidXDatabindingViewDataBindingSafeUnboxConnectedAndroidDrawableIcHrmConnectedAndroidDrawableIcHrmNotConnected = R.drawable.ic_hrm_connected;
        } else {
            androidXDatabindingViewDataBindingSafeUnboxConnectedAndroidDrawableIcHrmConnectedAndroidDrawableIcHrmNotConnected = R.drawable.ic_hrm_not_connected;
        }
            // The drawable is loaded through the left icon's own context, so it resolves against
            // that view's theme.
            leftIconDrawable = ContextCompat.getDrawable(this.dataBindLayoutPeripheralLeftIcon.getContext(), androidXDatabindingViewDataBindingSafeUnboxConnectedAndroidDrawableIcHrmConnectedAndroidDrawableIcHrmNotConnected);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                BindingAdapters.setViewVisibility(this.noDeviceGroup, deviceModelNull);
                BindingAdapters.setViewVisibility(this.deviceGroup, deviceModelNotNull);
                BindingAdapters.setViewVisibility(this.dataBindLayoutProgressBar, deviceModelConnecting);
                // The right icon adapter receives the whole model, null included, and works out
                // its look from it.
                BindingAdapters.setConnectivityInfo(this.dataBindLayoutPeripheralRightIcon, deviceModel);
                BindingAdapters.setDeviceIcon(this.pmStatusIcon, deviceModelDeviceType);
                // The name, possibly null, is given to setLabelText with true as the third
                // argument.
                BindingAdapters.setLabelText(this.dataBindLayoutLabelText, deviceModelDeviceName, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dataBindLayoutPeripheralLeftIcon.setImageDrawable(leftIconDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
