/*
 * Binds the interval-workout form: an IntervalInputViewModel drives ten included bindings, a
 * ViewFlipper whose page follows the goal type, and a title TextView. executeBindings observes
 * four LiveData values from the view model (input validity, goal type, interval unit and rest
 * enabled) in slots 0, 5, 9 and 10. It turns them into strings and booleans, pushes them into the
 * included bindings, and then runs each included binding. Dirty bits 0x1, 0x20, 0x200 and 0x400
 * follow those LiveData values, 0x4000 a new view model and 0x8000 a full invalidation. Every
 * section's mask contains the last two, so either one refreshes every section.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.databinding4.CardItemVariantBindingBase;
import kotlin.NoWhenBranchMatchedException;
import interval.IntervalUnit;
import interval.IntervalGoalType;
import workout.create.IntervalInputViewModel;

import com.ixravik.ergdata.R;

public final class WorkoutIntervalBinding extends WorkoutTypesPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(
                14);
        // Root slot 0 holds seven included bindings: five option buttons in slots 4, 5, 6, 10 and
        // 11, and two text-field layouts in slots 12 and 13.
        includes.setIncludes(0, new String[]{"layout_option_elevation_button", "layout_option_elevation_button", "layout_option_elevation_button", "layout_option_elevation_button", "layout_option_elevation_button", "layout_edit_text_round_units_redesign", "layout_edit_text_with_label"}, new int[]{4, 5, 6, 10, 11, 12, 13}, new int[]{R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button, R.layout.layout_edit_text_round_units_redesign, R.layout.layout_edit_text_with_label});
        // The ViewFlipper in slot 1 holds three more included text-field layouts in slots 7, 8 and
        // 9.
        includes.setIncludes(1, new String[]{"layout_edit_text_round_units_redesign", "layout_edit_text_round_units_redesign", "layout_edit_text_round_units_redesign"}, new int[]{7, 8, 9}, new int[]{R.layout.layout_edit_text_round_units_redesign, R.layout.layout_edit_text_round_units_redesign, R.layout.layout_edit_text_round_units_redesign});

        viewIds = new SparseIntArray();
        // The separator takes slot 3 and slot 2 is a TextView, which gives 14 slots in all.
        viewIds.put(R.id.separator, 3);
    }

    /**
     * The initial -1 is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public WorkoutIntervalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private WorkoutIntervalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call assigns the included bindings and views from their slots to the
        // base-class fields, and the null checks below read those fields.
        super(bindingComponent, root,
                (AbstractTextFieldCardBinding) bindings[13],
                (CardItemVariantBindingBase) bindings[6],
                (RoundEditTextBaseBinding) bindings[9],
                (CardItemVariantBindingBase) bindings[10],
                (CardItemVariantBindingBase) bindings[4],
                (RoundEditTextBaseBinding) bindings[7],
                (ViewFlipper) bindings[1],
                (TextView) bindings[2],
                (RoundEditTextBaseBinding) bindings[12],
                (CardItemVariantBindingBase) bindings[5],
                (RoundEditTextBaseBinding) bindings[8],
                (CardItemVariantBindingBase) bindings[11]);
        // included layouts report their changes to this binding
        if (this.typeButton != null) {
            this.setContainedBinding(typeButton);
        }
        if (this.firstTypeLabel != null) {
            this.setContainedBinding(firstTypeLabel);
        }
        if (this.firstTypeButton != null) {
            this.setContainedBinding(firstTypeButton);
        }
        if (this.secondTypeLabel != null) {
            this.setContainedBinding(secondTypeLabel);
        }
        if (this.thirdTypeLabel != null) {
            this.setContainedBinding(thirdTypeLabel);
        }
        if (this.secondTypeButton != null) {
            this.setContainedBinding(secondTypeButton);
        }
        // Clears the mapping tags on the flipper and its title once they have been located.
        this.typeFlipper.setTag(null);
        this.flipperTitle.setTag(null);
        if (thirdTypeButton != null) {
            setContainedBinding(thirdTypeButton);
        }
        if (fourthTypeLabel != null) {
            setContainedBinding(fourthTypeLabel);
        }
        if (fourthTypeButton != null) {
            setContainedBinding(fourthTypeButton);
        }
        if (fifthTypeLabel != null) {
            setContainedBinding(fifthTypeLabel);
        }
        final ConstraintLayout _boundView = (ConstraintLayout) bindings[0];
        _boundView.setTag(null);
        setRootTag(root);
        // Called last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; because 0x8000 lies in every mask, the next pass rebuilds
            // every section anyway.
            dirtyFlags = 0x8000L;
        }
        // All ten included bindings are invalidated, so each one rebinds fully when
        // executeBindingsOn reaches it.
        thirdTypeLabel.invalidateAll();
        fourthTypeLabel.invalidateAll();
        firstTypeLabel.invalidateAll();
        secondTypeButton.invalidateAll();
        fourthTypeButton.invalidateAll();
        firstTypeButton.invalidateAll();
        secondTypeLabel.invalidateAll();
        fifthTypeLabel.invalidateAll();
        thirdTypeButton.invalidateAll();
        typeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked first. Any nonzero bit counts as pending work, including bits
        // that the executeBindings masks ignore.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the first included binding with pending work ends the check.
        if (thirdTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (fourthTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (firstTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (secondTypeButton.hasPendingBindings()) {
            return true;
        }
        if (fourthTypeButton.hasPendingBindings()) {
            return true;
        }
        if (firstTypeButton.hasPendingBindings()) {
            return true;
        }
        if (secondTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (fifthTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (thirdTypeButton.hasPendingBindings()) {
            return true;
        }
        return typeButton.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding, so their LiveData observation follows the
        // same lifecycle as this form.
        super.setLifecycleOwner(lifecycleOwner);
        thirdTypeLabel.setLifecycleOwner(lifecycleOwner);
        fourthTypeLabel.setLifecycleOwner(lifecycleOwner);
        firstTypeLabel.setLifecycleOwner(lifecycleOwner);
        secondTypeButton.setLifecycleOwner(lifecycleOwner);
        fourthTypeButton.setLifecycleOwner(lifecycleOwner);
        firstTypeButton.setLifecycleOwner(lifecycleOwner);
        secondTypeLabel.setLifecycleOwner(lifecycleOwner);
        fifthTypeLabel.setLifecycleOwner(lifecycleOwner);
        thirdTypeButton.setLifecycleOwner(lifecycleOwner);
        typeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 5, 9 and 10 match the updateLiveDataRegistration calls in executeBindings.
        // The other ids set bits from 0x2 to 0x2000 that no mask in executeBindings tests, so a
        // change there only schedules another pass, which still reaches the included bindings
        // through executeBindingsOn.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputValidity((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIntervalGoalValue((app.ui.binding.RoundEditTextBaseBinding) object, fieldId);
            case 2:
                return onChangeTextFieldCardBinding((app.databinding4.CardItemVariantBindingBase) object, fieldId);
            case 3:
                return onChangeViewModelRestUnits((app.ui.binding.AbstractTextFieldCardBinding) object, fieldId);
            case 4:
                return onChangeViewModelRestTime((app.databinding4.CardItemVariantBindingBase) object, fieldId);
            case 5:
                return onChangeViewModelGoalTypeState((androidx.lifecycle.LiveData<interval.IntervalGoalType>) object, fieldId);
            case 6:
                return onChangeViewModelRestToggle((app.databinding4.CardItemVariantBindingBase) object, fieldId);
            case 7:
                return onChangeViewModelIntervalUnits((app.ui.binding.RoundEditTextBaseBinding) object, fieldId);
            case 8:
                return onChangeViewModelRestInputTime((app.databinding4.CardItemVariantBindingBase) object, fieldId);
            case 9:
                return onChangeViewModelIntervalTypeState((androidx.lifecycle.LiveData<interval.IntervalUnit>) object, fieldId);
            case 10:
                return onChangeViewModelRestEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelRestInputDistance((app.databinding4.CardItemVariantBindingBase) object, fieldId);
            case 12:
                return onChangeViewModelRestValue((app.ui.binding.RoundEditTextBaseBinding) object, fieldId);
            case 13:
                return onChangeViewModelIntervalGoalUnits((app.ui.binding.RoundEditTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputValidity(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInputValidity, int fieldId) {
        // Each handler below reacts only to fieldId 0 and returns true, which asks the base class
        // to rebind; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 selects the input-validity section through masks 0xc001 and 0xc621.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntervalGoalValue(app.ui.binding.RoundEditTextBaseBinding ViewModelIntervalGoalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextFieldCardBinding(app.databinding4.CardItemVariantBindingBase TextFieldCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestUnits(app.ui.binding.AbstractTextFieldCardBinding ViewModelRestUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestTime(app.databinding4.CardItemVariantBindingBase ViewModelRestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoalTypeState(androidx.lifecycle.LiveData<interval.IntervalGoalType> ViewModelGoalTypeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 selects the goal-type section through mask 0xc020.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestToggle(app.databinding4.CardItemVariantBindingBase ViewModelRestToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntervalUnits(app.ui.binding.RoundEditTextBaseBinding ViewModelIntervalUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestInputTime(app.databinding4.CardItemVariantBindingBase ViewModelRestInputTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntervalTypeState(androidx.lifecycle.LiveData<interval.IntervalUnit> ViewModelIntervalTypeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 selects the interval-unit section through mask 0xc200.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x400 selects the rest-enabled section through mask 0xc400.
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestInputDistance(app.databinding4.CardItemVariantBindingBase ViewModelRestInputDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestValue(app.ui.binding.RoundEditTextBaseBinding ViewModelRestValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntervalGoalUnits(app.ui.binding.RoundEditTextBaseBinding ViewModelIntervalGoalUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change arriving during this
        // pass sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, outside the lock; with a null view model each LiveData lookup below yields
        // null, so its slot is left with nothing to observe.
        IntervalInputViewModel viewModel = this.mViewModel;
        Resources resources;
        // Resources are fetched only when a string lookup will run: 0xc201 combines the
        // input-validity bit 0x1, the interval-unit bit 0x200 and the view-model and invalidation
        // bits. Example: flags of 0x400 alone give 0x400 & 0xc201 = 0, so resources stay null.
        if ((dirtyFlags & 0xc201L) != 0) {
            resources = getRoot().getContext().getResources();
        } else {
            resources = null;
        }
        String inputValidityText = null;
        IntervalGoalType goalType = null;
        boolean timeSelected = false;
        boolean distanceSelected = false;
        boolean caloriesSelected = false;
        String intervalTypeText = null;
        Boolean restEnabled = null;
        boolean restDisabled = false;

        // 0xc621 is the union of the four section masks, so this block is skipped when only
        // included-binding bits are set. Example: flags of 0x80 give 0x80 & 0xc621 = 0.
        if ((dirtyFlags & 0xc621L) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Integer> viewModelInputValidity = null;
                if (viewModel != null) {
                    viewModelInputValidity = viewModel.getInputValidity();
                }
                // Registering in slot 0 sends later value changes to
                // onChangeViewModelInputValidity, which sets bit 0x1.
                updateLiveDataRegistration(0, viewModelInputValidity);

                // The LiveData holds a string resource id, and safeUnbox turns the boxed Integer
                // into the int that getString needs.
                int inputValidityTextId = safeUnbox(viewModelInputValidity != null ? viewModelInputValidity.getValue() : null);
                if (resources != null) {
                    inputValidityText = resources.getString(inputValidityTextId);
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<IntervalGoalType> viewModelGoalTypeState = null;
                if (viewModel != null) {
                    viewModelGoalTypeState = viewModel.goalType;
                }
                // Slot 5 sends goal-type changes to onChangeViewModelGoalTypeState, which sets bit
                // 0x20.
                updateLiveDataRegistration(5, viewModelGoalTypeState);

                if (viewModelGoalTypeState != null) {
                    goalType = viewModelGoalTypeState.getValue();
                }
                // A null goal type makes all three flags false. Example: DISTANCE gives
                // distanceSelected true and the other two false.
                timeSelected = goalType == IntervalGoalType.TIME;
                distanceSelected = goalType == IntervalGoalType.DISTANCE;
                caloriesSelected = goalType == IntervalGoalType.CALORIES;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<IntervalUnit> viewModelIntervalTypeState = null;
                if (viewModel != null) {
                    viewModelIntervalTypeState = viewModel.intervalType;
                }
                // Slot 9 sends unit changes to bit 0x200, and slot 10 below does the same for rest
                // enabled with bit 0x400.
                updateLiveDataRegistration(9, viewModelIntervalTypeState);

                IntervalUnit intervalType = null;
                if (viewModelIntervalTypeState != null) {
                    intervalType = viewModelIntervalTypeState.getValue();
                }
                // The unit enum carries its own string resource id in stringResId.
                int intervalTypeTextId = intervalType != null ? intervalType.stringResId : 0;
                if (resources != null) {
                    intervalTypeText = resources.getString(intervalTypeTextId);
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<Boolean> viewModelRestEnabled = null;
                if (viewModel != null) {
                    viewModelRestEnabled = viewModel._restEnabled;
                }
                updateLiveDataRegistration(10, viewModelRestEnabled);

                if (viewModelRestEnabled != null) {
                    restEnabled = viewModelRestEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as rest
                // disabled.
                restDisabled = !safeUnbox(restEnabled);
            }
        }
        // Fixed labels, hints and editable flags are written only on a full invalidation, because
        // nothing in the view model affects them.
        if ((dirtyFlags & 0x8000L) != 0) {

            typeButton.setValueText(getRoot().getResources().getString(R.string.favorites_name_textfield_placeholder));
            typeButton.setHintText(getRoot().getResources().getString(R.string.favorites_name_unit));
            firstTypeLabel.setText(getRoot().getResources().getString(R.string.workout_create_interval_type_calories));
            secondTypeLabel.setText(getRoot().getResources().getString(R.string.workout_create_interval_rest_time_defined));
            thirdTypeLabel.setText(getRoot().getResources().getString(R.string.workout_create_interval_type_distance));
            thirdTypeButton.setHintText(getRoot().getResources().getString(R.string.text_input_hint_rest_time));
            thirdTypeButton.setEditable(Boolean.FALSE);

            fourthTypeLabel.setText(getRoot().getResources().getString(R.string.workout_create_interval_type_time));

            fourthTypeButton.setEditable(Boolean.FALSE);

            fifthTypeLabel.setText(getRoot().getResources().getString(R.string.workout_create_interval_rest_time_undefined));
        }
        // Runs on a goal-type change, a new view model or a full invalidation; only the option for
        // the current goal type receives true, so choosing one clears the others.
        if ((dirtyFlags & 0xc020L) != 0) {

            // Inferred from callers: an option button's selected state is its setVisible flag, as in PacerFormBinding.
            firstTypeLabel.setVisible(caloriesSelected);

            thirdTypeLabel.setVisible(distanceSelected);

            // each goal type has its own input page in the flipper
            if (goalType != null) {
            // This block is skipped when the goal type is null, so the flipper keeps the page it
            // already showed.
            int displayedChild;
            // IntervalGoalType ordinals 0–2 map straight to flipper children 0–2. Reordering the enum
            // or the flipper pages changes which page shows, and any ordinal above 2 throws
            // NoWhenBranchMatchedException.
            switch (goalType.ordinal()) {
                case 0:
                    displayedChild = 0;
                    break;
                case 1:
                    displayedChild = 1;
                    break;
                case 2:
                    displayedChild = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.typeFlipper.setDisplayedChild(displayedChild);
            }

            fourthTypeLabel.setVisible(timeSelected);
        }
        // The same validity text becomes the hint of three included text fields.
        if ((dirtyFlags & 0xc001L) != 0) {

            firstTypeButton.setHintText(inputValidityText);

            secondTypeButton.setHintText(inputValidityText);

            fourthTypeButton.setHintText(inputValidityText);
        }
        // Only firstTypeButton and secondTypeButton show the interval unit, and mask 0xc200 keeps
        // this block from running on goal-type or rest changes alone.
        if ((dirtyFlags & 0xc200L) != 0) {

            firstTypeButton.setHelperText(intervalTypeText);

            secondTypeButton.setHelperText(intervalTypeText);
        }
        // restEnabled is passed as read to three targets, including the flipper title and the root
        // view of thirdTypeButton, while fifthTypeLabel gets its negation. For true, the
        // rest-defined label, the title and the rest input get true, and the rest-undefined label
        // gets false.
        if ((dirtyFlags & 0xc400L) != 0) {

            secondTypeLabel.setVisible(restEnabled);

            BindingAdapters.setVisible(this.flipperTitle, restEnabled);

            BindingAdapters.setVisible(thirdTypeButton.getRoot(), restEnabled);

            fifthTypeLabel.setVisible(restDisabled);
        }
        // Included bindings run last, after this pass has set their values, so the changes apply
        // in the same pass instead of a later rebind.
        ViewDataBinding.executeBindingsOn(thirdTypeLabel);
        ViewDataBinding.executeBindingsOn(fourthTypeLabel);
        ViewDataBinding.executeBindingsOn(firstTypeLabel);
        ViewDataBinding.executeBindingsOn(secondTypeButton);
        ViewDataBinding.executeBindingsOn(fourthTypeButton);
        ViewDataBinding.executeBindingsOn(firstTypeButton);
        ViewDataBinding.executeBindingsOn(secondTypeLabel);
        ViewDataBinding.executeBindingsOn(fifthTypeLabel);
        ViewDataBinding.executeBindingsOn(thirdTypeButton);
        ViewDataBinding.executeBindingsOn(typeButton);
    }

    @Override
    public final boolean setVariable(int variableId, Object input) {
        // variableId is ignored: any input is cast to IntervalInputViewModel and stored through
        // setViewModel.
        setViewModel((IntervalInputViewModel) (Object) input);
        return true;
    }

    @Override
    public final void setViewModel(IntervalInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4000 is part of every view-model mask, so a new view model makes
            // executeBindings read and register all four LiveData slots again against it.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
