/*
 * Binds the single-distance workout setup screen, whose root layout includes a toolbar layout and
 * three input-card layouts. Their child bindings are reached through the inherited fields
 * backButtonBinding, distanceField, splitDistanceField and nameField. A DistanceSplitsViewModel
 * set through setVariable supplies hasDistanceInput, a LiveData<Boolean> that is observed and fed
 * into the toolbar binding's enabled flag. Fixed hint, unit and title strings are pushed into the
 * children only on a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all four children so they stay in step with this parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;
import app.workout2.DistanceSplitsViewModel;
import com.ixravik.ergdata.R;

public final class JalmeLinSingleDistanceBinding extends app.ui.binding.SingleDistanceBaseBinding {

    /**
     * The size 11 is the layout's total of bound views and includes, the same count that is passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes the toolbar layout, which mapBindings stores at binding index 4.
        // Layout index 1 includes the three card layouts, stored at indexes 5, 6 and 7.
        sIncludes.setIncludes(0, new String[]{"workout_toolbar_buttons_extended"}, new int[]{4}, new int[]{R.layout.workout_toolbar_buttons_extended});
        sIncludes.setIncludes(1, new String[]{"layout_edit_text_round_goal_units", "layout_edit_text_round_split_units",
                        "layout_edit_text_with_label"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_edit_text_round_goal_units, R.layout.layout_edit_text_round_split_units,
                        R.layout.layout_edit_text_with_label});
        // These views have ids but no bindings. They fill slots 2, 3 and 8 to 10 of the array so
        // that mapBindings accounts for every index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalSeparator, 2);
        sViewsWithIds.put(R.id.verticalSeparator, 3);
        sViewsWithIds.put(R.id.singleParentScrollView, 8);
        sViewsWithIds.put(R.id.verticalGuideline, 9);
        sViewsWithIds.put(R.id.navContainerSingleDistanceOptions, 10);
    }
    /**
     * Bits 0x1 to 0x20 track the six local fields in onFieldChange order. Bit 0x40 marks a new
     * view model and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public JalmeLinSingleDistanceBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private JalmeLinSingleDistanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included-layout bindings at indexes 5, 6, 7 and 4 are handed to the base class
        // together with two nulls.
        super(root, null, null, (app.ui.binding.CardEditTextBinding) bindings[5]
            , (app.ui.binding.EditTextRoundSplitUnitsBinding) bindings[6], (app.ui.binding.AbstractTextFieldCardBinding) bindings[7]
            , (app.ui.binding.ToolbarHeaderWidgetBinding) bindings[4], bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // setContainedBinding links each child to this parent, so a child's rebind request is
        // routed here and runs inside this executeBindings. Null children are skipped.
        if (this.distanceField != null) {
            this.setContainedBinding(distanceField);
        }
        if (this.splitDistanceField != null) {
            this.setContainedBinding(splitDistanceField);
        }
        if (this.nameField != null) {
            this.setContainedBinding(nameField);
        }
        if (this.backButtonBinding != null) {
            this.setContainedBinding(backButtonBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed here. Each child is invalidated on its own so
                // that it also refreshes all of its views.
                mDirtyFlags = 0x80L;
        }
        backButtonBinding.invalidateAll();
        distanceField.invalidateAll();
        splitDistanceField.invalidateAll();
        nameField.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent, because the parent runs the
        // children's bindings.
        if (backButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (distanceField.hasPendingBindings()) {
            return true;
        }
        if (splitDistanceField.hasPendingBindings()) {
            return true;
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the view model. The argument must be a
        // DistanceSplitsViewModel or null, otherwise the cast throws ClassCastException.
        this.unitsBinding = (DistanceSplitsViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backButtonBinding.setLifecycleOwner(lifecycleOwner);
        distanceField.setLifecycleOwner(lifecycleOwner);
        splitDistanceField.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3, 4 and 5 are child bindings and 2 is the hasDistanceInput LiveData.
        // Each handler sets its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((app.ui.binding.AbstractTextFieldCardBinding) object, fieldId);
            case 1 :
                return onChangeTitleBinding((TitleHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDistances_hasDistanceInput((LiveData) object, fieldId);
            case 3 :
                return onChangeSplitDistanceField((app.ui.binding.EditTextRoundSplitUnitsBinding) object, fieldId);
            case 4 :
                return onChangeBackButtonBinding((app.ui.binding.ToolbarHeaderWidgetBinding) object, fieldId);
            case 5 :
                return onChangeDistanceField((app.ui.binding.CardEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(app.ui.binding.AbstractTextFieldCardBinding nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(TitleHeaderBinding titleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistances_hasDistanceInput(LiveData hasDistanceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitDistanceField(app.ui.binding.EditTextRoundSplitUnitsBinding splitDistanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackButtonBinding(app.ui.binding.ToolbarHeaderWidgetBinding backButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceField(app.ui.binding.CardEditTextBinding distanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        DistanceSplitsViewModel unitsBinding = this.unitsBinding;
        // The mask 0xc4 joins the LiveData change bit 0x4, the view model bit 0x40 and the
        // full-rebind bit 0x80. For example, a new view model sets 0x40, so 0xc4 & 0x40 is
        // non-zero and the LiveData is read again.
        long hasDistanceInputFlags = dirtyFlags & 0xc4L;
        Boolean hasDistanceInputValue = null;

        if (hasDistanceInputFlags != 0L) {
                LiveData<Boolean> hasDistanceInput;
                // With no view model the LiveData is null, so slot 2 is unregistered and the value
                // stays null.
                if (unitsBinding != null) {
                    hasDistanceInput = unitsBinding.hasDistanceInput;
                } else {
                    hasDistanceInput = null;
                }
                // Registering under local id 2 observes the LiveData, so its later value changes
                // reach onFieldChange case 2 and set bit 0x4. Passing a different LiveData
                // replaces the old observation.
                updateLiveDataRegistration(2, hasDistanceInput);
                if (hasDistanceInput != null) {
                    hasDistanceInputValue = hasDistanceInput.getValue();
                }
        }
        // static texts are only set on a full rebind
        if ((dirtyFlags & 0x80L) != 0L) {
            this.distanceField.setHint(getRoot().getResources().getString(R.string.workout_create_single_distance_distance_hint));
            this.distanceField.setText(getRoot().getResources().getString(R.string.units_meter));
            this.splitDistanceField.setHintText(getRoot().getResources().getString(R.string.workout_create_single_distance_split_distance_hint));
            this.splitDistanceField.setEditable2(Boolean.TRUE);
            this.splitDistanceField.setUnitsText(getRoot().getResources().getString(R.string.units_meter));
            this.nameField.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            this.nameField.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            this.backButtonBinding.setTitle(getRoot().getResources().getString(R.string.workout_create_single_common_start_workout_button));
            this.backButtonBinding.setSubtitle(getRoot().getResources().getString(R.string.workout_create_single_distance_title));
        }
        if (hasDistanceInputFlags != 0L) {
            // A null value reaches setEnabledFlag when there is no view model or the LiveData
            // holds no value yet.
            this.backButtonBinding.setEnabledFlag(hasDistanceInputValue);
        }
        // The children run after the parent has pushed its values into them, so new hints, texts
        // and the enabled flag take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.backButtonBinding);
        ViewDataBinding.executeBindingsOn(this.distanceField);
        ViewDataBinding.executeBindingsOn(this.splitDistanceField);
        ViewDataBinding.executeBindingsOn(this.nameField);
    }
}
