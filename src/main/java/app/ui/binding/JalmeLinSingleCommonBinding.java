/*
 * Binds the single-workout creation screen to a WorkoutSingleTimeViewModel through the
 * data-binding runtime. The constructor maps the inflated layout into an 11-slot array and hands
 * the included child bindings to the base class. It ends with invalidateAll, so the first pass
 * applies every static string. Setters and change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, applies what they
 * cover, and then executes each child binding. The model's totalTimeHint LiveData is the one live
 * value, and it drives the title binding's enabled flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;
import com.ixravik.ergdata.R;
import belnolix.WorkoutSingleTimeViewModel;

public final class JalmeLinSingleCommonBinding extends AbstractJalmeLinBinding {

    /**
     * Slot plan for mapBindings: view 0 includes the toolbar layout into slot 4, and view 1
     * includes the three edit-text layouts into slots 5 to 7. These slot numbers must match the
     * casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        String[] toolbarLayoutNames = {"workout_toolbar_buttons_extended"};
        INCLUDES.setIncludes(0, toolbarLayoutNames, new int[]{4}, new int[]
                       {R.layout.workout_toolbar_buttons_extended});

        String[] unitsLayoutNames = {"layout_edit_text_round_goal_units", "layout_edit_text_round_split_units", "layout_edit_text_with_label"};
        INCLUDES.setIncludes(1, unitsLayoutNames, new int[]{5, 6, 7}, new int[]{R.layout.layout_edit_text_round_goal_units, R.layout.layout_edit_text_round_split_units,
                                    R.layout.layout_edit_text_with_label});

        // Views found by id rather than by binding tag are stored in slots 2, 3 and 8 to 10 of the
        // mapped array.
        VIEW_IDS.put(R.id.horizontalSeparator, 2);
        VIEW_IDS.put(R.id.verticalSeparator, 3);
        VIEW_IDS.put(R.id.singleParentScrollView, 8);
        VIEW_IDS.put(R.id.verticalGuideline, 9);
        VIEW_IDS.put(R.id.navContainerSingleTimeOptions, 10);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x80. Bits:
     * 0x1 title, 0x2 totalTimeHint value, 0x4 distance, 0x8 toolbar, 0x10 goal units and 0x20
     * split units (all set by onFieldChange), 0x40 model variable, 0x80 full invalidate.
     */
    public long dirtyFlags = -1;

    public JalmeLinSingleCommonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the total slot count and must agree with the size given to INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    // Receives the views and included bindings mapped from the layout.
    private JalmeLinSingleCommonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The start button and title arguments are passed as null here. The casts expect slot 5 to
        // hold the goal-units binding, slot 6 the split-units binding, slot 7 the labelled text
        // field and slot 4 the toolbar.
        super(root, null, null, (CardEditTextBinding) bindings[5],
                (EditTextRoundSplitUnitsBinding) bindings[6],
                (AbstractTextFieldCardBinding) bindings[7],
                (ToolbarHeaderWidgetBinding) bindings[4],
                bindingComponent);

        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registering a child as contained routes its rebind requests through this binding; the
        // null checks cover a layout in which that include is absent.
        if (goalUnitsBinding != null) {
            setContainedBinding(goalUnitsBinding);
        }
        if (splitUnitsBinding != null) {
            setContainedBinding(splitUnitsBinding);
        }
        if (distanceBinding != null) {
            setContainedBinding(distanceBinding);
        }
        ViewDataBinding titleDl = titleBinding;
        if (titleDl != null) {
            setContainedBinding(titleDl);
        }
        // Tags the root so the data-binding runtime can find this binding from the view again.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Boolean modelTotalTimeHintGetValue;
        LiveData distanceModel;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while bindings run sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkoutSingleTimeViewModel modelViewModel = this.model;

        // 0xc2 = 0x80 | 0x40 | 0x02, so the hint is re-read on a full invalidate, a new model, or
        // a change of the LiveData's value. For example, after only a LiveData change the flags
        // are 0x2: they pass this test but not the 0x80 test below, so the strings are not
        // reapplied.
        boolean boundFieldOngoingInput = (dirtyFlags & 0xc2L) != 0;
        if (boundFieldOngoingInput) {
            if (modelViewModel != null) {
                distanceModel = modelViewModel.totalTimeHint;
            } else {
                distanceModel = null;
            }
            // Registering at local field 1 ties the LiveData's changes to case 1 of onFieldChange
            // and bit 0x2; passing null drops any earlier registration when the model is gone.
            updateLiveDataRegistration(1, distanceModel);

            if (distanceModel != null) {
                modelTotalTimeHintGetValue = (Boolean) distanceModel.getValue();
            } else {
                modelTotalTimeHintGetValue = null;
            }
        } else {
            modelTotalTimeHintGetValue = null;
        }

        // Only the full-invalidate bit reapplies these resource strings and disabled states, since
        // none of them depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.goalUnitsBinding.setHint(getRoot().getResources().getString(R.string.workout_create_single_time_time_hint));
            // Inferred from callers: the included bindings' setters under their own names (active ->
            // enabled/editable, unit active -> editable2, unit hint -> units text).
            this.goalUnitsBinding.setEnabled(false);
            this.splitUnitsBinding.setHintText(getRoot().getResources().getString(R.string.workout_create_single_time_split_time_hint));
            this.splitUnitsBinding.setEditable(false);
            this.splitUnitsBinding.setEditable2(false);
            this.splitUnitsBinding.setUnitsText(getRoot().getResources().getString(R.string.workout_create_single_time_split_time_hint));
            this.distanceBinding.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.distanceBinding.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            this.titleBinding.setTitle(getRoot().getResources().getString(R.string.workout_create_single_common_start_workout_button));
            this.titleBinding.setSubtitle(getRoot().getResources().getString(R.string.workout_create_single_time_title));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The boxed value is passed unchanged, so it is null when there is no model, no
            // LiveData or no value yet.
            this.titleBinding.setEnabledFlag(modelTotalTimeHintGetValue);
        }
        // Children run after this binding has pushed its values into them, so they apply those
        // values in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
        ViewDataBinding.executeBindingsOn(this.goalUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.splitUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.distanceBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits; 0x80 alone already passes every mask
            // tested in executeBindings.
            this.dirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their own bindings rerun in full.
        this.titleBinding.invalidateAll();
        this.goalUnitsBinding.invalidateAll();
        this.splitUnitsBinding.invalidateAll();
        this.distanceBinding.invalidateAll();
        // Schedules executeBindings for a later frame; several calls made before it runs coalesce
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any child still has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.goalUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.splitUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.distanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.goalUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.splitUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.distanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed, and fieldId 0 means the whole object
        // changed. Only fieldId 0 marks a bit and returns true to ask for a rebind; other field
        // ids and local ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleBinding((TitleHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeModelTotalTimeHint((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeDistanceBinding((AbstractTextFieldCardBinding) object, fieldId);
            }
            case 3: {
                return onChangeToolbarButtons((ToolbarHeaderWidgetBinding) object, fieldId);
            }
            case 4: {
                return onChangeGoalUnitsBinding((CardEditTextBinding) object, fieldId);
            }
            case 5: {
                return onChangeSplitUnitsBinding((EditTextRoundSplitUnitsBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Bits 0x1, 0x4, 0x8, 0x10 and 0x20 are not tested in executeBindings; they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeTitleBinding(TitleHeaderBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTotalTimeHint(LiveData ModelTotalTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceBinding(AbstractTextFieldCardBinding DistanceBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarButtons(ToolbarHeaderWidgetBinding ToolbarButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoalUnitsBinding(CardEditTextBinding GoalUnitsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSplitUnitsBinding(EditTextRoundSplitUnitsBinding SplitUnitsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Any variableId is accepted and the method always returns true. A non-null object of
        // another type makes the cast throw ClassCastException, and null clears the model.
        this.model = (WorkoutSingleTimeViewModel) viewModel;

        synchronized (this) {
            // 0x40 is part of the 0xc2 mask, so the next pass re-reads totalTimeHint from the new
            // model and moves the LiveData registration to it.
            this.dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
