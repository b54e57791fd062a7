/*
 * Binds a pacer form made of three option cards and three unit input cards, all included layouts,
 * and makes visible only the pair that matches the selected MetricUnit. setUnitType registers a
 * LiveData of the unit, and setUnitsLabel stores the helper text for the pace input. Both setters,
 * like changes reported by the six children, set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, recomputes visibility when the unit changed, fills
 * the fixed texts on a full rebind, applies the helper text, and then runs each child's own
 * bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.databinding4.CardItemVariantBindingBase;
import app.units.MetricUnit;
import com.ixravik.ergdata.R;

public final class PacerFormBinding extends PacerOptionsBinding {
    /**
     * Tells mapBindings that the root at slot 0 holds six includes: three option-button layouts at
     * slots 1 to 3 and three round-units edit-text layouts at slots 4 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 is the watts label, 2 the pace label, 4 the unit type, 8 the watts option, 16 the cals
     * label, 32 the pace option, 64 the cals option, 128 the units text, and 256 a full rebind.
     */
    public long dirtyFlags;

    static {
        String[] layoutNames = new String[6];
        layoutNames[0] = "layout_option_elevation_button";
        layoutNames[1] = "layout_option_elevation_button";
        layoutNames[2] = "layout_option_elevation_button";
        layoutNames[3] = "layout_edit_text_round_units_redesign";
        layoutNames[4] = "layout_edit_text_round_units_redesign";
        layoutNames[5] = "layout_edit_text_round_units_redesign";
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.layout_option_elevation_button, R.layout.layout_option_elevation_button,
                        R.layout.layout_option_elevation_button, R.layout.layout_edit_text_round_units_redesign,
                        R.layout.layout_edit_text_round_units_redesign, R.layout.layout_edit_text_round_units_redesign});
    }

    public PacerFormBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, null));
    }

    private PacerFormBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Option slots 3, 1 and 2 become wattsOption, paceOption and calsOption. Edit-text slots
        // 6, 4 and 5 become wattsUnitsLabel, paceUnitsLabel and calsUnitsLabel, following the base
        // constructor's parameter order.
        super(bindings, root,
                (CardItemVariantBindingBase) views[3],
                (CardItemVariantBindingBase) views[1],
                (CardItemVariantBindingBase) views[2],
                (AbstractUnitEditTextCardBinding) views[6],
                (AbstractUnitEditTextCardBinding) views[4],
                (AbstractUnitEditTextCardBinding) views[5]);
        // Setting -1 marks everything dirty until invalidateAll below narrows the flags to bit
        // 256.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Each included binding is made contained, so its rebind requests and changes go through
        // this binding. A null child is skipped.
        CardItemVariantBindingBase cardItemVariantBindingBase = this.wattsOption;
        if (cardItemVariantBindingBase != null) {
            setContainedBinding(cardItemVariantBindingBase);
        }
        CardItemVariantBindingBase cardItemVariantBindingBase2 = this.paceOption;
        if (cardItemVariantBindingBase2 != null) {
            setContainedBinding(cardItemVariantBindingBase2);
        }
        CardItemVariantBindingBase cardItemVariantBindingBase3 = this.calsOption;
        if (cardItemVariantBindingBase3 != null) {
            setContainedBinding(cardItemVariantBindingBase3);
        }
        AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding = this.wattsUnitsLabel;
        if (abstractUnitEditTextCardBinding != null) {
            setContainedBinding(abstractUnitEditTextCardBinding);
        }
        AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding2 = this.paceUnitsLabel;
        if (abstractUnitEditTextCardBinding2 != null) {
            setContainedBinding(abstractUnitEditTextCardBinding2);
        }
        AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding3 = this.calsUnitsLabel;
        if (abstractUnitEditTextCardBinding3 != null) {
            setContainedBinding(abstractUnitEditTextCardBinding3);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // After this binding's own flags, the children are asked in the order pace, cals and watts
        // option, then pace, cals and watts label. The check stops at the first one with pending
        // work.
        if (this.paceOption.hasPendingBindings()) {
            return true;
        }
        if (this.calsOption.hasPendingBindings()) {
            return true;
        }
        if (this.wattsOption.hasPendingBindings()) {
            return true;
        }
        if (this.paceUnitsLabel.hasPendingBindings()) {
            return true;
        }
        if (this.calsUnitsLabel.hasPendingBindings()) {
            return true;
        }
        if (this.wattsUnitsLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in both the unit-type mask and the units-label mask, and it also drives
            // the fixed texts, so it alone redoes every step of executeBindings.
            this.dirtyFlags = 256L;
        }
        this.paceOption.invalidateAll();
        this.calsOption.invalidateAll();
        this.wattsOption.invalidateAll();
        this.paceUnitsLabel.invalidateAll();
        this.calsUnitsLabel.invalidateAll();
        this.wattsUnitsLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0 to 6 match the seven local fields reserved by the base constructor. Id 2 is the
        // unit-type LiveData; the others are the six children.
        switch (localFieldId) {
            case 0:
                return onChangeWattsUnitsLabel((AbstractUnitEditTextCardBinding) obj, fieldId);
            case 1:
                return onChangePaceUnitsLabel((AbstractUnitEditTextCardBinding) obj, fieldId);
            case 2:
                return onChangeUnitType((LiveData) obj, fieldId);
            case 3:
                return onChangeWattsOption((CardItemVariantBindingBase) obj, fieldId);
            case 4:
                return onChangeCalsUnitsLabel((AbstractUnitEditTextCardBinding) obj, fieldId);
            case 5:
                return onChangePaceOption((CardItemVariantBindingBase) obj, fieldId);
            case 6:
                return onChangeCalsOption((CardItemVariantBindingBase) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the child changed as a whole; other ids are ignored. The child bits 1, 2, 8,
     * 16, 32 and 64 are in no mask of executeBindings, so they only keep hasPendingBindings true
     * until the next pass clears them.
     */
    private boolean onChangeWattsUnitsLabel(AbstractUnitEditTextCardBinding wattsUnitsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaceUnitsLabel(AbstractUnitEditTextCardBinding paceUnitsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 4 with setUnitType, so both a new value from the LiveData and a new LiveData
     * object rerun the visibility step.
     */
    private boolean onChangeUnitType(LiveData unitType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWattsOption(CardItemVariantBindingBase wattsOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalsUnitsLabel(AbstractUnitEditTextCardBinding calsUnitsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaceOption(CardItemVariantBindingBase paceOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalsOption(CardItemVariantBindingBase calsOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Forwarding the owner lets LiveData inside the six children follow this form's lifecycle.
        super.setLifecycleOwner(owner);
        this.paceOption.setLifecycleOwner(owner);
        this.calsOption.setLifecycleOwner(owner);
        this.wattsOption.setLifecycleOwner(owner);
        this.paceUnitsLabel.setLifecycleOwner(owner);
        this.calsUnitsLabel.setLifecycleOwner(owner);
        this.wattsUnitsLabel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object owner) {
        return false;
    }

    /**
     * Bit 128 reruns only the helper-text step, which writes this text onto the pace input.
     */
    @Override
    public final void setUnitsLabel(@Nullable String UnitsLabel) {
        this.unitsText = UnitsLabel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setUnitType(@Nullable LiveData<MetricUnit> UnitType) {
        // Registering local field 2 before storing the field swaps the observer to the new
        // LiveData, so its later values arrive at onChangeUnitType. A null argument clears the
        // registration.
        updateLiveDataRegistration(2, UnitType);
        this.unitType = UnitType;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean unitTypeCals = false;
        boolean unitTypeWatts;
        boolean unitTypePace;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MetricUnit unitTypeD = null;
        LiveData<MetricUnit> unitType = this.unitType;
        String UnitsLabel = this.unitsText;
        // 0x104 is bits 4 and 256, so visibility is recomputed on a unit change or a full rebind.
        long unitTypeDirty = dirty & 0x104L;
        if (unitTypeDirty != 0L) {
            // A null LiveData, or a null value in it, leaves all three flags false, so all six
            // visibility calls below receive false.
            if (unitType != null) {
                unitTypeD = unitType.getValue();
            }
            // Example: a value of PACE gives watts false, pace true and cals false, so only
            // paceOption and paceUnitsLabel receive true below.
            if (unitTypeD == MetricUnit.WATTS) {
                unitTypeWatts = true;
            } else {
                unitTypeWatts = false;
            }
            if (unitTypeD == MetricUnit.PACE) {
                unitTypePace = true;
            } else {
                unitTypePace = false;
            }
            if (unitTypeD == MetricUnit.CALS) {
                unitTypeCals = true;
            }
        } else {
            // Outside a unit change the flags stay false but are not read, because the visibility
            // block is guarded by the same mask.
            unitTypeWatts = false;
            unitTypePace = false;
        }
        // 0x180 is bits 128 and 256.
        long unitsLabelDirty = dirty & 0x180L;
        if (unitTypeDirty != 0L) {
            // The pairing crosses the field names. The watts option and watts label are shown for
            // CALS, and the cals option and cals label for WATTS. This matches the texts set
            // below: the watts fields get the calories-per-hour and calorie-unit strings, and the
            // cals fields get the watt strings.
            this.wattsOption.setVisible(unitTypeCals);
            this.paceOption.setVisible(unitTypePace);
            this.calsOption.setVisible(unitTypeWatts);
            AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding = this.wattsUnitsLabel;
            BindingAdapters.setViewVisible(abstractUnitEditTextCardBinding.getRoot(), unitTypeCals);
            AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding2 = this.paceUnitsLabel;
            BindingAdapters.setViewVisible(abstractUnitEditTextCardBinding2.getRoot(), unitTypePace);
            AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding3 = this.calsUnitsLabel;
            BindingAdapters.setViewVisible(abstractUnitEditTextCardBinding3.getRoot(), unitTypeWatts);
        }
        // Option titles, hints and fixed helper texts come from resources and do not change, so
        // they are set only on a full rebind.
        if ((dirty & 0x100L) != 0L) {
            this.wattsOption.setText(this.getRoot().getResources().getString(R.string.workout_create_single_common_pacer_cals_per_hr));
            this.paceOption.setText(this.getRoot().getResources().getString(R.string.workout_create_single_common_pacer_pace));
            this.calsOption.setText(this.getRoot().getResources().getString(R.string.workout_create_single_common_pacer_watts));
            this.wattsUnitsLabel.setHintText(this.getRoot().getResources().getString(R.string.text_input_hint_quad_zero));
            this.wattsUnitsLabel.setHelperText(this.getRoot().getResources().getString(R.string.workout_create_single_common_pacer_calories_unit));
            // The pace input gets a time-style hint and is made not editable. Its helper text is
            // set by the units-label step below, which also runs on a full rebind.
            this.paceUnitsLabel.setHintText("0:00.0");
            this.paceUnitsLabel.setEditable(Boolean.FALSE);
            this.calsUnitsLabel.setHintText(this.getRoot().getResources().getString(R.string.text_input_hint_triple_zero));
            this.calsUnitsLabel.setHelperText(this.getRoot().getResources().getString(R.string.workout_create_single_common_pacer_watt_unit));
        }
        if (unitsLabelDirty != 0L) {
            AbstractUnitEditTextCardBinding abstractUnitEditTextCardBinding4 = this.paceUnitsLabel;
            // This text comes from setUnitsLabel and may be null.
            abstractUnitEditTextCardBinding4.setHelperText(UnitsLabel);
        }
        // The children run their pending bindings in this pass, so the visibility and text changes
        // appear together.
        ViewDataBinding.executeBindingsOn(this.paceOption);
        ViewDataBinding.executeBindingsOn(this.calsOption);
        ViewDataBinding.executeBindingsOn(this.wattsOption);
        ViewDataBinding.executeBindingsOn(this.paceUnitsLabel);
        ViewDataBinding.executeBindingsOn(this.calsUnitsLabel);
        ViewDataBinding.executeBindingsOn(this.wattsUnitsLabel);
    }
}
