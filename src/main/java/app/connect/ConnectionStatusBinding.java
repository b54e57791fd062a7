/*
 * Shows the connection state of one device on a card: a device icon and name, a progress bar while
 * connecting, a connected icon and a disconnected label. setConnectivityModel stores the model and
 * marks bit 0x1, and invalidateAll marks bit 0x2. Whenever either bit is set, executeBindings
 * recomputes every view from the model. No observable fields are registered, so updates arrive
 * only when a model is set or the binding is invalidated.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.ergdata.R;

public final class ConnectionStatusBinding extends PmConnectivityBaseBinding {
    /**
     * These two views, in slots 7 and 6, are not part of the base class and are assigned in the
     * constructor after super returns.
     */
    public final TextView disconnectedText;
    public final ImageView connectedIcon;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a new model and 0x2 a full invalidation. Bits 0x4 and 0x8 are only set on the
     * local copy inside executeBindings, to record which state branch was taken.
     */
    public long mDirtyFlags = -1L;

    public ConnectionStatusBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, bindings(dataBindingComponent, view));
    }

    private ConnectionStatusBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view,
                (ProgressBar)bindings[5],
                (ImageView)bindings[2],
                (CardView)bindings[1],
                (TextView)bindings[3],
                (ImageView)bindings[4]);
        // The mapped views' tags are reset to null once the binding holds direct references to
        // them.
        this.progressBar.setTag((Object)null);
        this.statusIcon.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.infoIcon.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.connectedIcon = (ImageView)bindings[6];
        this.connectedIcon.setTag((Object)null);
        this.disconnectedText = (TextView)bindings[7];
        this.disconnectedText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id; the model is supplied only through setConnectivityModel.
        return false;
    }

    @Override
    public final void setConnectivityModel(final SolriToConnectivityModel connectivityModel) {
        this.connectivityModel = connectivityModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which executeBindings treats like a new model: every view is
            // recomputed from whatever model is current, including null.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        SolriTo device = null;
        DeviceType type = null;
        ConnectionState connectionState = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean connecting = false;
        boolean connected = false;
        final SolriToConnectivityModel connectivityModel = this.connectivityModel;
        // Either a new model (0x1) or an invalidation (0x2) causes all derived values below to be
        // recomputed. With a null model, the device and state both stay null.
        final long modelDirty = mDirtyFlags & 0x3L;
        boolean notConnecting = false;
        String deviceName = null;
        int noState = 0;
        if (modelDirty != 0x0L) {
            if (connectivityModel != null) {
                device = connectivityModel.getDevice();
                connectionState = connectivityModel.getConnectionState();
            }
            if (device != null) {
                type = device.getType();
                deviceName = device.getName();
            }
            // Worked cases: a null state gives noState 1, so the disconnected label shows, the
            // card stays clickable, and the progress bar and connected icon are hidden. Connecting
            // shows the progress bar, makes the card unclickable and hides the label. Connected
            // shows the connected icon, keeps the card clickable and hides the label.
            noState = ((connectionState == null) ? 1 : 0);
            notConnecting = (connectionState != ConnectionState.Connecting);
            connecting = (connectionState == ConnectionState.Connecting);
            connected = (connectionState == ConnectionState.Connected);
            if (modelDirty != 0x0L) {
                if (noState != 0) {
                    // Bits 0x8 and 0x4 are written only to the local copy; they steer which branch
                    // below decides showDisconnected.
                    mDirtyFlags |= 0x8L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                }
            }
        }
        // True only when a state exists and equals Disconnected; any other non-null state leaves
        // the label hidden.
        final boolean disconnected = (mDirtyFlags & 0x4L) != 0x0L && connectionState == ConnectionState.Disconnected;
        boolean showDisconnected = false;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (noState != 0) {
                showDisconnected = true;
            }
            else {
                showDisconnected = disconnected;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // All seven views are pushed together, so each rebind reflects one consistent read of
            // the model.
            BindingAdapters.setVisible(this.progressBar, connecting);
            BindingAdapters.setDeviceIcon(this.statusIcon, type);
            this.cardView.setClickable(notConnecting);
            // Passes the device name with a null second argument; when there is no device,
            // deviceName is null.
            BindingAdapters.setText(this.statusText, deviceName, null);
            BindingAdapters.setConnectivityInfo(this.infoIcon, connectivityModel);
            BindingAdapters.setVisible(this.connectedIcon, connected);
            BindingAdapters.setVisible(this.disconnectedText, showDisconnected);
        }
    }

    private static Object[] bindings(final DataBindingComponent dataBindingComponent, final View view) {
        // Nine slots and no included layouts; only the barrier in slot 8 is found by id.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (IncludedLayouts)null, ConnectionStatusBinding.sViewsWithIds);
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.deviceConnectionStatusBarrier, 8);
    }
}
