/*
 * Binds the single-time workout screen to a WorkoutSingleTimeViewModel through the data-binding
 * runtime. The constructor maps an 11-slot layout and passes the start button and five included
 * child bindings to the base class. It then marks the children as contained and calls
 * invalidateAll for a full first pass. Setters and change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, applies static strings on a
 * full pass and sets the start button's enabled state from the model's totalTimeHint LiveData. It
 * then executes every child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding4.TitleHeaderBinding;
import com.ixravik.ergdata.R;
import belnolix.WorkoutSingleTimeViewModel;

public final class JalmeLinSingleTimeBinding extends AbstractJalmeLinBinding {

    /**
     * Slot plan for mapBindings: view 0 includes the toolbar layout into slot 4 and the header
     * widget into slot 5, and view 1 includes the three edit-text layouts into slots 6 to 8. The
     * casts in the private constructor depend on these numbers.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        String[] toolbarLayoutNames = {"workout_toolbar_buttons_extended", "header_widget"};
        INCLUDES.setIncludes(0, toolbarLayoutNames, new int[]{4, 5}, new int[]
                       {R.layout.workout_toolbar_buttons_extended, R.layout.header_widget});

        String[] unitsLayoutNames = {"layout_edit_text_round_goal_units", "layout_edit_text_round_split_units",
                                    "layout_edit_text_with_label"
        };
        INCLUDES.setIncludes(1, unitsLayoutNames, new int[]{6, 7, 8}, new int[]{R.layout.layout_edit_text_round_goal_units,
                                    R.layout.layout_edit_text_round_split_units,
                                    R.layout.layout_edit_text_with_label});

        // Views located by id instead of by binding tag fill slots 3, 9 and 10. Slot 2, the start
        // button, is found by its binding tag, which the constructor later clears.
        VIEW_IDS.put(R.id.horizontalSeparator, 3);
        VIEW_IDS.put(R.id.singleParentScrollView, 9);
        VIEW_IDS.put(R.id.navContainerSingleTimeOptions, 10);
    }

    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x80. Bits: 0x1 title, 0x2
     * totalTimeHint value, 0x4 distance, 0x8 toolbar, 0x10 goal units, 0x20 split units, 0x40
     * model variable, 0x80 full invalidate.
     */
    public long dirtyFlags = -1;

    public JalmeLinSingleTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    // Receives the views and included bindings mapped from the layout.
    private JalmeLinSingleTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is root, start button, header, goal units, split units, labelled field,
        // toolbar; changing slot numbers in INCLUDES means changing these casts as well.
        super(root,
                (Button) bindings[2],
                (TitleHeaderBinding) bindings[5],
                (CardEditTextBinding) bindings[6],
                (EditTextRoundSplitUnitsBinding) bindings[7],
                (AbstractTextFieldCardBinding) bindings[8],
                (ToolbarHeaderWidgetBinding) bindings[4],
                bindingComponent);
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding; the null checks allow a layout without that include.
        ViewDataBinding buttonsBinding = toolbarButtons;
        if (buttonsBinding != null) {
            setContainedBinding(buttonsBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding goalUnitsBinding = this.goalUnitsBinding;
        if (goalUnitsBinding != null) {
            setContainedBinding(goalUnitsBinding);
        }
        ViewDataBinding splitUnitsBinding = this.splitUnitsBinding;
        if (splitUnitsBinding != null) {
            setContainedBinding(splitUnitsBinding);
        }
        ViewDataBinding distBinding = this.distanceBinding;
        if (distBinding != null) {
            setContainedBinding(distBinding);
        }
        this.startButton.setTag(null);
        ViewDataBinding titlebind = this.titleBinding;
        if (titlebind != null) {
            setContainedBinding(titlebind);
        }
        // Tags the root so the runtime can find this binding from the view again.
        setRootTag(root);
        // Puts the binding into its full-invalidate state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change landing mid-pass survives as a new bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkoutSingleTimeViewModel modelViewModel = this.model;
        // These defaults matter: with no model or no LiveData, the boxed value stays null and the
        // unboxed flag stays false.
        boolean modelTotalTimeHintGetValueApp = false;
        Boolean modelTotalTimeHintGetValue = null;
        LiveData modelTotalTimeHint = null;

        // 0xc2 covers the full-invalidate, model and LiveData-value bits, and any one of them
        // re-reads the hint.
        boolean boundFieldOngoingInput = (dirtyFlags & 0xc2L) != 0;
        if (boundFieldOngoingInput) {
            if (modelViewModel != null) {
                modelTotalTimeHint = modelViewModel.totalTimeHint;
            }
            // Local field 1 routes the LiveData's changes to onFieldChange case 1 and bit 0x2; a
            // null argument removes any old registration.
            updateLiveDataRegistration(1, modelTotalTimeHint);


            if (modelTotalTimeHint != null) {
                modelTotalTimeHintGetValue = (Boolean) modelTotalTimeHint.getValue();
            }


            // safeUnbox turns null into false. For example, a totalTimeHint with no value yet
            // gives null here, so the start button is disabled; a value of true enables it.
            modelTotalTimeHintGetValueApp = ViewDataBinding.safeUnbox(modelTotalTimeHintGetValue);
        }
        // Only a full invalidate reapplies these strings and fixed states, since none of them
        // depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.toolbarButtons.setTitle(getRoot().getResources().getString(R.string.workout_create_single_time_title));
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
            this.titleBinding.setTitle(getRoot().getResources().getString(R.string.navigation_back_button_title));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Guarded by the same 0xc2 mask, so the button changes only when the hint was re-read
            // in this pass; with flags of only 0x10, for example, the button keeps its state.
            this.startButton.setEnabled(modelTotalTimeHintGetValueApp);
        }
        // Children run after their values are set above, so they apply those values in this pass.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarButtons);
        ViewDataBinding.executeBindingsOn(this.goalUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.splitUnitsBinding);
        ViewDataBinding.executeBindingsOn(this.distanceBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x80 alone passes both masks tested in executeBindings, so
            // no pending work is skipped by the reset.
            this.dirtyFlags = 0x80L;
        }
        // Children are fully invalidated too, then one rebind is requested; requestRebind
        // coalesces repeated calls into one later pass.
        this.titleBinding.invalidateAll();
        this.toolbarButtons.invalidateAll();
        this.goalUnitsBinding.invalidateAll();
        this.splitUnitsBinding.invalidateAll();
        this.distanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of its five children has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarButtons.hasPendingBindings()) {
            return true;
        }
        if (goalUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (splitUnitsBinding.hasPendingBindings()) {
            return true;
        }
        if (distanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child, so the LiveData each one observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarButtons.setLifecycleOwner(lifecycleOwner);
        this.goalUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.splitUnitsBinding.setLifecycleOwner(lifecycleOwner);
        this.distanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed object, and fieldId 0 means the whole object
        // changed. fieldId 0 is the only id that sets a bit and returns true to request a rebind;
        // unknown local ids return false.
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
     * Bits 0x1, 0x4, 0x8, 0x10 and 0x20 are never tested in executeBindings; they only keep
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeTitleBinding(TitleHeaderBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalTimeHint(LiveData ModelTotalTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceBinding(AbstractTextFieldCardBinding DistanceBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarButtons(ToolbarHeaderWidgetBinding ToolbarButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalUnitsBinding(CardEditTextBinding GoalUnitsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitUnitsBinding(EditTextRoundSplitUnitsBinding SplitUnitsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variableId and always returns true; a non-null object that is not a
        // WorkoutSingleTimeViewModel makes the cast throw ClassCastException.
        this.model = (WorkoutSingleTimeViewModel) viewModel;

        synchronized (this) {
            // Setting 0x40 makes the next pass re-read totalTimeHint from the new model and move
            // the LiveData observer there.
            this.dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
