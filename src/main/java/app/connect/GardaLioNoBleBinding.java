/*
 * Banner binding for the no-bluetooth case. setVisible stores a Boolean and marks bit 0x2, and
 * setListener stores a Startable and marks bit 0x1. executeBindings shows or hides the banner and,
 * on a full refresh (0x4), attaches a ClickListener to the connect button. The ClickListener wraps
 * this binding as its ValueListener, and onValue starts whatever listener is stored at that
 * moment.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import app.callbacks2.Startable;
import app.ui.click2.ClickListener;
import com.ixravik.ergdata.R;

public final class GardaLioNoBleBinding extends PermissionBannerBinding implements ClickListener.ValueListener
{
    /**
     * Gives the label, which has an id but no bound expression, slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button connectButton;
    public final ClickListener clickListener;
    public long mDirtyFlags = -1L;

    static {
        GardaLioNoBleBinding.sViewsWithIds.put(R.id.gardaLioNoBleLabel, 2);
    }

    public GardaLioNoBleBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, GardaLioNoBleBinding.sViewsWithIds));
    }

    private GardaLioNoBleBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots: 0 banner, 1 connect button, 2 message label.
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], component);
        this.banner.setTag(null);
        this.connectButton = (Button) bindings[1];
        this.connectButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener exists before the first pass attaches it.
        this.clickListener = new ClickListener(this);
        this.invalidateAll();
    }

    @Override
    public final void onValue(final int sourceId) {
        // sourceId is ignored. The current mListener is read at call time, so a null listener
        // makes the call do nothing.
        final Startable mListener = this.mListener;
        if (mListener != null) {
            mListener.start();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mVisible = this.mVisible;
        if ((0x6L & dirtyFlags) != 0x0L) {
            BindingAdapters.bindVisibility(this.banner, mVisible);
        }
        // Only a full refresh attaches the click listener. A listener change (0x1) needs no rebind
        // because onValue reads the field when it is called.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.connectButton.setOnClickListener(this.clickListener);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed and no variable ids are accepted; the typed setters are the only
        // inputs.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setListener(final Startable mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setVisible(final Boolean mVisible) {
        this.mVisible = mVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }
}
