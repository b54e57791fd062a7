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
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;

import com.ixravik.ergdata.R;

import app.base.SingleWorkoutBaseViewModel;
import bindingadapters.SeekBarChangeAdapter;
import bindingadapters.TextBindingAdapters;

public final class SeekBarBindingImpl extends SeekBarBinding {

    /**
     * Slots 4 to 6 hold the linear layout and the minus and plus images, which get no data.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.linearLayout, 4);
        viewIds.put(R.id.minusLabel, 5);
        viewIds.put(R.id.plusLabel, 6);
    }

    public SeekBarBindingImpl(e_2 LIFECYCLE_OWNER, View liveData) {
        // Seven slots: 0 is the root, 1 the title, 2 the subtitle, 3 the seek bar, and 4 to 6 the
        // unbound views.
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.n(LIFECYCLE_OWNER, liveData, 7, null, viewIds));
    }

    private SeekBarBindingImpl(e_2 LIFECYCLE_OWNER, View liveData, Object[] binding) {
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
        l();
    }

    /**
     * Bits are progress 0x1, title 0x2 and subtitle 0x4. 0x8 refreshes all of them and is the only
     * bit that reinstalls the seek bar listener.
     */
    @Override
    public final void e() {
        final LiveData appConnectionLayoutNameKey;
        final String titleText;
        int isForceFlatPlayEnabled;
        final String activityId;
        final long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set while the views update is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        isForceFlatPlayEnabled = 0;
        appConnectionLayoutNameKey = this.progress;
        titleText = this.title;
        activityId = this.subtitle;
        long progressFlags = dirtyFlags & 0x9L;

        if ((progressFlags) != 0) {
            isForceFlatPlayEnabled = ViewDataBinding.r((appConnectionLayoutNameKey != null ? ((Integer) appConnectionLayoutNameKey.d()) : null));
        }
        long titleFlags = dirtyFlags & 0xAL;
        long subtitleFlags = dirtyFlags & 0xCL;
        if ((progressFlags) != 0) {
            // Skipping equal values avoids calling setProgress again for a value that came from
            // the bar itself through seekListener.
            if (isForceFlatPlayEnabled != this.seekBar.getProgress()) {
                this.seekBar.setProgress(isForceFlatPlayEnabled);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // forwards user changes of the seek bar back into the live data
            final g_2 listener = this.seekListener;
            if (listener == null) {
                this.seekBar.setOnSeekBarChangeListener(null);
            } else {
                this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter(listener));
            }
        }
        if ((subtitleFlags) != 0) {
            TextBindingAdapters.setText(this.subtitleView, activityId);
        }
        if ((titleFlags) != 0) {
            TextBindingAdapters.setText(this.titleView, titleText);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        q();
    }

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
     * Only observed slot 0 with change id 0 counts, and only then does this return true. It marks
     * progress dirty (0x1) so the next pass reads the live data again.
     */
    @Override
    public final boolean o(int LIFECYCLE_OWNER, int LIVE_DATA, Object lee) {
        if (LIFECYCLE_OWNER != 0) {
            return false;
        }
        final i0_2 progressData = (i0_2) lee;
        if (LIVE_DATA == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean v(@Nullable SingleWorkoutBaseViewModel SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    @Override
    public final void setTitle(@Nullable String titleText) {
        this.title = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        c(123);
        q();
    }

    @Override
    public final void setProgress(@Nullable i0_2<Integer> appConnectionLayoutNameKey) {
        // Slot 0 here is the same slot that o() checks.
        w(0, appConnectionLayoutNameKey);
        this.progress = appConnectionLayoutNameKey;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        c(98);
        q();
    }

    @Override
    public final void setSubtitle(@Nullable String activityId) {
        this.subtitle = activityId;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        c(112);
        q();
    }

    /**
     * Field initializers run before the constructor body calls l(), so this listener already
     * exists when the first pass (bit 0x8) installs it.
     */
    public g_2 seekListener = new g_2() {
        @Override
        public final void a() {
            // With no live data set, the bar's new position is not stored anywhere.
            int progress = seekBar.getProgress();
            i0_2<Integer> liveData = SeekBarBindingImpl.this.progress;
            boolean hasLiveData = (liveData) != null;
            if (hasLiveData) {
                liveData.j(progress);
            }
        }
    };
}
