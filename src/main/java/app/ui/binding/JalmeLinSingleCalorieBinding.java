/*
 * Binds the single-calorie workout creation screen. The constructor maps eleven view slots, five
 * of them included layouts, and registers each child binding as contained, so that child rebind
 * requests go through this binding. A full rebind (bit 0x80) pushes fixed string resources into
 * the title header, the input cards and the toolbar. The action button's enabled state follows the
 * view model's hasCalorieInput live data. Every executeBindings pass ends by running the
 * children's pending bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner fan out
 * to each child the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;

import app.databinding4.TitleHeaderBinding;
import app.workout.favorite.SingleCalorieWorkoutViewModel;

public final class JalmeLinSingleCalorieBinding extends JalmeLinBinding4 {

    /**
     * Include table for 11 slots. The layout in slot 0 contains the toolbar (slot 4) and the
     * header (slot 5). The layout in slot 1 contains the goal, split and name cards (slots 6, 7
     * and 8).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll sets 0x80. Bit 1 << n stands
     * for local slot n, for n from 0 to 5; 0x40 is a new view model and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"workout_toolbar_buttons_extended", "header_widget"}, new int[]{4, 5}, new int[]{R.layout.workout_toolbar_buttons_extended, R.layout.header_widget});
        sIncludes.setIncludes(1, new String[]{"layout_edit_text_round_goal_units", "layout_edit_text_round_split_units", "layout_edit_text_with_label"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_edit_text_round_goal_units, R.layout.layout_edit_text_round_split_units, R.layout.layout_edit_text_with_label});
        sViewsWithIds = new SparseIntArray();
        // Views found by id only, with no expressions, land in slots 3, 9 and 10.
        sViewsWithIds.put(R.id.horizontalSeparator, 3);
        sViewsWithIds.put(R.id.singleParentScrollView, 9);
        sViewsWithIds.put(R.id.navContainerSingleCalorieOptions, 10);
    }

    public JalmeLinSingleCalorieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private JalmeLinSingleCalorieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 2 is the action button and slot 4 the toolbar. The header include is typed as
        // TitleHeaderBinding.
        super(view,
                (Button) bindings[2],
                (TitleHeaderBinding) bindings[5],
                (CardEditTextBinding) bindings[6],
                (EditTextRoundSplitUnitsBinding) bindings[7],
                (AbstractTextFieldCardBinding) bindings[8],
                (ToolbarHeaderWidgetBinding) bindings[4],
                bindingComponent);

        // setContainedBinding links the child to this binding. A child's requestRebind then
        // schedules this binding's pass, which runs the child through executeBindingsOn.
        if (this.roundGoalBinding != null) {
            this.setContainedBinding(roundGoalBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        if (this.roundGoalUnitsBinding != null) {
            this.setContainedBinding(roundGoalUnitsBinding);
        }
        if (this.roundSplitUnitsBinding != null) {
            this.setContainedBinding(roundSplitUnitsBinding);
        }
        if (this.labelBinding != null) {
            this.setContainedBinding(labelBinding);
        }
        this.actionButton.setTag(null);
        if (this.toolbarBinding != null) {
            this.setContainedBinding(toolbarBinding);
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean toolbarViewEnabled = false;
        SingleCalorieWorkoutViewModel viewModel = this.viewModel;

        // Mask 0xD0 covers a hasCalorieInput change (0x10), a new view model (0x40) and a full
        // rebind (0x80).
        final long calcButtonBinding = dirtyFlags & 0xD0L;
        if (calcButtonBinding != 0) {
            Boolean hasCalorieInputGet = null;
            LiveData<Boolean> hasCalorieInput;
            if (viewModel != null) {
                hasCalorieInput = viewModel.hasCalorieInput;
            } else {
                hasCalorieInput = null;
            }
            // Re-registering slot 4 each time moves the observer to the current view model's live
            // data. A null view model unregisters it.
            updateLiveDataRegistration(4, hasCalorieInput);
            // safeUnbox turns null into false, so with no view model or no value yet the button is
            // disabled. A value of true enables it.
            toolbarViewEnabled = ViewDataBinding.safeUnbox(hasCalorieInput != null ? (Boolean) hasCalorieInput.getValue() : hasCalorieInputGet);
        }
        // Fixed texts are set only on a full rebind. Both input cards get the same calories units
        // string.
        if ((dirtyFlags & 0x80L) != 0) {
            this.roundGoalBinding.setTitle(getRoot().getResources().getString(R.string.workout_create_single_calorie_title));
            this.roundGoalUnitsBinding.setHint(getRoot().getResources().getString(R.string.workout_create_single_calorie_calories_hint));
            this.roundGoalUnitsBinding.setText(getRoot().getResources().getString(R.string.units_calories));
            this.roundSplitUnitsBinding.setHintText(getRoot().getResources().getString(R.string.workout_create_single_calories_split_calories_hint));
            this.roundSplitUnitsBinding.setEditable2(Boolean.TRUE);
            this.roundSplitUnitsBinding.setUnitsText(getRoot().getResources().getString(R.string.units_calories));
            this.labelBinding.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.labelBinding.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            this.toolbarBinding.setSubtitle(getRoot().getResources().getString(R.string.navigation_back_button_title));
        }
        if (calcButtonBinding != 0) {
            this.actionButton.setEnabled(toolbarViewEnabled);
        }
        // Children run after this binding's setters, so the values set above apply in the same
        // pass. The order is toolbar, header, goal, split, name.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.roundGoalBinding);
        ViewDataBinding.executeBindingsOn(this.roundGoalUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.roundSplitUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.labelBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any child has unapplied changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.roundGoalBinding.hasPendingBindings()) {
            return true;
        }
        if (this.roundGoalUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.roundSplitUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x80, invalidates each child and then asks for one rebind.
            this.mDirtyFlags = 0x80L;
        }
        this.toolbarBinding.invalidateAll();
        this.roundGoalBinding.invalidateAll();
        this.roundGoalUnitsBinding.invalidateAll();
        this.roundSplitUnitsBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Each slot sets bit 1 << slot. Only 0x10 (slot 4) is tested in executeBindings; the other
        // bits just make a pass pending.
        switch (localFieldID) {
            case 0:
                return onChangeRoundGoal((TitleHeaderBinding) object, fieldID);
            case 1:
                return onChangeRoundGoalUnits((CardEditTextBinding) object, fieldID);
            case 2:
                return onChangeLabel((AbstractTextFieldCardBinding) object, fieldID);
            case 3:
                return onChangeToolbar((ToolbarHeaderWidgetBinding) object, fieldID);
            case 4:
                return onChangeHasCalorieInput((LiveData<Boolean>) object, fieldID);
            case 5:
                return onChangeRoundSplitUnits((EditTextRoundSplitUnitsBinding) object, fieldID);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their live data observers follow the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.roundGoalBinding.setLifecycleOwner(lifecycleOwner);
        this.roundGoalUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.roundSplitUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeRoundGoal(TitleHeaderBinding arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoundGoalUnits(CardEditTextBinding arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabel(AbstractTextFieldCardBinding arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarHeaderWidgetBinding arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHasCalorieInput(LiveData<Boolean> arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRoundSplitUnits(EditTextRoundSplitUnitsBinding arg0, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and casts the value, so a value of another type throws
        // ClassCastException. Bit 0x40 re-runs the button block.
        this.viewModel = (SingleCalorieWorkoutViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
        return true;
    }

}
