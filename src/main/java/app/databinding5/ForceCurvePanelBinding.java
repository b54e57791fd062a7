/*
 * Binds a ForceCurveViewModel into a force-curve panel: two label rows that each pair a text with
 * a string resource, three summary output boxes, a duration cell, a flipper cell fed three cells
 * and a page index, and a frame shown or hidden from a boolean. All state between calls lives in
 * mDirtyFlags, which holds one bit per observed LiveData or included binding, plus 0x40000 for a
 * new model and 0x80000 for a full invalidation. setData or an observed change sets bits and
 * requests a rebind. executeBindings then snapshots the bits, re-registers observers, reads
 * values, pushes them into views and included bindings, and finally executes those included
 * bindings. The constructor must assign every included binding before its closing invalidateAll,
 * because that call dereferences them.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;
import app.workout.pacer.ForceCurveViewModel;

import com.ixravik.ergdata.R;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

public final class ForceCurvePanelBinding extends ForceCurveBinding  {

    /**
     * Describes the include tags: for a parent slot, which layouts are inflated and into which
     * binding slots mapBindings puts their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots, so mapBindings can
     * locate them by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots here match the 19 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Under the LinearLayout in slot 1, the duration cell and the flipper layout become slots
        // 8 and 9, which the constructor casts to IconTextBinding and OutputBoxBinding.
        sIncludes.setIncludes(1, new String[] {"duration_text_cell", "flipper_continue_output_triple_cell"}, new int[] {8, 9}, new int[] {R.layout.duration_text_cell, R.layout.flipper_continue_output_triple_cell});
        // The ConstraintLayout in slot 6 holds three copies of the same output box layout in slots
        // 10, 11 and 12, so only the slot number tells them apart.
        sIncludes.setIncludes(6, new String[] {"base_output_box_cell", "base_output_box_cell", "base_output_box_cell"}, new int[] {10, 11, 12}, new int[] {R.layout.base_output_box_cell, R.layout.base_output_box_cell, R.layout.base_output_box_cell});
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 18 come after the tagged views (0 to 7) and the included bindings (8 to 12).
        // Of these, slot 15 is the graph handed to the base constructor.
        sViewsWithIds.put(R.id.forceCurveTopPanelVerticalGuideline, 13);
        sViewsWithIds.put(R.id.forceCurveDataPanel, 14);
        sViewsWithIds.put(R.id.forceCurveGraph, 15);
        sViewsWithIds.put(R.id.forceCurveSidePanelVerticalGuideline, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.divider2, 18);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80000.
     * Every read and write of it happens under synchronized(this), because setters and observer
     * callbacks also write it.
     */
    public long mDirtyFlags = -1L;
    /**
     * The FrameLayout in slot 7; its visibility is the inverse of the model's hidden flag.
     */
    public final FrameLayout mboundView7;
    // The base's views under the names this class reads (same constructor slots).
    private final SummaryBinding secondOutputBox, thirdOutputBox, firstOutputBox;
    private final TextView secondLabel, secondResLabel, firstLabel, firstResLabel;
    private final IconTextBinding durationTextCell;
    private final OutputBoxBinding flipperCell;
    private final ConstraintLayout outputBoxContainer;

    /**
     * Lets mapBindings collect all 19 slots from the inflated root, then hands the array to the
     * private constructor.
     */
    public ForceCurvePanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout puts that view type at that slot; a mismatch throws
     * ClassCastException here.
     */
    private ForceCurvePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SummaryBinding) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (IconTextBinding) bindings[8]
            , (OutputBoxBinding) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (WorkoutForceCurveGraph) bindings[15]
            , (SummaryBinding) bindings[12]
            , (SummaryBinding) bindings[10]
            , (ConstraintLayout) bindings[6]
            );
        // The base declares these views under other names; the code below reads them under these.
        this.secondOutputBox = headerView;
        this.secondLabel = peakLabel;
        this.secondResLabel = averageLabel;
        this.durationTextCell = legendView;
        this.flipperCell = chartHeader;
        this.firstLabel = minLabel;
        this.firstResLabel = maxLabel;
        this.thirdOutputBox = statPanel1;
        this.firstOutputBox = statPanel2;
        this.outputBoxContainer = rootLayout;
        // Registering each included binding as contained routes its rebind requests through this
        // binding. The null checks skip includes that are absent.
        if (this.secondOutputBox != null) {
            setContainedBinding(this.secondOutputBox);
        }
        // Clears the tags that mapBindings read to locate these views.
        this.secondLabel.setTag(null);
        this.secondResLabel.setTag(null);
        if (this.durationTextCell != null) {
            setContainedBinding(this.durationTextCell);
        }
        if (this.flipperCell != null) {
            setContainedBinding(this.flipperCell);
        }
        this.firstLabel.setTag(null);
        this.firstResLabel.setTag(null);
        if (this.thirdOutputBox != null) {
            setContainedBinding(this.thirdOutputBox);
        }
        if (this.firstOutputBox != null) {
            setContainedBinding(this.firstOutputBox);
        }
        this.outputBoxContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll dereferences the included bindings and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than OR-ing it in, which drops any pending bits. That is harmless
     * because 0x80000 is in every mask executeBindings tests, so the next pass rereads every
     * LiveData and also reapplies the layout weights. Each included binding is invalidated as
     * well, so it redraws fully when it is executed at the end of that pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        durationTextCell.invalidateAll();
        flipperCell.invalidateAll();
        firstOutputBox.invalidateAll();
        secondOutputBox.invalidateAll();
        thirdOutputBox.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or any included binding has work. The own flags are checked
     * under the lock and the children outside it, in a fixed order that stops at the first pending
     * one.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (durationTextCell.hasPendingBindings()) {
            return true;
        }
        if (flipperCell.hasPendingBindings()) {
            return true;
        }
        if (firstOutputBox.hasPendingBindings()) {
            return true;
        }
        if (secondOutputBox.hasPendingBindings()) {
            return true;
        }
        if (thirdOutputBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so LiveData bound inside each included layout is observed with the
     * same lifecycle as the panel.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        durationTextCell.setLifecycleOwner(lifecycleOwner);
        flipperCell.setLifecycleOwner(lifecycleOwner);
        firstOutputBox.setLifecycleOwner(lifecycleOwner);
        secondOutputBox.setLifecycleOwner(lifecycleOwner);
        thirdOutputBox.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * variableId is not inspected: every id is sent to setData and the method reports true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any view model other than ForceCurveViewModel makes this cast throw
        // ClassCastException. A null passes and unbinds all LiveData on the next pass.
        setData((ForceCurveViewModel) variable);
        return true;
    }

    /**
     * Sets 0x40000, which is part of every per-field mask, so the next pass reads each LiveData
     * from the new model and moves every observer registration over to it.
     */
    @Override
    public final void setData(ForceCurveViewModel Data) {
        this.forceCurveData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(129);
        // Schedules a pass rather than binding at once, so several changes made before it are
        // handled together.
        super.requestRebind();
    }

    // fieldId 0 reports a change of the whole observed object
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << localFieldId. For example, a change to the hidden flag in slot 14 sets 0x4000, which
        // the frame check 0xc4000 in executeBindings picks up. Cases 5, 7, 9, 11 and 17 belong to
        // the included bindings; their bits are outside every read mask, so they only make the
        // flags non-zero and trigger a pass that ends by executing the children.
        switch (localFieldId) {
            case 0 :
                return onChangeDataFlipIndex((LiveData) object, fieldId);
            case 1 :
                return onChangeDataFlipperThirdCell((LiveData) object, fieldId);
            case 2 :
                return onChangeDataFirstLabelText((LiveData) object, fieldId);
            case 3 :
                return onChangeDataThirdOutputCell((LiveData) object, fieldId);
            case 4 :
                return onChangeDataSecondLabelText((LiveData) object, fieldId);
            case 5 :
                return onChangeFirstIncludedOutputBox((SummaryBinding) object, fieldId);
            case 6 :
                return onChangeDataFlipperFirstCell((LiveData) object, fieldId);
            case 7 :
                return onChangeFlipperCell((OutputBoxBinding) object, fieldId);
            case 8 :
                return onChangeDataFlipperSecondCell((LiveData) object, fieldId);
            case 9 :
                return onChangeSecondIncludedOutputBox((SummaryBinding) object, fieldId);
            case 10 :
                return onChangeDataFirstLabelResId((LiveData) object, fieldId);
            case 11 :
                return onChangeThirdIncludedOutputBox((SummaryBinding) object, fieldId);
            case 12 :
                return onChangeDataFirstOutputCell((LiveData) object, fieldId);
            case 13 :
                return onChangeDataSecondOutputCell((LiveData) object, fieldId);
            case 14 :
                return onChangeDataFrameHidden((LiveData) object, fieldId);
            case 15 :
                return onChangeDataDurationCell((LiveData) object, fieldId);
            case 16 :
                return onChangeDataSecondLabelResId((LiveData) object, fieldId);
            case 17 :
                return onChangeDurationTextCell((IconTextBinding) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0 marks its bit and returns true. Any other
     * fieldId leaves the flags untouched and returns false, so no rebind follows.
     */
    private boolean onChangeDataFlipIndex(LiveData DataFlipIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFlipperThirdCell(LiveData DataFlipperThirdCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFirstLabelText(LiveData DataFirstLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataThirdOutputCell(LiveData DataThirdOutputCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSecondLabelText(LiveData DataSecondLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstIncludedOutputBox(SummaryBinding OutputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFlipperFirstCell(LiveData DataFlipperFirstCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlipperCell(OutputBoxBinding FlipperCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFlipperSecondCell(LiveData DataFlipperSecondCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondIncludedOutputBox(SummaryBinding OutputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFirstLabelResId(LiveData DataFirstLabelResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdIncludedOutputBox(SummaryBinding OutputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFirstOutputCell(LiveData DataFirstOutputCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSecondOutputCell(LiveData DataSecondOutputCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFrameHidden(LiveData DataFrameHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDurationCell(LiveData DataDurationCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSecondLabelResId(LiveData DataSecondLabelResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationTextCell(IconTextBinding DurationTextCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebinding pass: copy and clear the flags, decide per field whether to read it,
     * re-register and read the LiveData, then write only the views whose values were read, and
     * finally execute the included bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForceCurveViewModel data = this.forceCurveData;
        // Only invalidateAll sets 0x80000, so the static weights below are applied on a full
        // invalidation and not on a model swap.
        long layoutDirtyFlags = 0x80000L & dirtyFlags;
        WorkoutScreenWeights largeScreenLandWeights;
        WorkoutScreenWeights forceCurvePanelWeights;
        if (layoutDirtyFlags != 0L) {
            largeScreenLandWeights = WorkoutScreenLayout.LargeScreenLand.mainWeights;
            forceCurvePanelWeights = WorkoutScreenLayout.ForceCurvePanel.mainWeights;
        } else {
            largeScreenLandWeights = null;
            forceCurvePanelWeights = null;
        }
        WorkoutCell flipperThirdCellValue;
        boolean frameVisible;
        String firstLabelTextValue;
        WorkoutCell thirdOutputCellValue;
        WorkoutCell firstOutputCellValue;
        Integer flipIndexValue;
        WorkoutCell flipperSecondCellValue;
        WorkoutCell durationCellValue;
        WorkoutCell flipperFirstCellValue;
        String secondLabelTextValue;
        int secondLabelRes;
        WorkoutCell secondOutputCellValue;
        int firstLabelRes;

        // 0xdf55f is every LiveData bit plus 0x40000 and 0x80000. It leaves out the
        // included-binding bits 0x20, 0x80, 0x200, 0x800 and 0x20000, so a change inside a child
        // alone skips all of these reads.
        if ((dirtyFlags & 0xdf55fL) != 0L) {
            // Each block tests 0xc0000 plus its own bit; 0xc0001 here means a full invalidation, a
            // new model, or a change of the LiveData in slot 0.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData<Integer> dataFlipIndex;
                // With no model every LiveData is null, which clears its registration and yields
                // null, 0 or false downstream.
                if (data != null) {
                    dataFlipIndex = data.getIntervalCountLiveData(); // Inferred from callers: the flipper page = interval count, as in PacerScreenBindingImpl
                } else {
                    dataFlipIndex = null;
                }
                // Replaces whatever observer slot 0 held; passing null unregisters it, so a
                // LiveData from an earlier model stops triggering rebinds.
                updateLiveDataRegistration(0, dataFlipIndex);
                if (dataFlipIndex != null) {
                    // getValue is null until the LiveData holds a value, and that null is passed
                    // on to setPageIndex.
                    flipIndexValue = dataFlipIndex.getValue();
                } else {
                    flipIndexValue = null;
                }
            } else {
                flipIndexValue = null;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                LiveData<WorkoutCell> dataFlipperThirdCell;
                if (data != null) {
                    dataFlipperThirdCell = data.fourthCellData; // Inferred from callers: flipper cells = the second to fourth configured cells
                } else {
                    dataFlipperThirdCell = null;
                }
                updateLiveDataRegistration(1, dataFlipperThirdCell);
                if (dataFlipperThirdCell != null) {
                    flipperThirdCellValue = dataFlipperThirdCell.getValue();
                } else {
                    flipperThirdCellValue = null;
                }
            } else {
                flipperThirdCellValue = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData dataFirstLabelText;
                if (data != null) {
                    dataFirstLabelText = data.forceScaleLabel; // Inferred from callers: first label pair = force scale and unit, second = distance
                } else {
                    dataFirstLabelText = null;
                }
                updateLiveDataRegistration(2, dataFirstLabelText);
                if (dataFirstLabelText != null) {
                    firstLabelTextValue = (String) dataFirstLabelText.getValue();
                } else {
                    firstLabelTextValue = null;
                }
            } else {
                firstLabelTextValue = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData dataThirdOutputCell;
                if (data != null) {
                    dataThirdOutputCell = data.peakForceLabel; // Inferred from callers: output boxes in WorkoutCellType order PeakLocation, AverageCurveForce, PeakForce
                } else {
                    dataThirdOutputCell = null;
                }
                updateLiveDataRegistration(3, dataThirdOutputCell);
                if (dataThirdOutputCell != null) {
                    thirdOutputCellValue = (WorkoutCell) dataThirdOutputCell.getValue();
                } else {
                    thirdOutputCellValue = null;
                }
            } else {
                thirdOutputCellValue = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData dataSecondLabelText;
                if (data != null) {
                    dataSecondLabelText = data.distanceScaleLabel;
                } else {
                    dataSecondLabelText = null;
                }
                updateLiveDataRegistration(4, dataSecondLabelText);
                if (dataSecondLabelText != null) {
                    secondLabelTextValue = (String) dataSecondLabelText.getValue();
                } else {
                    secondLabelTextValue = null;
                }
            } else {
                secondLabelTextValue = null;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData<WorkoutCell> dataFlipperFirstCell;
                if (data != null) {
                    dataFlipperFirstCell = data.secondCellData;
                } else {
                    dataFlipperFirstCell = null;
                }
                updateLiveDataRegistration(6, dataFlipperFirstCell);
                if (dataFlipperFirstCell != null) {
                    flipperFirstCellValue = dataFlipperFirstCell.getValue();
                } else {
                    flipperFirstCellValue = null;
                }
            } else {
                flipperFirstCellValue = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                LiveData<WorkoutCell> dataFlipperSecondCell;
                if (data != null) {
                    dataFlipperSecondCell = data.thirdCellData;
                } else {
                    dataFlipperSecondCell = null;
                }
                updateLiveDataRegistration(8, dataFlipperSecondCell);
                if (dataFlipperSecondCell != null) {
                    flipperSecondCellValue = dataFlipperSecondCell.getValue();
                } else {
                    flipperSecondCellValue = null;
                }
            } else {
                flipperSecondCellValue = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData dataFirstLabelResId;
                if (data != null) {
                    dataFirstLabelResId = data.forceUnitLabel; // the unit symbol is a string resource id
                } else {
                    dataFirstLabelResId = null;
                }
                updateLiveDataRegistration(10, dataFirstLabelResId);
                // safeUnbox turns a missing LiveData or a null value into 0, so the label then
                // receives resource id 0.
                firstLabelRes = ViewDataBinding.safeUnbox(dataFirstLabelResId != null ? (Integer) dataFirstLabelResId.getValue() : null);
            } else {
                firstLabelRes = 0;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData dataFirstOutputCell;
                if (data != null) {
                    dataFirstOutputCell = data.peakLocationLabel;
                } else {
                    dataFirstOutputCell = null;
                }
                updateLiveDataRegistration(12, dataFirstOutputCell);
                if (dataFirstOutputCell != null) {
                    firstOutputCellValue = (WorkoutCell) dataFirstOutputCell.getValue();
                } else {
                    firstOutputCellValue = null;
                }
            } else {
                firstOutputCellValue = null;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                LiveData dataSecondOutputCell;
                if (data != null) {
                    dataSecondOutputCell = data.averageForceLabel;
                } else {
                    dataSecondOutputCell = null;
                }
                updateLiveDataRegistration(13, dataSecondOutputCell);
                if (dataSecondOutputCell != null) {
                    secondOutputCellValue = (WorkoutCell) dataSecondOutputCell.getValue();
                } else {
                    secondOutputCellValue = null;
                }
            } else {
                secondOutputCellValue = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                LiveData dataFrameHidden;
                if (data != null) {
                    dataFrameHidden = data.isNotBikeLive; // Inferred from callers: the frame is hidden unless the device is a bike
                } else {
                    dataFrameHidden = null;
                }
                updateLiveDataRegistration(14, dataFrameHidden);
                // Worked cases: a true value gives frameVisible false. A false value, a null value
                // or no model at all gives true, since safeUnbox maps null to false before the
                // negation.
                frameVisible = !ViewDataBinding.safeUnbox(dataFrameHidden != null ? (Boolean) dataFrameHidden.getValue() : null);
            } else {
                // This false never reaches the view: the frame setter at the end uses the same
                // 0xc4000 mask, so it runs only when the block above ran.
                frameVisible = false;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                LiveData<WorkoutCell> dataDurationCell;
                if (data != null) {
                    dataDurationCell = data.getRestTimeCellLiveData(); // Inferred from callers: the first configured cell (set in onConfigurationChanged)
                } else {
                    dataDurationCell = null;
                }
                updateLiveDataRegistration(15, dataDurationCell);
                if (dataDurationCell != null) {
                    durationCellValue = dataDurationCell.getValue();
                } else {
                    durationCellValue = null;
                }
            } else {
                durationCellValue = null;
            }
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData dataSecondLabelResId;
                if (data != null) {
                    dataSecondLabelResId = data.distanceUnitLabel;
                } else {
                    dataSecondLabelResId = null;
                }
                updateLiveDataRegistration(16, dataSecondLabelResId);
                secondLabelRes = ViewDataBinding.safeUnbox(dataSecondLabelResId != null ? (Integer) dataSecondLabelResId.getValue() : null);
            } else {
                secondLabelRes = 0;
            }
        } else {
            // These defaults exist only for definite assignment. Each write below is guarded by
            // the same mask as its read, so none of them is applied on this path.
            secondOutputCellValue = null;
            secondLabelTextValue = null;
            secondLabelRes = 0;
            firstLabelRes = 0;
            durationCellValue = null;
            flipIndexValue = null;
            flipperFirstCellValue = null;
            flipperSecondCellValue = null;
            firstLabelTextValue = null;
            flipperThirdCellValue = null;
            frameVisible = false;
            thirdOutputCellValue = null;
            firstOutputCellValue = null;
        }
        // batch finished
        if (layoutDirtyFlags != 0L) {
            // The same Boolean.TRUE goes to the duration cell and to all three output boxes.
            Boolean panelMode = Boolean.TRUE;
            this.secondOutputBox.setVisible(panelMode); // Inferred from callers: panel mode = the boxes' only Boolean setter
            this.secondOutputBox.setProperty(forceCurvePanelWeights);
            this.durationTextCell.setActive(panelMode);
            // The flipper takes the large-screen landscape weights for three of its setters, while
            // the output boxes take the force curve panel weights. Both are null when
            // layoutDirtyFlags is zero, but this block is then skipped.
            flipperCell.setTitle(largeScreenLandWeights);
            flipperCell.setStrokeRate(largeScreenLandWeights);
            flipperCell.setDistance(largeScreenLandWeights);
            thirdOutputBox.setVisible(panelMode);
            thirdOutputBox.setProperty(forceCurvePanelWeights);
            firstOutputBox.setVisible(panelMode);
            firstOutputBox.setProperty(forceCurvePanelWeights);
        }
        // Each write repeats its read block's mask, so a view is touched only when its value was
        // recomputed. For example, a change of averageForceLabel in slot 13 sets 0x2000, and of
        // the writes only this summary update runs.
        if ((dirtyFlags & 0xc2000L) != 0L) {
            this.secondOutputBox.setSummaryData(secondOutputCellValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelTextValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            // setText(int) looks the id up as a string resource, unlike the String path used for
            // the text labels.
            this.secondResLabel.setText(secondLabelRes);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            this.durationTextCell.setDetails(durationCellValue);
        }
        // The page index and the three cell values reach the flipper through separate setters,
        // each under its own slot's mask.
        if ((dirtyFlags & 0xc0001L) != 0L) {
            flipperCell.setPageIndex(flipIndexValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            flipperCell.setPace(flipperFirstCellValue); // WorkoutOutputBinding: pace feeds box 1, timeLimit box 2, time box 3
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            flipperCell.setTimeLimit(flipperSecondCellValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            flipperCell.setTime(flipperThirdCellValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelTextValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            this.firstResLabel.setText(firstLabelRes);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            thirdOutputBox.setSummaryData(thirdOutputCellValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            firstOutputBox.setSummaryData(firstOutputCellValue);
        }
        // BindingAdapters.setVisible is fed the negated hidden flag computed above.
        if ((dirtyFlags & 0xc4000L) != 0L) {
            BindingAdapters.setVisible(this.mboundView7, frameVisible);
        }
        // Executing the children here applies the values just pushed into them in this same pass,
        // instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(this.durationTextCell);
        executeBindingsOn(flipperCell);
        executeBindingsOn(firstOutputBox);
        executeBindingsOn(this.secondOutputBox);
        executeBindingsOn(thirdOutputBox);
    }
}
