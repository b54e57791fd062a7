/*
 * Binds the interval-goal screen: the header subtitle comes from a formatted count, the included
 * pager receives the model, and the save button's enabled state follows the model's validInput
 * LiveData. Each setter stores its value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then recomputes only what the set bits reach. The
 * LiveData is observed through slot 2, so a change of its value makes onFieldChange mark bit 0x4,
 * and the next pass reads it again. The included bindings run last, after this binding has pushed
 * its values into them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;

import app.databinding4.ToolbarBinding;
import app.workout.WorkoutTimeViewModel;

public final class IntervalGoalBinding extends IntervalGoalBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root ConstraintLayout, 1 the inner LinearLayout, 2 the
        // save button, 3 and 4 the included header and goal layouts, and 5 and 6 views found only
        // by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header_widget"},
            new int[] {3},
            new int[] { R.layout.toolbar_header_widget});
        sIncludes.setIncludes(1,
            new String[] {"layout_common_interval_goal"},
            new int[] {4},
            new int[] { R.layout.layout_common_interval_goal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singleParentScrollView, 5);
        sViewsWithIds.put(R.id.navContainerSingleCalorieOptions, 6);
    }

    public IntervalGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntervalGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[3]
            , (WorkoutTypesPagerBinding) bindings[4]
            , (Button) bindings[2]
        );
        setContainedBinding(this.includedHeader);

        setContainedBinding(this.includedGoal);

        LinearLayout rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        this.saveButton.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and is part of every mask in executeBindings
                // (0x28, 0x34 and 0x30), so a full pass recomputes the subtitle, the pager model
                // and the button state.
                mDirtyFlags = 0x20L;
        }
        includedHeader.invalidateAll();
        includedGoal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked too, since their own changes may still be waiting while
        // this binding's flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedGoal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // every variable passed here is taken as the model
        setModel((WorkoutTimeViewModel) variable);
        return true;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x28, so a new count rewrites the subtitle and leaves the
            // pager and the button alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setModel(@Nullable WorkoutTimeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x10 reaches masks 0x34 and 0x30, so a new model both registers its LiveData
            // again and is handed to the pager binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both included bindings, so any LiveData they observe follows the same
        // lifecycle as this binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedGoal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedGoal((WorkoutTypesPagerBinding) object, fieldId);
            case 2 :
                // Slot 2 holds the LiveData registered in executeBindings; its change callbacks
                // arrive here and only mark bit 0x4.
                return onChangeValidInputState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(ToolbarBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedGoal(WorkoutTypesPagerBinding IncludedGoal, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValidInputState(LiveData<Boolean> ValidInputState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        WorkoutTimeViewModel model = mModel;
        Boolean viewModelValidStateGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelValidStateGetValue = false;
        String androidContextGetStringWorkoutVariableIntervalHeaderCount = null;
        LiveData<Boolean> viewModelValidState1 = null;

        if ((dirtyFlags & 0x28L) != 0) {

            // count is passed as the single format argument of the header string, so a count of 4
            // formats the header with 4.
            androidContextGetStringWorkoutVariableIntervalHeaderCount = getRoot().getResources().getString(R.string.workout_create_variable_interval_header, count);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.validInputState
                    viewModelValidState1 = model.validInput;
                }
                // Registering in slot 2 makes later value changes of this LiveData call
                // onFieldChange; with a null model, null is registered and no LiveData is watched.
                updateLiveDataRegistration(2, viewModelValidState1);


                if (viewModelValidState1 != null) {
                    // read model.validInputState.getValue()
                    viewModelValidStateGetValue = viewModelValidState1.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.validInputState.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelValidStateGetValue = ViewDataBinding.safeUnbox(viewModelValidStateGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includedHeader.setSubtitle(androidContextGetStringWorkoutVariableIntervalHeaderCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The pager gets the model object itself, including null, only when the model bit
                // or the full-refresh bit is set.
                this.includedGoal.setViewModel(model);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a null model, LiveData or value into false, so the button stays
            // disabled until validInput holds true.
            this.saveButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelValidStateGetValue);
        }
        // The children bind after this binding has set their subtitle and model, so they show the
        // new values in the same pass.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedGoal);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
