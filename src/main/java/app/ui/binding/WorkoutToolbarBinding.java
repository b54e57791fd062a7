/*
 * Binds a toolbar built from two included child bindings to an interval view model. It passes the
 * view model down to one child, and gives the other fixed title and subtitle strings and an
 * enabled flag read from the model's validInput LiveData. Setters and change callbacks only set
 * bits in mDirtyFlags; executeBindings takes a snapshot of them, updates what its masks select,
 * then runs the children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all extend to both children, so the three bindings rebind and observe
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;
import com.ixravik.ergdata.R;
import qualetec.WorkoutFixedIntervalViewModel;
import workout.create.IntervalInputViewModel;

public final class WorkoutToolbarBinding extends JalmeLinBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // There are nine view slots: slot 0 includes one layout at slot 4, slot 1 includes another
        // at slot 5, and the views with ids fill slots 2, 3, 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] layouts = new String[]{"workout_toolbar_buttons_extended"};
        int[] ids = new int[]{4};
        int[] ints = new int[]{R.layout.workout_toolbar_buttons_extended};
        sIncludes.setIncludes(0, layouts, ids, ints);
        String[] layouts1 = new String[]{"layout_common_interval_goal"};
        int[] ids1 = new int[]{5};
        int[] ints1 = new int[]{R.layout.layout_common_interval_goal};
        sIncludes.setIncludes(1, layouts1, ids1, ints1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalSeparator, 2);
        sViewsWithIds.put(R.id.verticalSeparator, 3);
        sViewsWithIds.put(R.id.singleParentScrollView, 6);
        sViewsWithIds.put(R.id.verticalGuideline, 7);
        sViewsWithIds.put(R.id.navContainerSingleCalorieOptions, 8);
    }

    public WorkoutToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkoutToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The two included bindings reach the base from slots 5 and 4, in that order.
        super(bindingComponent, root,  null,  (WorkoutTypesPagerBinding) bindings[5],  null,  (ToolbarHeaderWidgetBinding) bindings[4]);
        ViewDataBinding buttonsBinding = this.toolbarButtons;
        if (buttonsBinding != null) {
            // Making a child a contained binding routes its rebind requests through this binding.
            setContainedBinding(buttonsBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding goalBinding = this.intervalGoal;
        if (goalBinding != null) {
            setContainedBinding(goalBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32 is bit 0x20, the full-rebind bit, which each mask in executeBindings includes.
            mDirtyFlags = 32;
        }
        // The children are invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass redo all of their views.
        intervalGoal.invalidateAll();
        toolbarButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding runs their
        // bindings inside its own pass.
        if (intervalGoal.hasPendingBindings()) {
            return true;
        }
        if (toolbarButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers start and stop along with
        // this binding's observers.
        intervalGoal.setLifecycleOwner(lifecycleOwner);
        toolbarButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and any value is cast to the view model type, so a value of
        // another type throws ClassCastException.
        setViewModel((WorkoutFixedIntervalViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable WorkoutFixedIntervalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. It matches masks 0x38 and 0x30 but not 0x20, so
            // validInput is re-read and the model is passed down, while the fixed strings are not
            // set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids 0 to 2 are the header and child bindings; id 3 is the validInput LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHeader((TitleHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIntervalGoal((ToolbarHeaderWidgetBinding) object, fieldId);
            case 2 :
                return onChangeToolbarButtons((WorkoutTypesPagerBinding) object, fieldId);
            case 3 :
                return onChangeViewModelValidInputState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only field id 0 as a change. Bits 0x1, 0x2 and 0x4 only make
     * hasPendingBindings report work, because no mask in executeBindings tests them.
     */
    private boolean onChangeTitleHeader(TitleHeaderBinding TitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x1L; }
            return true;
        }
        return false;
    }
    private boolean onChangeIntervalGoal(ToolbarHeaderWidgetBinding IntervalGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x2L; }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarButtons(WorkoutTypesPagerBinding ToolbarButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x4L; }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidInputState(LiveData<Boolean> ViewModelValidInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x8L; }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntervalInputViewModel viewModel = this.viewModel;
        Boolean viewModelValidInputStateGetValue = null;
        LiveData<Boolean> viewModelValidInputState = null;

        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.validInputState
                viewModelValidInputState = viewModel.validInput;
            }

            // With no view model this passes null, which drops any observer still registered on an
            // earlier model's LiveData.
            updateLiveDataRegistration(3, viewModelValidInputState);

            if (viewModelValidInputState != null) {
                // read viewModel.validInputState.getValue()
                viewModelValidInputStateGetValue = (Boolean) viewModelValidInputState.getValue();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarButtons.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed strings are set only on a full rebind.
            intervalGoal.setTitle(getRoot().getResources().getString(R.string.workout_create_fixed_interval_button));
            intervalGoal.setSubtitle(getRoot().getResources().getString(R.string.workout_create_fixed_interval_header));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // This runs on a new model or a validInput emission; the Boolean is null when there is
            // no model or no value yet.
            this.intervalGoal.setEnabledFlag(viewModelValidInputStateGetValue);
        }
        // The child passes run after this one, so they bind the values just set in this pass.
        ViewDataBinding.executeBindingsOn(intervalGoal);
        ViewDataBinding.executeBindingsOn(toolbarButtons);
    }
}
