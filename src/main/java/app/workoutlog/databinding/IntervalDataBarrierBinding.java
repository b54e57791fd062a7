/*
 * Binds eight strings, two Booleans and two click callbacks into a constraint layout that includes
 * a header binding. Each typed setter stores its value in the base class field, ORs one bit into
 * dirtyFlags under the object lock, notifies property observers and asks for a rebind.
 * executeBindings later takes and clears the flags and pushes only the values whose bits are set,
 * either into one of seven text views or into the header. The header's own pending work counts in
 * hasPendingBindings and runs at the end of every pass.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;


import com.ixravik.ergdata.R;

public final class IntervalDataBarrierBinding extends IntervalDataBaseBinding {
    /**
     * Fifteen binding slots, indices 0 to 14: the root at 0, the bound text views at 1 to 7, the
     * header include at 8 and the views with no bound value at 9 to 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps the ids of views that have no bound expression to their slot in the array mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending changes, one bit per input: 1 header, 2 onDistanceClick, 4 averagePaceValue, 8
     * onTimeClick, 16 distanceValue, 32 timeValue, 64 distanceUnit, 128 averagePaceVisible, 256
     * timeLabel, 512 paceLabel, 1024 paceValue, 2048 paceVisible, 4096 averagePaceLabel, 8192
     * everything; read and written only under synchronized (this).
     */
    public long dirtyFlags;

    static {
        String[] layouts = {"layout_interval_data_header"};
        // Registers the header layout as included at slot 8 inside the root at slot 0, so
        // mapBindings places the header's binding in that slot.
        sIncludes.setIncludes(0, layouts, new int[]{8}, new int[]{R.layout.layout_interval_data_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineIntervalDataMiddle, 9);
        sViewsWithIds.put(R.id.textIntervalDataTimeLabel, 10);
        sViewsWithIds.put(R.id.textIntervalDataDistanceLabel, 11);
        sViewsWithIds.put(R.id.textIntervalDataDistanceUnit, 12);
        sViewsWithIds.put(R.id.barrierIntervalDataTopRowBottom, 13);
        sViewsWithIds.put(R.id.textIntervalDataAveragePaceLabel, 14);
    }

    public IntervalDataBarrierBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 15-slot array that the
        // private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private IntervalDataBarrierBinding(androidx.databinding.DataBindingComponent dataBindingComponent,
            View view, Object[] objArr) {
        // Slot order differs from the base parameter order: slot 4 becomes distanceView, slot 3
        // paceView, slot 2 averagePaceView, slot 5 timeView, slot 7 distanceValueView, slot 6
        // paceValueView and slot 1 averagePaceLabelView.
        super(dataBindingComponent,
                view,
                (IntervalDataHeaderBinding) objArr[8],
                (TextView) objArr[4],
                (TextView) objArr[3],
                (TextView) objArr[2],
                (TextView) objArr[5],
                (TextView) objArr[7],
                (TextView) objArr[6],
                (TextView) objArr[1]);
        // Views without bound values are only type-checked
        Barrier barrierTopRowBottom = (Barrier) objArr[13];
        Guideline guidelineMiddle = (Guideline) objArr[9];
        TextView textAveragePaceLabel = (TextView) objArr[14];
        TextView textDistanceLabel = (TextView) objArr[11];
        TextView textDistanceUnit = (TextView) objArr[12];
        TextView textTimeLabel = (TextView) objArr[10];

        // All bits set for now; invalidateAll at the end of the constructor replaces this with the
        // single full-rebind bit.
        this.dirtyFlags = -1L;
        IntervalDataHeaderBinding iDHBinding = this.headerBinding;
        if (iDHBinding != null) {
            // Attaches the header to this binding, so a rebind the header requests is routed
            // through this one; the check skips this when slot 8 comes back null.
            setContainedBinding(iDHBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Clears the binding tags on the bound views now that mapBindings has found them.
        this.distanceView.setTag(null);
        this.paceView.setTag(null);
        this.averagePaceView.setTag(null);
        this.timeView.setTag(null);
        this.distanceValueView.setTag(null);
        this.paceValueView.setTag(null);
        this.averagePaceLabelView.setTag(null);
        // Records this binding on the root view, so the view can be mapped back to this instance.
        setRootTag(view);
        // Queues the first full pass, which writes every stored value, all still null at this
        // point.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IntervalDataHeaderBinding header = (IntervalDataHeaderBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header as well, so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // No variable is accepted by id; values arrive only through the typed setters, so a
        // generic call always reports false.
        return false;
    }

    @Override
    public final void setPaceVisible(Boolean paceVisible) {
        this.paceVisible = paceVisible;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setAveragePaceLabel(String str) {
        this.averagePaceLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setPaceLabel(String str) {
        this.paceLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setPaceValue(String str) {
        this.paceValue = str;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public final void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public final void setAveragePaceValue(String str) {
        this.averagePaceValue = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setAveragePaceVisible(Boolean averagePaceVisible) {
        this.averagePaceVisible = averagePaceVisible;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setOnDistanceClick(kotlin.jvm.functions.Function0<kotlin.Unit> onDistanceClick) {
        this.onDistanceClick = onDistanceClick;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setOnTimeClick(kotlin.jvm.functions.Function0<kotlin.Unit> onTimeClick) {
        this.onTimeClick = onTimeClick;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void setTimeLabel(String str) {
        this.timeLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> onDistanceClick = this.onDistanceClick;
        String averagePaceValue = this.averagePaceValue;
        kotlin.jvm.functions.Function0<kotlin.Unit> onTimeClick = this.onTimeClick;
        String distanceValue = this.distanceValue;
        String timeValue = this.timeValue;
        String distanceUnit = this.distanceUnit;
        Boolean averagePaceVisible = this.averagePaceVisible;
        String timeLabel = this.timeLabel;
        String paceLabel = this.paceLabel;
        String paceValue = this.paceValue;
        Boolean paceVisible = this.paceVisible;
        String averagePaceLabel = this.averagePaceLabel;
        // Every mask includes 8192, the bit l() sets to rebind everything
        long onDistanceClickDirty = flags & 8194;
        long averagePaceValueDirty = flags & 8196;
        long onTimeClickDirty = flags & 8200;
        long distanceValueDirty = flags & 8208;
        long timeValueDirty = flags & 8224;
        long distanceUnitDirty = flags & 8256;
        long averagePaceVisibleDirty = flags & 8320;
        long timeLabelDirty = flags & 8448;
        long paceLabelDirty = flags & 8704;
        long paceValueDirty = flags & 9216;
        long averagePaceLabelDirty = flags & 12288;
        // 10240 is 8192 plus bit 2048 for paceVisible. The header's collapsed flag comes from
        // paceVisible, and its expanded flag from averagePaceVisible.
        if ((flags & 10240) != 0) {
            this.headerBinding.setCollapsed(paceVisible);
        }
        if (averagePaceVisibleDirty != 0) {
            this.headerBinding.setExpanded(averagePaceVisible);
        }
        if (onDistanceClickDirty != 0) {
            this.headerBinding.setOnFirstClick(onDistanceClick);
        }
        if (onTimeClickDirty != 0) {
            this.headerBinding.setOnSecondClick(onTimeClick);
        }
        if (averagePaceValueDirty != 0) {
            this.headerBinding.setHeaderText(averagePaceValue);
        }
        if (timeLabelDirty != 0) {
            // Each text view receives the value named in the setter comments above; for instance,
            // timeLabel goes to distanceView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, timeLabel);
        }
        if (paceLabelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceView, paceLabel);
        }
        if (averagePaceLabelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePaceView, averagePaceLabel);
        }
        if (distanceUnitDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, distanceUnit);
        }
        if (distanceValueDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValueView, distanceValue);
        }
        if (timeValueDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceValueView, timeValue);
        }
        if (paceValueDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePaceLabelView, paceValue);
        }
        // Runs last, after the header's inputs were set above, so those inputs take effect in this
        // same pass.
        executeBindingsOn(this.headerBinding);
    }
}
