/*
 * Binds a workout header row that expands to show a splits-or-intervals table. The expanded flag
 * chooses the up or down chevron and sets the table's visibility, the results data supplies an
 * icon and a title resource, and the machine type is handed to the table binding. Setters set one
 * bit each (2 expanded, 4 results, 8 machine type; 16 is a full rebind and 1 a table change) and
 * request a rebind. executeBindings clears the flags, applies only the groups whose bit or the
 * full-rebind bit is set, then runs the table's own bindings.
 */
package app.workoutlog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;


import app.binding2.BindingAdapters;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.ergdata.R;

import heartrate.HeartRateSummary;

public final class WorkoutSummaryBindingImpl extends WorkoutTypeBinding {

    /**
     * Six slots: root 0, iconBottom 1, titleView 2, iconTop 3, the table include 4 and, found by
     * id, the header background at 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        String[] layouts = {"layout_splits_or_intervals_table"};
        sIncludes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.layout_splits_or_intervals_table});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemWorkoutHeaderBackground, 5);
    }

    public WorkoutSummaryBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkoutSummaryBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, (ImageView) objs[3], (ImageView) objs[1], (View) objs[5], (SplitsOrIntervalsBinding) objs[4], (TextView) objs[2]);
        // All bits set until invalidateAll at the end of the constructor narrows them to bit 16.
        this.dirtyFlags = -1L;
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        ViewDataBinding summary = this.summaryBinding;
        if (summary != null) {
            // Routes the table's rebind requests through this binding; skipped when slot 4 is
            // null.
            setContainedBinding(summary);
        }

        ((ConstraintLayout) objs[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setResultsData(HeartRateSummary heartRateSummary) {
        this.resultsData = heartRateSummary;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(137);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean expanded = this.expanded;
        HeartRateSummary resultsData = this.resultsData;
        WorkoutMachineType machineType = this.workoutMachineType;
        long expandedDirty = flags & 18L;
        Integer iconRes = null;
        Drawable chevron;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null expanded into false, so a null value shows the down chevron.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                flags |= isExpanded ? 64L : 32L;
            }
            // The drawable is looked up through iconTop's context on every pass where bit 2 or 16
            // is set.
            chevron = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.iconTop.getContext(), isExpanded ? R.drawable.ic_up_chevron : R.drawable.ic_down_chevron
            );
        } else {
            chevron = null;
        }

        long resultsDataDirty = flags & 20L;
        int iconResId = 0;
        int titleResId;
        if (resultsDataDirty != 0L) {
            Integer titleRes;
            // With null resultsData, both resource ids stay null and safeUnbox turns them into 0;
            // null fields inside resultsData give 0 the same way.
            if (resultsData != null) {
                iconRes = resultsData.iconResId;
                titleRes = resultsData.titleResId;
            } else {
                titleRes = null;
            }
            iconResId = ViewDataBinding.safeUnbox(iconRes);
            titleResId = ViewDataBinding.safeUnbox(titleRes);
        } else {
            titleResId = 0;
        }

        long machineTypeDirty = flags & 24L;
        if ((flags & 18L) != 0L) {
            this.iconTop.setImageDrawable(chevron);
            // Uses the same mask as the chevron, so the icon and the table's visibility always
            // change together.
            BindingAdapters.setVisible(this.summaryBinding.getRoot(), expanded);
        }

        if (resultsDataDirty != 0L) {
            this.iconBottom.setImageResource(iconResId);
            this.titleView.setText(titleResId);
        }

        if (machineTypeDirty != 0L) {
            // Passed to the table before executeBindingsOn below, so the table binds the new type
            // in this pass.
            this.summaryBinding.setMachineType(machineType);
        }

        executeBindingsOn(this.summaryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Also pending while the table binding has work of its own.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, since the masks 18, 20 and 24 each include it; the table is
            // invalidated too.
            this.dirtyFlags = 16L;
        }

        this.summaryBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        SplitsOrIntervalsBinding summary = (SplitsOrIntervalsBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the table the same lifecycle owner.
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Inputs arrive only through the typed setters; lookup by variable id always returns
        // false.
        return false;
    }

    @Override
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public void setWorkoutMachineType(WorkoutMachineType workoutMachineType) {
        this.workoutMachineType = workoutMachineType;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(76);
        this.requestRebind();
    }
}
