/*
 * Binds six heart-rate values held in the base class to the text views of a layout that has three
 * guidelines. Each typed setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock, announces the property id and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits were set. The constructor maps the view tree
 * once and ends with invalidateAll, which queues a full first pass. Values can only come in
 * through the typed setters, since setVariable accepts no variable id.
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
public final class HeartRateDataGuidelinesBinding extends HeartRateDataBindingBase {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns; only slots 7 to 16 are
     * listed here, and slots 0 to 6 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
     * any pass runs. Bits: 1 timeInTargetZone, 2 maxHeartRate, 4 isInTargetZone, 8
     * averageHeartRate, 16 targetZoneLabel, 32 heartRateZoneLabel, 64 full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guidelineHeartRateDataQuarter, 7);
        sViewsWithIds.put(R.id.guidelineHeartRateDataMiddle, 8);
        sViewsWithIds.put(R.id.guidelineHeartRateDataThreeQuarters, 9);
        sViewsWithIds.put(R.id.textHeartRateDataAverageHeartRateLabel, 10);
        sViewsWithIds.put(R.id.textHeartRateDataAverageHeartRateUnit, 11);
        sViewsWithIds.put(R.id.textHeartRateDataMaxHeartRateLabel, 12);
        sViewsWithIds.put(R.id.textHeartRateDataMaxHeartRateUnit, 13);
        sViewsWithIds.put(R.id.barrierHeartRateDataTopRowBottom, 14);
        sViewsWithIds.put(R.id.textHeartRateDataTargetZoneLabel, 15);
        sViewsWithIds.put(R.id.textHeartRateDataTimeInTargetZoneLabel, 16);
    }

    public HeartRateDataGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * The array holds 17 entries, with slot 0 the root ConstraintLayout; slots 1 to 6 go to the
     * base class in the order its constructor takes them, not in index order. The casts below
     * throw if a view type in the layout changes.
     */
    private HeartRateDataGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        Barrier barrierHeartRateDataTopRowBottom = (Barrier) bindings[14];
        Guideline guidelineHeartRateDataMiddle = (Guideline) bindings[8];
        Guideline guidelineHeartRateDataQuarter = (Guideline) bindings[7];
        Guideline guidelineHeartRateDataThreeQuarters = (Guideline) bindings[9];
        TextView textHeartRateDataAverageHeartRateLabel = (TextView) bindings[10];
        TextView textHeartRateDataAverageHeartRateUnit = (TextView) bindings[11];
        TextView textHeartRateDataMaxHeartRateLabel = (TextView) bindings[12];
        TextView textHeartRateDataMaxHeartRateUnit = (TextView) bindings[13];
        TextView textHeartRateDataTargetZoneLabel = (TextView) bindings[15];
        TextView textHeartRateDataTimeInTargetZoneLabel = (TextView) bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings located these views by their tags; the tags are cleared now that the views
        // are held in fields.
        zoneLabelView.setTag(null);
        averageHeartRateView.setTag(null);
        targetZoneLabelView.setTag(null);
        maxHeartRateView.setTag(null);
        targetZoneView.setTag(null);
        timeInTargetZoneView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it sets bit 64 and requests the first pass only once every view field
        // has been assigned.
        invalidateAll();
    }

    /**
     * Every setter follows this pattern. The field is written before the bit is set under the
     * lock, so a pass that later takes the bit under the same lock also sees the new value.
     */
    @Override
    public final void setIsInTargetZone(Boolean isInTargetZone) {
        this.isInTargetZone = isInTargetZone;
        synchronized (this) {
            // Bit 4 drives the visibility step in executeBindings.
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
     * Each mask pairs one setter's bit with 64, so a full refresh updates every view. For example,
     * after setMaxHeartRate alone the flags are 2, and only the 66 check passes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets its bit again and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String timeInTargetZone = this.timeInTargetZone;
        String maxHeartRate = this.maxHeartRate;
        Boolean isInTargetZone = this.isInTargetZone;
        String averageHeartRate = this.averageHeartRate;
        String targetZoneLabel = this.targetZoneLabel;
        String heartRateZoneLabel = this.heartRateZoneLabel;
        if ((68 & dirtyFlags) != 0) {
            // safeUnbox turns a null isInTargetZone into false: true gives 0 (View.VISIBLE), while
            // false or null gives 8 (View.GONE), so the target-zone views stay hidden until a true
            // value arrives.
            boolean unbox = safeUnbox(isInTargetZone);
            if ((dirtyFlags & 68) != 0) {
                dirtyFlags = unbox ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            visibility = unbox ? 0 : 8;
        } else {
            visibility = 0;
        }
        // Mask 96 is 64 | 32, so the zone label is written when it changed or on a full refresh.
        if ((96 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.zoneLabelView, heartRateZoneLabel);
        }
        if ((72 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.averageHeartRateView, averageHeartRate);
        }
        // Both target-zone views share one visibility, so they appear or disappear together.
        if ((68 & dirtyFlags) != 0) {
            this.targetZoneLabelView.setVisibility(visibility);
            this.targetZoneView.setVisibility(visibility);
        }
        if ((66 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.maxHeartRateView, maxHeartRate);
        }
        // The targetZoneLabel string is written into targetZoneView, not into targetZoneLabelView.
        if ((80 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.targetZoneView, targetZoneLabel);
        }
        if ((dirtyFlags & 65) != 0) {
            TextViewBindingAdapter.setText(this.timeInTargetZoneView, timeInTargetZone);
        }
    }

    /**
     * Returns true while any bit is set, including from construction until the first pass runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 64 rather than OR-ing it in; every mask in executeBindings includes 64, so this
     * single bit refreshes all six values.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so an incoming field change never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id; values must go through the typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }
}
