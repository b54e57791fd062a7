/*
 * Fills six heart-rate text views of a layout that has a single middle guideline, using values
 * kept in the base class. Typed setters record each value, set its bit in mDirtyFlags while
 * holding the lock, announce the property id and request a rebind. executeBindings then swaps the
 * flags for zero and touches only the views whose own bit, or the full-refresh bit 64, is set. The
 * constructor maps the views once and finishes with invalidateAll, which schedules the first
 * complete pass.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class HeartRateDataSimpleBinding extends HeartRateDataBindingBase {

    /**
     * Assigns slots 7 to 14 of the mapped array to layout ids; slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at first, and invalidateAll in the constructor replaces them with 64. One
     * bit per value: 1 time in target zone, 2 max, 4 in-zone flag, 8 average, 16 target zone
     * label, 32 zone label.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guidelineHeartRateDataMiddle, 7);
        sViewsWithIds.put(R.id.textHeartRateDataAverageHeartRateLabel, 8);
        sViewsWithIds.put(R.id.textHeartRateDataAverageHeartRateUnit, 9);
        sViewsWithIds.put(R.id.textHeartRateDataMaxHeartRateLabel, 10);
        sViewsWithIds.put(R.id.textHeartRateDataMaxHeartRateUnit, 11);
        sViewsWithIds.put(R.id.barrierHeartRateDataTopRowBottom, 12);
        sViewsWithIds.put(R.id.textHeartRateDataTargetZoneLabel, 13);
        sViewsWithIds.put(R.id.textHeartRateDataTimeInTargetZoneLabel, 14);
    }

    public HeartRateDataSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * With 15 slots, index 0 is the root layout and indices 1 to 6 are the six bound text views,
     * passed on in the base constructor's parameter order. The casts below throw if a view type in
     * the layout changes.
     */
    private HeartRateDataSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );

        Barrier barrierHeartRateDataTopRowBottom = (Barrier) bindings[12];
        Guideline guidelineHeartRateDataMiddle = (Guideline) bindings[7];
        TextView textHeartRateDataAverageHeartRateLabel = (TextView) bindings[8];
        TextView textHeartRateDataAverageHeartRateUnit = (TextView) bindings[9];
        TextView textHeartRateDataMaxHeartRateLabel = (TextView) bindings[10];
        TextView textHeartRateDataMaxHeartRateUnit = (TextView) bindings[11];
        TextView textHeartRateDataTargetZoneLabel = (TextView) bindings[13];
        TextView textHeartRateDataTimeInTargetZoneLabel = (TextView) bindings[14];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        zoneLabelView.setTag(null);
        averageHeartRateView.setTag(null);
        targetZoneLabelView.setTag(null);
        maxHeartRateView.setTag(null);
        targetZoneView.setTag(null);
        timeInTargetZoneView.setTag(null);

        setRootTag(root);

        // Runs after every view field is assigned, because it requests the first pass that writes
        // to those views.
        invalidateAll();
    }

    /**
     * The value is stored before bit 4 is set under the lock, so a pass that takes the bit reads
     * this value.
     */
    @Override
    public final void setIsInTargetZone(Boolean isInTargetZone) {
        this.isInTargetZone = isInTargetZone;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setHeartRateZoneLabel(String heartRateZoneLabel) {
        this.heartRateZoneLabel = heartRateZoneLabel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setAverageHeartRate(String averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setTargetZoneLabel(String targetZoneLabel) {
        this.targetZoneLabel = targetZoneLabel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void setMaxHeartRate(String maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void setTimeInTargetZone(String timeInTargetZone) {
        this.timeInTargetZone = timeInTargetZone;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    /**
     * Example: calling setAverageHeartRate and then setMaxHeartRate before a pass leaves flags 8 |
     * 2 = 10; only masks 72 and 66 match, so only the average and max views are rewritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step lets setters called during the pass
        // re-mark their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String timeInTargetZone = this.timeInTargetZone;
        String maxHeartRate = this.maxHeartRate;
        Boolean isInTargetZone = this.isInTargetZone;
        String averageHeartRate = this.averageHeartRate;
        String targetZoneLabel = this.targetZoneLabel;
        String heartRateZoneLabel = this.heartRateZoneLabel;

        // VISIBLE is the default, and it is applied only when bit 4 or bit 64 is set.
        int visibility = 0;

        if ((dirtyFlags & 68L) != 0) {
            // A null Boolean unboxes to false, so the target-zone views are hidden until a true
            // value arrives; 0 is View.VISIBLE and 8 is View.GONE.
            boolean unbox = safeUnbox(isInTargetZone);
            if ((dirtyFlags & 68L) != 0) {
                if (unbox) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            visibility = unbox ? 0 : 8;
        }

        if ((dirtyFlags & 96L) != 0) {
            TextViewBindingAdapter.setText(zoneLabelView, heartRateZoneLabel);
        }

        if ((dirtyFlags & 72) != 0) {
            TextViewBindingAdapter.setText(averageHeartRateView, averageHeartRate);
        }

        // One visibility value drives both target-zone views together.
        if ((dirtyFlags & 68) != 0) {
            targetZoneLabelView.setVisibility(visibility);
            targetZoneView.setVisibility(visibility);
        }

        if ((dirtyFlags & 66) != 0) {
            TextViewBindingAdapter.setText(maxHeartRateView, maxHeartRate);
        }

        // The target zone label string is written into targetZoneView.
        if ((dirtyFlags & 80) != 0) {
            TextViewBindingAdapter.setText(targetZoneView, targetZoneLabel);
        }

        if ((dirtyFlags & 65) != 0) {
            TextViewBindingAdapter.setText(timeInTargetZoneView, timeInTargetZone);
        }
    }

    /**
     * Returns true whenever a bit is waiting, for example between construction and the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the flags with 64, which every mask in executeBindings includes, so all six
     * values are rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is accepted here; callers must use the typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }
}
