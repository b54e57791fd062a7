/*
 * Binds the variable-interval screen: an included toolbar header, an included interval-goal
 * layout, and a fixed title, a count-based subtitle and back-button visibility derived from a
 * WorkoutTimeViewModel. setCount and setModel store their values and set bits 0x8 and 0x10.
 * Changes in the included bindings and in the model's validInput LiveData arrive through
 * onFieldChange as bits 0x1, 0x2 and 0x4. executeBindings clears the mask, re-registers the
 * LiveData when needed, pushes values into the header and goal, then runs their own pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import app.databinding4.ToolbarBinding;
import app.workout.WorkoutTimeViewModel;
import workout.create.IntervalInputViewModel;

public final class VariableIntervalBinding extends IntervalGoalBaseBinding {

    /**
     * Nine slots: 0 and 1 are the root linear layout and the inner constraint layout, 4 and 5 the
     * included header and goal, and 2, 3, 6, 7 and 8 views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_INDICES;
    public long mDirtyFlags = -1L;

    static {
        // The header is included inside slot 0 and the goal inside slot 1, landing at slots 4 and
        // 5.
        INCLUDES.setIncludes(0, new String[] {"toolbar_header_widget"}, new int[] {4}, new int[] {R.layout.toolbar_header_widget});
        INCLUDES.setIncludes(1, new String[] {"layout_common_interval_goal"}, new int[] {5}, new int[] {R.layout.layout_common_interval_goal});
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.horizontalSeparator, 2);
        VIEW_INDICES.put(R.id.verticalSeparator, 3);
        VIEW_INDICES.put(R.id.singleParentScrollView, 6);
        VIEW_INDICES.put(R.id.verticalGuideline, 7);
        VIEW_INDICES.put(R.id.navContainerSingleCalorieOptions, 8);
    }

    public VariableIntervalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_INDICES));
    }

    private VariableIntervalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[4], (WorkoutTypesPagerBinding) bindings[5], null);
        // views without bound expressions are only type-checked
        View horizontalSeparator = (View) bindings[2];
        FragmentContainerView navContainerSingleCalorieOptions = (FragmentContainerView) bindings[8];
        NestedScrollView singleParentScrollView = (NestedScrollView) bindings[6];
        Guideline verticalGuideline = (Guideline) bindings[7];
        View verticalSeparator = (View) bindings[3];
        // Registering both included bindings as contained routes a rebind they request through
        // this binding.
        ViewDataBinding header = this.includedHeader;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding goal = this.includedGoal;
        if (goal != null) {
            setContainedBinding(goal);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x28, 0x34, 0x20, 0x30), so the
                // next pass sets title, subtitle, back visibility and goal model. Both included
                // bindings are invalidated too, so they rebind their own views.
                mDirtyFlags = 0x20L;
        }
        this.includedHeader.invalidateAll();
        this.includedGoal.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so this stays true until all three
        // are bound.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedGoal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setModel(WorkoutTimeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the included header and goal. Field 2 is the model's validInput
        // LiveData, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedGoal((WorkoutTypesPagerBinding) object, fieldId);
            case 2 :
                return onChangeModelValidInputState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(ToolbarBinding IncludedHeader, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the mask
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedGoal(WorkoutTypesPagerBinding IncludedGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValidInputState(LiveData ModelValidInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside the validInput mask 0x34, so a new LiveData value
                    // recomputes back visibility on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer count = this.mCount;
        WorkoutTimeViewModel model = this.mModel;
        // The subtitle follows the count bit 0x8 and full invalidation 0x20. For example,
        // setCount(3) alone leaves 0x8, so only the subtitle is formatted with 3 and set.
        long subtitleFlags = 0x28L & dirtyFlags;
        boolean backVisible = false;
        // The resource string is formatted only when the subtitle will be set; a null count is
        // passed to the format as null.
        String stringFormatVariableIntervalHeaderCount = subtitleFlags != 0L
                ? getRoot().getResources().getString(R.string.workout_create_variable_interval_header, count)
                : null;
        // validInput is reread on its own change (0x4), a new model (0x10) or full invalidation
        // (0x20).
        long validInputFlags = 0x34L & dirtyFlags;
        if (validInputFlags != 0L) {
            LiveData modelValidInputState;
            if (model != null) {
                modelValidInputState = model.validInput;
            } else {
                modelValidInputState = null;
            }
            // Registering on each such pass points observation at the current model's LiveData, or
            // at none when the model or its LiveData is null. Later value changes therefore come
            // from the model now bound.
            updateLiveDataRegistration(2, modelValidInputState);
            // Back is visible while input is not valid. A null model, LiveData or value unboxes to
            // false and shows back; validInput holding true hides it.
            backVisible = !ViewDataBinding.safeUnbox(
                    modelValidInputState != null ? (Boolean) modelValidInputState.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The title is a fixed resource string, so it is set only on full invalidation.
            includedHeader.setTitle(getRoot().getResources().getString(R.string.workout_create_variable_interval_button));
        }
        if (subtitleFlags != 0L) {
            includedHeader.setSubtitle(stringFormatVariableIntervalHeaderCount);
        }
        if (validInputFlags != 0L) {
            includedHeader.setBackVisible(backVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The goal binding receives the model on a new model or full invalidation; a
            // validInput change alone does not resend it.
            includedGoal.setViewModel(model);
        }
        // The included bindings run after their values are pushed, so they bind those values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(includedHeader);
        ViewDataBinding.executeBindingsOn(includedGoal);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding, so LiveData bound inside them
        // follows that lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedGoal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Ids match those passed to notifyPropertyChanged in setCount and setModel.
        if (variableId == 19) {
            setCount((Integer) ViewModel);
        } else if (variableId == 129) {
            setModel((WorkoutTimeViewModel) ViewModel);
        } else {
            return false;
        }
        return true;
    }

}
