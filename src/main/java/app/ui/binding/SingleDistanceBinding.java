/*
 * Concrete binding for the single-distance setup screen. The constructor maps eleven view slots,
 * ties in five child bindings and calls invalidateAll. Its full-refresh bit makes the first
 * executeBindings push fixed resource strings into the children. The view model arrives through
 * setVariable, and its hasDistanceInput LiveData, observed under local id 4, enables the next
 * button. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the same five
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;
import app.workout2.DistanceSplitsViewModel;
import com.ixravik.ergdata.R;

public final class SingleDistanceBinding extends SingleDistanceBaseBinding {
    public static final SparseIntArray idToViewMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // There are eleven slots: 0 root, 1 linear layout, 2 next button, 3 separator, 4 and 5 the
        // root's includes, 6 to 8 the linear layout's includes, 9 scroll view and 10 navigation
        // container.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        idToViewMap = new SparseIntArray();
        includedLayouts.setIncludes(0, new String[] { "workout_toolbar_buttons_extended", "header_widget" }, new int[] { 4, 5 }, new int[] { R.layout.workout_toolbar_buttons_extended, R.layout.header_widget });
        includedLayouts.setIncludes(1, new String[] { "layout_edit_text_round_goal_units", "layout_edit_text_round_split_units", "layout_edit_text_with_label" }, new int[] { 6, 7, 8 }, new int[] { R.layout.layout_edit_text_round_goal_units, R.layout.layout_edit_text_round_split_units, R.layout.layout_edit_text_with_label });
        SingleDistanceBinding.idToViewMap.put(R.id.horizontalSeparator, 3);
        SingleDistanceBinding.idToViewMap.put(R.id.singleParentScrollView, 9);
        SingleDistanceBinding.idToViewMap.put(R.id.navContainerSingleDistanceOptions, 10);
    }

    public long dirtyFlags;

    public SingleDistanceBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, SingleDistanceBinding.includedLayouts, SingleDistanceBinding.idToViewMap));
    }

    private SingleDistanceBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The children are passed by slot: 5 title, 6 distance, 7 split distance, 8 name and 4
        // back-button header.
        super(view, (Button) bindings[2], (TitleHeaderBinding) bindings[5], (CardEditTextBinding) bindings[6], (EditTextRoundSplitUnitsBinding) bindings[7], (AbstractTextFieldCardBinding) bindings[8], (ToolbarHeaderWidgetBinding) bindings[4], bindingComponent);
        // invalidateAll, at the end of the constructor, replaces this with the full-refresh bit
        // 0x80.
        this.dirtyFlags = -1L;
        final View view2 = (View) bindings[3];
        final FragmentContainerView navContainerSingleDistanceOptions = (FragmentContainerView) bindings[10];
        final NestedScrollView singleParentScrollView = (NestedScrollView) bindings[9];
        // Each included child is tied to this parent only when its slot produced a binding.
        if (super.titleBinding != null) {
            super.setContainedBinding(titleBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        if (super.distanceField != null) {
            super.setContainedBinding(distanceField);
        }
        if (super.splitDistanceField != null) {
            super.setContainedBinding(splitDistanceField);
        }
        if (super.nameField != null) {
            super.setContainedBinding(nameField);
        }
        super.nextButton.setTag((Object) null);
        if (super.backButtonBinding != null) {
            super.setContainedBinding(backButtonBinding);
        }
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasDistanceInputValue = false;
        final DistanceSplitsViewModel mUnitsBinding = super.unitsBinding;
        // The child-change bits are 0x1 name, 0x2 title, 0x4 back header, 0x8 distance and 0x20
        // split distance. Bit 0x10 is the hasDistanceInput value, 0x40 the view model and 0x80
        // full refresh, and the mask 0xD0 covers these last three.
        final long distanceInputDirty = dirtyFlags & 0xD0L;
        if (distanceInputDirty != 0L) {
            LiveData<Boolean> hasDistanceInput = null;
            if (mUnitsBinding != null) {
                hasDistanceInput = mUnitsBinding.hasDistanceInput;
            }
            // Re-registering each time points id 4 at the current model's LiveData, and with no
            // model it registers null, which drops the earlier observation.
            this.updateLiveDataRegistration(4, hasDistanceInput);
            // safeUnbox maps a missing LiveData or a null value to false, so the next button stays
            // disabled until the value is true. Example: a new model whose LiveData holds null
            // gives false. When the value later becomes true, onFieldChange sets 0x10 and the next
            // pass enables the button.
            hasDistanceInputValue = ViewDataBinding.safeUnbox(hasDistanceInput != null ? hasDistanceInput.getValue() : null);
        }
        // The fixed strings and the split field's editable flag are pushed only on a full refresh,
        // so invalidateAll restores them.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            super.titleBinding.setTitle(getRoot().getResources().getString(R.string.workout_create_single_distance_title));
            super.distanceField.setHint(getRoot().getResources().getString(R.string.workout_create_single_distance_distance_hint));
            super.distanceField.setText(getRoot().getResources().getString(R.string.units_meter));
            super.splitDistanceField.setHintText(getRoot().getResources().getString(R.string.workout_create_single_distance_split_distance_hint));
            super.splitDistanceField.setEditable2(true);
            super.splitDistanceField.setUnitsText(getRoot().getResources().getString(R.string.units_meter));
            super.nameField.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            super.nameField.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            super.backButtonBinding.setSubtitle(getRoot().getResources().getString(R.string.navigation_back_button_title));
        }
        if (distanceInputDirty != 0L) {
            super.nextButton.setEnabled(hasDistanceInputValue);
        }
        // The children run after receiving their values, so the strings set above take effect in
        // this same pass.
        ViewDataBinding.executeBindingsOn(super.backButtonBinding);
        ViewDataBinding.executeBindingsOn(super.titleBinding);
        ViewDataBinding.executeBindingsOn(super.distanceField);
        ViewDataBinding.executeBindingsOn(super.splitDistanceField);
        ViewDataBinding.executeBindingsOn(super.nameField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each of the five children.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.backButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (super.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (super.distanceField.hasPendingBindings()) {
            return true;
        }
        if (super.splitDistanceField.hasPendingBindings()) {
            return true;
        }
        if (super.nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, and then each child is invalidated so it redoes
            // its own bindings too.
            this.dirtyFlags = 128L;
        }
        super.backButtonBinding.invalidateAll();
        super.titleBinding.invalidateAll();
        super.distanceField.invalidateAll();
        super.splitDistanceField.invalidateAll();
        super.nameField.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Ids 0 to 3 and 5 are the child bindings, and id 4 is the hasDistanceInput LiveData. Each
        // sets its bit only when fieldId is 0. Of these bits only 0x10 is tested in
        // executeBindings, so the rest just mark the binding pending.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                final EditTextRoundSplitUnitsBinding changedSplitDistanceField = (EditTextRoundSplitUnitsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                final LiveData changedHasDistanceInput = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                final CardEditTextBinding changedDistanceField = (CardEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                final ToolbarHeaderWidgetBinding changedBackButtonBinding = (ToolbarHeaderWidgetBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final TitleHeaderBinding changedTitleBinding = (TitleHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final AbstractTextFieldCardBinding changedNameField = (AbstractTextFieldCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The hasDistanceInput LiveData registered in executeBindings is observed with this owner,
        // so it must be set for the next button to follow changes. Each child receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        super.backButtonBinding.setLifecycleOwner(lifecycleOwner);
        super.titleBinding.setLifecycleOwner(lifecycleOwner);
        super.distanceField.setLifecycleOwner(lifecycleOwner);
        super.splitDistanceField.setLifecycleOwner(lifecycleOwner);
        super.nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // The value is cast to DistanceSplitsViewModel without looking at variableId. Bit 0x40
        // makes the next pass re-read hasDistanceInput from the new model, and returning true
        // reports the variable as taken.
        super.unitsBinding = (DistanceSplitsViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
        return true;
    }
}
