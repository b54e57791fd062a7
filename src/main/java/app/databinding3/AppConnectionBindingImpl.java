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
import androidx.databinding.e_2;

import com.ixravik.ergdata.R;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import bindingadapters.TextBindingAdapters;
import checks.NullChecks;

public final class AppConnectionBindingImpl extends AppConnectionBinding {

    /**
     * Views without bound data still get a slot. The barrier sits at index 6 of the seven slots
     * read in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's l() replaces them with the full-refresh bit 0x20.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.appConnectionTitleBarrier, 6);
    }

    public AppConnectionBindingImpl(e_2 LIFECYCLE_OWNER, View liveData) {
        // 7 is the slot count, indexes 0 to 6, matching the casts in the private constructor.
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.n(LIFECYCLE_OWNER, liveData, 7, null, viewIds));
    }

    private AppConnectionBindingImpl(e_2 LIFECYCLE_OWNER, View liveData, Object[] binding) {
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
        // Tags the root with this binding so the binding can be looked up from the view.
        liveData.setTag(R.id.dataBinding, this);
        l();
    }

    /**
     * Applies pending changes to the views. The bits are title 0x1, icon 0x2, detail 0x4,
     * connected 0x8 and loading 0x10, and 0x20 is in every mask. For example, dirtyFlags 0x9
     * updates only the title and the button text.
     */
    @Override
    public final void e() {
        final String pagerViewId;
        final Drawable appConnectionLayoutNameKey;
        final String port;
        final Boolean receiverView;
        final Boolean isAutoHandInstructionEnabled;
        final long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs after this marks its bit again,
        // and that change is applied on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pagerViewId = this.title;
        appConnectionLayoutNameKey = this.icon;
        port = this.detail;
        receiverView = this.connected;
        isAutoHandInstructionEnabled = this.loading;
        long co2UnitPreference = dirtyFlags & 0x21L;
        long secondHandDrawable = dirtyFlags & 0x22L;
        boolean maxWidthWeight = false;
        long viewType = dirtyFlags & 0x24L;
        long fullSizeFontSize = dirtyFlags & 0x28L;
        long isForceFlatPlayEnabled = dirtyFlags & 0x30L;
        if (isForceFlatPlayEnabled != 0) {
            // the button is only usable while nothing is loading
            maxWidthWeight = s(!s(isAutoHandInstructionEnabled));
        }

        if ((isForceFlatPlayEnabled) != 0) {
            this.connectButton.setEnabled(maxWidthWeight);
            BindingAdapters.setVisible(this.progressBar, isAutoHandInstructionEnabled);
        }
        if ((fullSizeFontSize) != 0) {
            final Button button = this.connectButton;
            NullChecks.checkNotNullParameter(button, "button");
            // With connected null, the button keeps whatever text and color it already had.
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
            TextBindingAdapters.setText(this.detailView, port);
        }
        if ((secondHandDrawable) != 0) {
            this.iconView.setImageDrawable(appConnectionLayoutNameKey);
        }
        if ((co2UnitPreference) != 0) {
            TextBindingAdapters.setText(this.titleView, pagerViewId);
        }
    }

    /**
     * Marks everything for the next pass, since 0x20 is part of every mask in e().
     */
    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        q();
    }

    /**
     * True while any change is still waiting for e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so no observed change marks anything dirty here.
     */
    @Override
    public final boolean o(int LIFECYCLE_OWNER, int LIVE_DATA, Object lee) {
        return false;
    }

    @Override
    public final boolean v(@Nullable SingleWorkoutBaseViewModel SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    /**
     * The field is written before its bit is set, so the pass that sees the bit reads the new
     * value. The other setters follow the same order.
     */
    @Override
    public final void setTitle(@Nullable String pagerViewId) {
        this.title = pagerViewId;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        c(8);
        q();
    }

    @Override
    public final void setIcon(@Nullable Drawable appConnectionLayoutNameKey) {
        this.icon = appConnectionLayoutNameKey;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        c(7);
        q();
    }

    @Override
    public final void setDetail(@Nullable String port) {
        this.detail = port;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        c(6);
        q();
    }

    @Override
    public final void setConnected(@Nullable Boolean receiverView) {
        this.connected = receiverView;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        c(54);
        q();
    }

    @Override
    public final void setLoading(@Nullable Boolean isAutoHandInstructionEnabled) {
        this.loading = isAutoHandInstructionEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        c(61);
        q();
    }
}
