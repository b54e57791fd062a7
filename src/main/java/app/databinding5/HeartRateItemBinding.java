/*
 * Binds one heart-rate result row. setSummary and setSelected store a WorkoutCell or a Boolean,
 * set a dirty bit and request a rebind. executeBindings then copies the changed values onto the
 * title, icon, value, unit, container and frame views. The dirty word is read and cleared under
 * the object lock, so a bit set while a pass runs stays for the next one. Summary changes drive
 * text, colour and visibility, while the selected flag only limits how many lines the title may
 * use.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.adapters.HeartRateBindings;
import app.binding2.BindingAdapters;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;

public final class HeartRateItemBinding extends ResultItemBinding {

    /**
     * Maps the two guideline ids to view slots 8 and 9 so mapBindings can place them by id; the
     * other slots are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 2 summary, 4 selected, 8 everything
    public long mDirtyFlags;

    public final TextView unitLabel;

    public final TextView valueLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.verticalStartGuideline, 8);
        sparseIntArray.put(R.id.verticalEndGuideline, 9);
    }

    public HeartRateItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Collects 10 views into an array whose indices the private constructor relies on, so a
        // change to the layout's tags or view count shifts every cast below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private HeartRateItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AppCompatTextView) views[3], (ImageView) views[2], (LinearLayout) views[6], (FrameLayout) views[4], (AppCompatTextView) views[1]);
        // All bits are set while the views are wired; invalidateAll at the end replaces them with
        // the everything bit 8 and schedules the first full pass.
        this.mDirtyFlags = -1L;
        Guideline verticalEndGuideline = (Guideline) views[9];
        Guideline verticalStartGuideline = (Guideline) views[8];
        // Clearing each tag removes the binding marker once the view is captured, and the root
        // then carries this binding under R.id.dataBinding.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[5];
        this.valueLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[7];
        this.unitLabel = textView2;
        textView2.setTag(null);
        this.containerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding5.ResultItemBinding
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            // Bit 4 makes only the title's max-lines step run on the next pass, unless bit 8 is
            // also set.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override // app.databinding5.ResultItemBinding
    public void setSummary(WorkoutCell workoutCell) {
        this.summary = workoutCell;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override // app.databinding5.ResultItemBinding
    public void setStatus(WorkoutScreenWeights workoutScreenWeights) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkoutCell workoutCell = this.summary;
        Boolean selectedValue = this.selected;
        // Mask 10 is summary bit 2 plus everything bit 8, so a full invalidation also recomputes
        // every summary-driven value.
        long summaryDirty = dirty & 10;
        String targetRange;
        String value;
        String label;
        boolean targetZoneVisible;
        boolean targetRangeVisible;
        boolean zoneVisible;
        boolean labelVisible;
        boolean valueMissing;
        int titleColor;
        if (summaryDirty != 0) {
            HeartRateZone targetZone;
            HeartRateZone heartRateZone;
            // A null cell leaves every derived value null: the icon, container and frame are
            // hidden, the title is shown, and the value later becomes "0".
            if (workoutCell != null) {
                targetZone = workoutCell.targetHeartRateZone;
                targetRange = workoutCell.targetStrokeRateValue;
                heartRateZone = workoutCell.heartRateZone;
                value = workoutCell.mainValue;
                label = workoutCell.mainLabel;
            } else {
                value = null;
                label = null;
                targetZone = null;
                targetRange = null;
                heartRateZone = null;
            }
            // Visibility comes purely from presence. A cell with a heart-rate zone shows the icon,
            // hides the title and colours it bermudaGrey instead of colorPrimaryDark.
            targetZoneVisible = targetZone != null;
            targetRangeVisible = targetRange != null;
            zoneVisible = heartRateZone != null;
            labelVisible = heartRateZone == null;
            valueMissing = value == null;
            if (summaryDirty != 0) {
                dirty |= zoneVisible ? 128L : 64L;
            }
            if ((dirty & 10) != 0) {
                dirty |= valueMissing ? 512L : 256L;
            }
            titleColor = ViewDataBinding.getColorFromResource(this.titleView, zoneVisible ? R.color.bermudaGrey : R.color.colorPrimaryDark);
        } else {
            titleColor = 0;
            value = null;
            label = null;
            targetZoneVisible = false;
            targetRange = null;
            labelVisible = false;
            targetRangeVisible = false;
            zoneVisible = false;
            valueMissing = false;
        }
        long selectedDirty = dirty & 12;
        int maxLines;
        if (selectedDirty != 0) {
            // Selection lets the title wrap to three lines; false or null, which safeUnbox turns
            // into false, keeps it to one. For example, setSelected(true) alone gives dirty 4, so
            // only setMaxLines(3) runs and the summary views are untouched.
            boolean safeUnbox = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0) {
                dirty |= safeUnbox ? 32L : 16L;
            }
            maxLines = safeUnbox ? 3 : 1;
        } else {
            maxLines = 0;
        }
        // Outside a summary pass the value is dropped, since none of the summary views below are
        // written.
        long summaryBound = 10 & dirty;
        if (summaryBound != 0) {
            // A missing value is shown as zero
            if (valueMissing) {
                value = "0";
            }
        } else {
            value = null;
        }
        if ((dirty & 12) != 0) {
            this.titleView.setMaxLines(maxLines);
        }
        // The HeartRateBindings helpers receive the whole cell to set the unit text and the
        // container and frame backgrounds. The target range string goes to valueLabel and the main
        // value goes to subtitleView.
        if (summaryBound != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
            this.titleView.setTextColor(titleColor);
            BindingAdapters.setVisible(this.titleView, labelVisible);
            BindingAdapters.setVisible(this.iconView, zoneVisible);
            TextViewBindingAdapter.setText(this.valueLabel, targetRange);
            HeartRateBindings.applyHeartRateZoneText(this.unitLabel, workoutCell, true);
            BindingAdapters.setVisible(this.containerLayout, targetZoneVisible);
            HeartRateBindings.applyHeartRateZoneBackground(this.containerLayout, workoutCell, true);
            BindingAdapters.setVisible(this.frameLayout, targetRangeVisible);
            HeartRateBindings.applyTargetRangeBackground(this.frameLayout, workoutCell, true);
            TextViewBindingAdapter.setText(this.subtitleView, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the word.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
