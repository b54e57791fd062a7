/*
 * Binds a slider row in both directions: the progress live data drives the seek bar, and user
 * changes flow back through seekListener into that live data. setProgress registers the live data
 * in slot 0, so onFieldChange raises bit 0x1 when its value changes. setTitle and setSubtitle
 * raise 0x2 and 0x4. invalidateAll raises 0x8, which every mask includes and which alone attaches
 * the listener, so that happens on the first pass the constructor schedules.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.ergdata.R;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeekBarBindingImpl extends SeekBarBinding {

    /**
     * Places the layout and the minus and plus images, which have no bound values, in slots 4 to 6
     * of the mapBindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.linearLayout, 4);
        viewIds.put(R.id.minusLabel, 5);
        viewIds.put(R.id.plusLabel, 6);
    }

    public SeekBarBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData) {
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.mapBindings(LIFECYCLE_OWNER, liveData, 7, null, viewIds));
    }

    private SeekBarBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData, Object[] binding) {
        super(LIFECYCLE_OWNER, liveData,
                (AppCompatSeekBar) binding[3],
                (TextView) binding[2],
                (TextView) binding[1]);
        final LinearLayout linearLayout = (LinearLayout) binding[4];
        final ImageView minusLabel = (ImageView) binding[5];
        final ImageView plusLabel = (ImageView) binding[6];
        final ConstraintLayout pagerViewId = (ConstraintLayout) binding[0];
        pagerViewId.setTag(null);
        this.seekBar.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        liveData.setTag(R.id.dataBinding, this);
        // The first pass draws all views and attaches the seek bar listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final LiveData appConnectionLayoutNameKey;
        final String titleText;
        int isForceFlatPlayEnabled;
        final String activityId;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This value stays 0 unless the progress mask is set.
        isForceFlatPlayEnabled = 0;
        appConnectionLayoutNameKey = this.progress;
        titleText = this.title;
        activityId = this.subtitle;
        long progressFlags = dirtyFlags & 0x9L;

        if ((progressFlags) != 0) {
            // A null live data or a null value unboxes to 0, so in that case the seek bar moves to
            // 0.
            isForceFlatPlayEnabled = ViewDataBinding.safeUnbox((appConnectionLayoutNameKey != null ? ((Integer) appConnectionLayoutNameKey.getValue()) : null));
        }
        long titleFlags = dirtyFlags & 0xAL;
        long subtitleFlags = dirtyFlags & 0xCL;
        // Writing only on a difference stops an echo. When the listener pushes the bar's own
        // progress into the live data, the rebind that follows finds equal values and leaves the
        // bar alone.
        if ((progressFlags) != 0) {
            if (isForceFlatPlayEnabled != this.seekBar.getProgress()) {
                this.seekBar.setProgress(isForceFlatPlayEnabled);
            }
        }
        // Only the full-refresh bit attaches the listener, so it is set once per invalidateAll
        // rather than on every progress change.
        if ((dirtyFlags & 0x8L) != 0) {
            // forwards user changes of the seek bar back into the live data
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, null, this.seekListener);
        }
        if ((subtitleFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, activityId);
        }
        if ((titleFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * The first argument must be 0, the slot that setProgress registers, and only a third argument
     * of 0 marks progress dirty. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int LIFECYCLE_OWNER, Object lee, int LIVE_DATA) {
        if (LIFECYCLE_OWNER != 0) {
            return false;
        }
        final MutableLiveData progressData = (MutableLiveData) lee;
        if (LIVE_DATA == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    @Override
    public final void setTitle(@Nullable String titleText) {
        this.title = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setProgress(@Nullable MutableLiveData<Integer> appConnectionLayoutNameKey) {
        // Swaps the observed live data before storing it, so changes to a previous live data stop
        // marking this binding dirty.
        updateLiveDataRegistration(0, appConnectionLayoutNameKey);
        this.progress = appConnectionLayoutNameKey;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String activityId) {
        this.subtitle = activityId;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    /**
     * Copies the bar's current progress into the bound live data. If no live data is set, the
     * user's change is not stored anywhere.
     */
    public InverseBindingListener seekListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int progress = seekBar.getProgress();
            MutableLiveData<Integer> liveData = SeekBarBindingImpl.this.progress;
            boolean hasLiveData = (liveData) != null;
            if (hasLiveData) {
                liveData.setValue(progress);
            }
        }
    };
}
