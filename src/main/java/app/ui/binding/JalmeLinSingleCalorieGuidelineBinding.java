/*
 * Binds a variant of the single-calorie workout creation screen in which the toolbar carries the
 * start action and there is neither a separate button nor a title header. The constructor maps
 * eleven slots, passes null for the button and header, and registers the four remaining child
 * bindings as contained. A full rebind pushes fixed strings into the cards and the toolbar. The
 * toolbar's enabled flag follows the view model's hasCalorieInput live data. Each pass finishes by
 * running the four children's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;

import app.databinding4.TitleHeaderBinding;
import app.workout.favorite.SingleCalorieWorkoutViewModel;

public final class JalmeLinSingleCalorieGuidelineBinding extends JalmeLinBinding4 {

    /**
     * Dirty bits differ from JalmeLinSingleCalorieBinding: slot n of o() sets 1 << n (0x1
     * roundGoalUnits, 0x4 hasCalorieInput, 0x10 toolbar); 0x40 view model, 0x80 full rebind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Id-only views sit in slots 2, 3, 8, 9 and 10. The include table puts the toolbar at slot 4
     * inside slot 0, and the three cards at slots 5, 6 and 7 inside slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"workout_toolbar_buttons_extended"}, new int[]{4}, new int[]{R.layout.workout_toolbar_buttons_extended});
        sIncludes.setIncludes(1, new String[]{"layout_edit_text_round_goal_units", "layout_edit_text_round_split_units", "layout_edit_text_with_label"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_edit_text_round_goal_units, R.layout.layout_edit_text_round_split_units, R.layout.layout_edit_text_with_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalSeparator, 2);
        sViewsWithIds.put(R.id.verticalSeparator, 3);
        sViewsWithIds.put(R.id.singleParentScrollView, 8);
        sViewsWithIds.put(R.id.verticalGuideline, 9);
        sViewsWithIds.put(R.id.navContainerSingleCalorieOptions, 10);
    }

    public JalmeLinSingleCalorieGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * actionButton and roundGoalBinding stay null here, so no method of this binding may
     * dereference them. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
     * touch only the four other children.
     */
    private JalmeLinSingleCalorieGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // This layout has neither an action button nor a title header
        super(root,
                null,
                null,
                (CardEditTextBinding) bindings[5],
                (EditTextRoundSplitUnitsBinding) bindings[6],
                (AbstractTextFieldCardBinding) bindings[7],
                (ToolbarHeaderWidgetBinding) bindings[4],
                bindingComponent);

        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        if (this.roundGoalUnitsBinding != null) {
            this.setContainedBinding(roundGoalUnitsBinding);
        }
        if (this.roundSplitUnitsBinding != null) {
            this.setContainedBinding(roundSplitUnitsBinding);
        }
        if (this.labelBinding != null) {
            this.setContainedBinding(labelBinding);
        }
        if (this.toolbarBinding != null) {
            this.setContainedBinding(toolbarBinding);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SingleCalorieWorkoutViewModel viewModel = this.viewModel;

        // Mask 0xC4 covers a hasCalorieInput change (0x4), a new view model (0x40) and a full
        // rebind (0x80).
        final long calcButtonBinding = dirtyFlags & 0xC4L;
        Boolean hasCalorieInput = null;
        if (calcButtonBinding != 0) {
            LiveData<Boolean> hasCalorieInputLiveData;
            if (viewModel != null) {
                hasCalorieInputLiveData = viewModel.hasCalorieInput;
            } else {
                hasCalorieInputLiveData = null;
            }
            // Re-registering slot 2 follows the current view model's live data. A null view model
            // unregisters it.
            updateLiveDataRegistration(2, hasCalorieInputLiveData);
            if (hasCalorieInputLiveData != null) {
                // The value stays boxed. With no view model or no value yet, null is passed on to
                // setEnabledFlag.
                hasCalorieInput = (Boolean) hasCalorieInputLiveData.getValue();
            }
        }

        // Runs only on a full rebind. The toolbar gets both a title and a subtitle, and both input
        // cards get the calories units string.
        if ((dirtyFlags & 0x80L) != 0) {
            this.roundGoalUnitsBinding.setHint(getRoot().getResources().getString(R.string.workout_create_single_calorie_calories_hint));
            this.roundGoalUnitsBinding.setText(getRoot().getResources().getString(R.string.units_calories));
            this.roundSplitUnitsBinding.setHintText(getRoot().getResources().getString(R.string.workout_create_single_calories_split_calories_hint));
            this.roundSplitUnitsBinding.setEditable2(Boolean.TRUE);
            this.roundSplitUnitsBinding.setUnitsText(getRoot().getResources().getString(R.string.units_calories));
            this.labelBinding.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.labelBinding.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.workout_create_single_common_start_workout_button));
            this.toolbarBinding.setSubtitle(getRoot().getResources().getString(R.string.workout_create_single_calorie_title));
        }

        if (calcButtonBinding != 0) {
            this.toolbarBinding.setEnabledFlag(hasCalorieInput);
        }

        // Children run after the setters above, so their new values apply in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.roundGoalUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.roundSplitUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.labelBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its four children has unapplied changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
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
            // Replaces the bits with 0x80 and invalidates each child before requesting one rebind.
            this.mDirtyFlags = 0x80L;
        }
        this.toolbarBinding.invalidateAll();
        this.roundGoalUnitsBinding.invalidateAll();
        this.roundSplitUnitsBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // The bits from slots 0, 1, 3 and 5 are not tested in executeBindings; they only make a
        // pass pending.
        switch (localFieldID) {
            case 0:
                return onChangeRoundGoalUnits((CardEditTextBinding) object, fieldID);
            case 1:
                return onChangeRoundGoal((TitleHeaderBinding) object, fieldID);
            case 2:
                return onChangeHasCalorieInput((LiveData<Boolean>) object, fieldID);
            case 3:
                return onChangeLabel((AbstractTextFieldCardBinding) object, fieldID);
            case 4:
                return onChangeToolbar((ToolbarHeaderWidgetBinding) object, fieldID);
            case 5:
                return onChangeRoundSplitUnits((EditTextRoundSplitUnitsBinding) object, fieldID);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The null header and button are skipped; the four children share the owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.roundGoalUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.roundSplitUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeRoundGoalUnits(CardEditTextBinding arg0, int fieldID) {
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

    private boolean onChangeRoundGoal(TitleHeaderBinding arg0, int fieldID) {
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

    private boolean onChangeHasCalorieInput(LiveData<Boolean> arg0, int fieldID) {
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

    private boolean onChangeLabel(AbstractTextFieldCardBinding arg0, int fieldID) {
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

    private boolean onChangeToolbar(ToolbarHeaderWidgetBinding arg0, int fieldID) {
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
        // Accepts any id and casts the value, so a value of another type throws
        // ClassCastException. Bit 0x40 re-runs the enabled-flag block.
        this.viewModel = (SingleCalorieWorkoutViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
        return true;
    }

}
