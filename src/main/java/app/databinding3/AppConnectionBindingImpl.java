/*
 * Binds the connection row's five values to its views and redraws only what changed. Each setter
 * stores its value, raises its own bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates just the views whose mask matches. Bit
 * 0x20, set by invalidateAll, is part of every mask, so a full pass refreshes all views. The
 * constructor locates the views, clears their tags and calls invalidateAll, so the first pass
 * draws everything.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;
import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AppConnectionBindingImpl extends AppConnectionBinding {

    /**
     * Maps the barrier's id to slot 6 of the array that mapBindings fills, so that view, which has
     * no bound value, still gets a place.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The bits are 0x1 for title, 0x2 for icon, 0x4 for detail, 0x8 for connected, 0x10 for
     * loading and 0x20 for a full refresh. The starting value of -1 is replaced when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.appConnectionTitleBarrier, 6);
    }

    public AppConnectionBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData) {
        // There are seven slots: 0 holds the root card, 1 to 5 hold the icon, title, detail,
        // button and progress bar, and 6 holds the barrier.
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.mapBindings(LIFECYCLE_OWNER, liveData, 7, null, viewIds));
    }

    private AppConnectionBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData, Object[] binding) {
        super(LIFECYCLE_OWNER, liveData,
                (Button) binding[4],
                (TextView) binding[3],
                (ImageView) binding[1],
                (TextView) binding[2],
                (ProgressBar) binding[5]);
        final Barrier appConnectionTitleBarrier = (Barrier) binding[6];
        this.connectButton.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        final CardView pagerView = (CardView) binding[0];
        pagerView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        liveData.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final String pagerViewId;
        final Drawable appConnectionLayoutNameKey;
        final String port;
        final Boolean receiverView;
        final Boolean isAutoHandInstructionEnabled;
        final long dirtyFlags;
        // Copying and clearing under the lock means a setter running meanwhile raises its bit for
        // the next pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pagerViewId = this.title;
        appConnectionLayoutNameKey = this.icon;
        port = this.detail;
        receiverView = this.connected;
        isAutoHandInstructionEnabled = this.loading;
        // Example: calling setTitle and then setLoading before one pass leaves 0x11. Then 0x11 &
        // 0x21 = 0x1 and 0x11 & 0x30 = 0x10 are non-zero, so only the title, the button's enabled
        // state and the progress bar are updated, while the other three masks give 0.
        long co2UnitPreference = dirtyFlags & 0x21L;
        long secondHandDrawable = dirtyFlags & 0x22L;
        boolean maxWidthWeight = false;
        long viewType = dirtyFlags & 0x24L;
        long fullSizeFontSize = dirtyFlags & 0x28L;
        long isForceFlatPlayEnabled = dirtyFlags & 0x30L;
        // A null loading value unboxes to false, so the button is enabled in that case.
        if (isForceFlatPlayEnabled != 0) {
            // the button is only usable while nothing is loading
            maxWidthWeight = safeUnbox(!safeUnbox(isAutoHandInstructionEnabled));
        }

        if ((isForceFlatPlayEnabled) != 0) {
            this.connectButton.setEnabled(maxWidthWeight);
            BindingAdapters.setVisible(this.progressBar, isAutoHandInstructionEnabled);
        }
        // When connected is null, nothing on the button changes and it keeps its previous text and
        // colour. True shows the disconnect label in red, and false shows the connect label in
        // colorPrimaryDark.
        if ((fullSizeFontSize) != 0) {
            final Button button = this.connectButton;
            Intrinsics.checkNotNullParameter(button, "button");
            if (receiverView != null) {
                receiverView.booleanValue();
                final Context context = button.getContext();
                if (receiverView) {
                    button.setText(context.getString(R.string.app_connection_button_disconnect));
                    button.setTextColor(context.getColor(R.color.red));
                } else {
                    button.setText(context.getString(R.string.app_connection_button_connect));
                    button.setTextColor(context.getColor(R.color.colorPrimaryDark));
                }
            }
        }
        if ((viewType) != 0) {
            TextViewBindingAdapter.setText(this.detailView, port);
        }
        if ((secondHandDrawable) != 0) {
            this.iconView.setImageDrawable(appConnectionLayoutNameKey);
        }
        if ((co2UnitPreference) != 0) {
            TextViewBindingAdapter.setText(this.titleView, pagerViewId);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including the full-refresh bit, is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field is observed, so there is never a change to handle here.
     */
    @Override
    public final boolean onFieldChange(int LIFECYCLE_OWNER, Object lee, int LIVE_DATA) {
        return false;
    }

    /**
     * Accepts no variable by id, so values must be set through the typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    /**
     * All five setters follow the same pattern: store the value, raise its bit, notify with its
     * property id, then schedule executeBindings. Several calls before one pass merge into a
     * single update.
     */
    @Override
    public final void setTitle(@Nullable String pagerViewId) {
        this.title = pagerViewId;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setIcon(@Nullable Drawable appConnectionLayoutNameKey) {
        this.icon = appConnectionLayoutNameKey;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setDetail(@Nullable String port) {
        this.detail = port;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setConnected(@Nullable Boolean receiverView) {
        this.connected = receiverView;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setLoading(@Nullable Boolean isAutoHandInstructionEnabled) {
        this.loading = isAutoHandInstructionEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
