/*
 * Binds a large-screen results model to one included header cell, a flipper, a three-part summary
 * and five small output boxes, all inside one constraint layout. Each observed LiveData and each
 * child binding owns one bit of dirtyFlags, equal to 1 shifted left by its local field id. Bit 22
 * marks a new results model and bit 23 a full invalidation. Change callbacks only set bits and
 * schedule a rebind. executeBindings later takes and clears the bits, re-reads only the LiveData
 * whose own bit, bit 22 or bit 23 is set, pushes the values into the children and then flushes
 * each child.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.SingleWorkoutBaseViewModel;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;
import app.workoutdata.WorkoutDataLargeViewModel;

import com.ixravik.ergdata.R;

public final class OutputCellsLargeBinding extends ResultsBaseBinding {

    /**
     * Slot table for mapBindings: ten slots, with the eight included layouts placed at slots 2 to
     * 9 inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Holds one bit per change source. The constructor starts it at -1, which marks everything
     * dirty until invalidateAll narrows it to bit 23. Outside the constructor it is read and
     * written only under synchronized (this).
     */
    public long dirtyFlags;

    static {
        int[] iArr;
        int[] iArr2;
        // The names, the slot indexes and the resource ids below are parallel arrays. Entry k of
        // each describes the include that lands in slot 2+k, so all three arrays must keep the
        // same order.
        String[] strArr = new String[8];
        String[] strArr2 = strArr;
        strArr2[0] = "duration_text_cell_small";
        strArr2[1] = "flipper_continue_output_triple_cell_redesign";
        strArr2[2] = "group_output_box_cell";
        strArr2[3] = "background_output_box_cell_small";
        strArr2[4] = "background_output_box_cell_small";
        strArr2[5] = "background_output_box_cell_small";
        strArr2[6] = "background_output_box_cell_small";
        strArr2[7] = "background_output_box_cell_small";
        String[] strArr3 = strArr;
        // Ten is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        ViewDataBinding.IncludedLayouts includedLayouts2 = includedLayouts;
        iArr = new int[8];
        iArr[0] = 2;
        iArr[1] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[6] = 8;
        iArr[7] = 9;
        int[] iArr4 = iArr;
        iArr2 = new int[8];
        int[] iArr5 = iArr2;
        iArr2[0] = R.layout.duration_text_cell_small;
        iArr5[1] = R.layout.flipper_continue_output_triple_cell_redesign;
        iArr5[2] = R.layout.group_output_box_cell;
        iArr5[3] = R.layout.background_output_box_cell_small;
        iArr5[4] = R.layout.background_output_box_cell_small;
        iArr5[5] = R.layout.background_output_box_cell_small;
        iArr5[6] = R.layout.background_output_box_cell_small;
        iArr5[7] = R.layout.background_output_box_cell_small;
        // The first argument 1 is the slot of the constraint layout that holds the includes; slot
        // 0 is the root frame layout.
        includedLayouts2.setIncludes(1, strArr3, iArr4, iArr2);
    }

    public OutputCellsLargeBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Walks the inflated view tree once and returns the ten slots that the private constructor
        // unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, null));
    }

    private OutputCellsLargeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] mapBindings) {
        // Each slot is cast to the binding type of the layout included there. Slot 2 takes
        // duration_text_cell_small, slot 3 the flipper layout, slot 4 the group box, and slots 5
        // to 9 the small box layout. The argument order follows the base-class constructor.
        super(component, root, (OutputBoxSmallBinding) mapBindings[8], (OutputBoxSmallBinding) mapBindings[5], (ValueCellBinding) mapBindings[2], (WorkoutOutputBindingBase) mapBindings[3], (TripleOutputBinding) mapBindings[4], (OutputBoxSmallBinding) mapBindings[9], (OutputBoxSmallBinding) mapBindings[7], (OutputBoxSmallBinding) mapBindings[6]);
        this.dirtyFlags = -1;
        // Each child is registered as contained so that its rebind requests go through this
        // binding. The null checks skip any slot absent from the inflated layout.
        if (this.firstCard != null) {
            this.setContainedBinding(firstCard);
        }
        if (this.secondCard != null) {
            this.setContainedBinding(secondCard);
        }
        if (this.header != null) {
            this.setContainedBinding(header);
        }
        if (this.flipper != null) {
            this.setContainedBinding(flipper);
        }
        if (this.summary != null) {
            this.setContainedBinding(summary);
        }
        if (this.thirdCard != null) {
            this.setContainedBinding(thirdCard);
        }
        if (this.fourthCard != null) {
            this.setContainedBinding(fourthCard);
        }
        if (this.fifthCard != null) {
            this.setContainedBinding(fifthCard);
        }
        ((FrameLayout) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // Storing this binding in the root's dataBinding tag lets a later lookup on the same root
        // view return this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with bit 23 alone, which both forces every LiveData read and
        // pushes the screen weights on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8388608 is bit 23, the only bit that makes executeBindings push the layout weights.
            // Every LiveData read mask also includes it, so one pass refreshes everything.
            this.dirtyFlags = 8388608;
        }
        // Children are invalidated too, because their dirty bits are separate from this binding's
        // and each child flushes on its own in executeBindings.
        this.header.invalidateAll();
        this.flipper.invalidateAll();
        this.summary.invalidateAll();
        this.secondCard.invalidateAll();
        this.fifthCard.invalidateAll();
        this.fourthCard.invalidateAll();
        this.firstCard.invalidateAll();
        this.thirdCard.invalidateAll();
        // Schedules a rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock. After that, the first child reporting
            // pending work ends the search with true, and false means neither this binding nor any
            // of the eight children has anything to flush.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.flipper.hasPendingBindings()) {
            return true;
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        if (this.fifthCard.hasPendingBindings()) {
            return true;
        }
        if (this.fourthCard.hasPendingBindings()) {
            return true;
        }
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change by local field id. Ids 0, 1, 3, 4, 5, 8, 11, 12, 14, 15, 16, 19, 20 and
     * 21 are the ids passed to updateLiveDataRegistration in executeBindings, so any renumbering
     * there must be mirrored here and in the matching dirty bit. Ids 2, 6, 7, 9, 10, 13, 17 and 18
     * route to the child handlers.
     */
    private boolean onLocalFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                return onChangeResultsModelIntervalCountLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeResultsModelSixthCellLabel((LiveData) object, fieldId);
            case 2:
                return onChangeFlipper((WorkoutOutputBindingBase) object, fieldId);
            case 3:
                return onChangeResultsModelBoxLeftLabel((LiveData) object, fieldId);
            case 4:
                return onChangeResultsModelIsShortRestLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeResultsModelThirdCellLabel((LiveData) object, fieldId);
            case 6:
                return onChangeThirdCard((OutputBoxSmallBinding) object, fieldId);
            case 7:
                return onChangeSummary((TripleOutputBinding) object, fieldId);
            case 8:
                return onChangeResultsModelNinthCellLabel((LiveData) object, fieldId);
            case 9:
                return onChangeSecondCard((OutputBoxSmallBinding) object, fieldId);
            case 10:
                return onChangeFirstCard((OutputBoxSmallBinding) object, fieldId);
            case 11:
                return onChangeResultsModelFourthCellLabel((LiveData) object, fieldId);
            case 12:
                return onChangeResultsModelFifthCellLabel((LiveData) object, fieldId);
            case 13:
                return onChangeFifthCard((OutputBoxSmallBinding) object, fieldId);
            case 14:
                return onChangeResultsModelBoxRightLabel((LiveData) object, fieldId);
            case 15:
                return onChangeResultsModelBoxTopLabel((LiveData) object, fieldId);
            case 16:
                return onChangeResultsModelSecondCellLabel((LiveData) object, fieldId);
            case 17:
                return onChangeHeader((ValueCellBinding) object, fieldId);
            case 18:
                return onChangeFourthCard((OutputBoxSmallBinding) object, fieldId);
            case 19:
                return onChangeResultsModelRestTimeCellLiveData((LiveData) object, fieldId);
            case 20:
                return onChangeResultsModelEighthCellLabel((LiveData) object, fieldId);
            case 21:
                return onChangeResultsModelSeventhCellLabel((LiveData) object, fieldId);
            // An unknown id reports no change, so nothing is rebound.
            default:
                return z;
        }
    }

    /**
     * Every handler below follows one pattern. Only fieldId 0, the whole-object change a LiveData
     * or child reports, counts: it sets bit 1 << localFieldId (here 1 for id 0) and returns true
     * so a rebind is scheduled. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeResultsModelIntervalCountLiveData(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeResultsModelSixthCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlipper(WorkoutOutputBindingBase flipper, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Child-binding changes get their own bits (4 here). No read mask in executeBindings
            // includes these bits, so they only make the binding dirty and cause a pass that
            // flushes the children.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeResultsModelBoxLeftLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeResultsModelIsShortRestLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeResultsModelThirdCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeThirdCard(OutputBoxSmallBinding thirdCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSummary(TripleOutputBinding summary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeResultsModelNinthCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeSecondCard(OutputBoxSmallBinding secondCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeFirstCard(OutputBoxSmallBinding firstCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeResultsModelFourthCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeResultsModelFifthCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeFifthCard(OutputBoxSmallBinding fifthCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeResultsModelBoxRightLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeResultsModelBoxTopLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeResultsModelSecondCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeHeader(ValueCellBinding header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    private boolean onChangeFourthCard(OutputBoxSmallBinding fourthCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    private boolean onChangeResultsModelRestTimeCellLiveData(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 1 << 19 = 524288. The rest-time value feeds the header status in executeBindings.
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    private boolean onChangeResultsModelEighthCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 1048576 is bit 20, read back through mask 0xd00000, which is this bit plus bits 22
            // and 23.
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    private boolean onChangeResultsModelSeventhCellLabel(LiveData<WorkoutCell> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child, so the LiveData each child observes follows the same
        // lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.flipper.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
        this.fifthCard.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the results model; an object of another type fails the
        // cast with ClassCastException, and true is returned otherwise.
        setResults((WorkoutDataLargeViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setResults(WorkoutDataLargeViewModel Results) {
        // Only bit 22 is set, not bit 23, so a new model re-reads every LiveData but does not push
        // the screen weights again.
        this.mResultsModel = Results;
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        // Announces the property change to this binding's observers before the rebind is
        // scheduled.
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared in one locked step. A change arriving while values are
        // being pushed therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkoutDataLargeViewModel Results = this.mResultsModel;
        // Bit 23 alone decides whether the weights are pushed, and they always come from the
        // LargeScreenLand layout, never from the model.
        long layoutFlag = 0x800000L & j;
        WorkoutScreenWeights screenWeights;
        WorkoutScreenWeights landscapeWeights;
        WorkoutScreenWeights cellWeights;
        if (layoutFlag != 0) {
            WorkoutScreenLayout screenState = WorkoutScreenLayout.LargeScreenLand;
            screenWeights = screenState.groupWeights;
            landscapeWeights = screenState.leftRightGroupWeights;
            cellWeights = screenState.mainWeights;
        } else {
            cellWeights = null;
            screenWeights = null;
            landscapeWeights = null;
        }
        Boolean bool;
        Integer num;
        WorkoutCell seventhCell;
        WorkoutCell sixthCell;
        WorkoutCell boxLeftCell;
        WorkoutCell ninthCell;
        WorkoutCell fifthCell;
        WorkoutCell boxRightCell;
        WorkoutCell boxTopCell;
        WorkoutCell fourthCell;
        WorkoutCell thirdCell;
        WorkoutCell secondCell;
        WorkoutCell eighthCell;
        WorkoutCell restTimeCell;
        // 0xf9d93b is the union of the fourteen LiveData bits (0, 1, 3, 4, 5, 8, 11, 12, 14, 15,
        // 16, 19, 20, 21) with bits 22 and 23. Dirty child-binding bits alone skip all reads.
        if ((0xf9d93bL & j) != 0) {
            // Each mask is 0xc00000 plus the one bit of its LiveData, so a value is re-read on its
            // own change, a new model or a full invalidation. Re-registering with the same id
            // moves the observer to the current model's LiveData; with a null model it registers
            // null and the value stays null.
            if ((j & 0xc00001L) != 0) {
                LiveData<Integer> intervalCountLiveData = Results != null ? Results.getIntervalCountLiveData() : null;
                updateLiveDataRegistration(0, intervalCountLiveData);
                num = intervalCountLiveData != null ? intervalCountLiveData.getValue() : null;
            } else {
                num = null;
            }
            if ((j & 0xc00002L) != 0) {
                LiveData<WorkoutCell> sixthCellLiveData = Results != null ? Results.sixthCellLabel : null;
                updateLiveDataRegistration(1, sixthCellLiveData);
                sixthCell = sixthCellLiveData != null ? sixthCellLiveData.getValue() : null;
            } else {
                sixthCell = null;
            }
            if ((j & 0xc00008L) != 0) {
                LiveData<WorkoutCell> boxLeftLiveData = Results != null ? Results.boxLeftLabel : null;
                updateLiveDataRegistration(3, boxLeftLiveData);
                boxLeftCell = boxLeftLiveData != null ? boxLeftLiveData.getValue() : null;
            } else {
                boxLeftCell = null;
            }
            if ((j & 0xc00010L) != 0) {
                LiveData shortRestLiveData = Results != null ? Results.isShortRestLiveData() : null;
                updateLiveDataRegistration(4, shortRestLiveData);
                bool = shortRestLiveData != null ? (Boolean) shortRestLiveData.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 0xc00020L) != 0) {
                LiveData<WorkoutCell> thirdCellLiveData = Results != null ? Results.thirdCellLabel : null;
                updateLiveDataRegistration(5, thirdCellLiveData);
                thirdCell = thirdCellLiveData != null ? thirdCellLiveData.getValue() : null;
            } else {
                thirdCell = null;
            }
            if ((j & 0xc00100L) != 0) {
                LiveData<WorkoutCell> ninthCellLiveData = Results != null ? Results.ninthCellLabel : null;
                updateLiveDataRegistration(8, ninthCellLiveData);
                ninthCell = ninthCellLiveData != null ? ninthCellLiveData.getValue() : null;
            } else {
                ninthCell = null;
            }
            if ((j & 0xc00800L) != 0) {
                LiveData<WorkoutCell> fourthCellLiveData = Results != null ? Results.fourthCellLabel : null;
                updateLiveDataRegistration(11, fourthCellLiveData);
                fourthCell = fourthCellLiveData != null ? fourthCellLiveData.getValue() : null;
            } else {
                fourthCell = null;
            }
            if ((j & 0xc01000L) != 0) {
                LiveData<WorkoutCell> fifthCellLiveData = Results != null ? Results.fifthCellLabel : null;
                updateLiveDataRegistration(12, fifthCellLiveData);
                fifthCell = fifthCellLiveData != null ? fifthCellLiveData.getValue() : null;
            } else {
                fifthCell = null;
            }
            if ((j & 0xc04000L) != 0) {
                LiveData<WorkoutCell> boxRightLiveData = Results != null ? Results.boxRightLabel : null;
                updateLiveDataRegistration(14, boxRightLiveData);
                boxRightCell = boxRightLiveData != null ? boxRightLiveData.getValue() : null;
            } else {
                boxRightCell = null;
            }
            if ((j & 0xc08000L) != 0) {
                LiveData<WorkoutCell> boxTopLiveData = Results != null ? Results.boxTopLabel : null;
                updateLiveDataRegistration(15, boxTopLiveData);
                boxTopCell = boxTopLiveData != null ? boxTopLiveData.getValue() : null;
            } else {
                boxTopCell = null;
            }
            if ((j & 0xc10000L) != 0) {
                LiveData<WorkoutCell> secondCellLiveData = Results != null ? Results.secondCellLabel : null;
                updateLiveDataRegistration(16, secondCellLiveData);
                secondCell = secondCellLiveData != null ? secondCellLiveData.getValue() : null;
            } else {
                secondCell = null;
            }
            if ((j & 0xc80000L) != 0) {
                LiveData<WorkoutCell> restTimeLiveData = Results != null ? Results.getRestTimeCellLiveData() : null;
                updateLiveDataRegistration(19, restTimeLiveData);
                restTimeCell = restTimeLiveData != null ? restTimeLiveData.getValue() : null;
            } else {
                restTimeCell = null;
            }
            // Worked example: only the eighth label changes, so j is 0x100000. j & 0xf9d93b is
            // nonzero, but this is the only block whose mask matches, so eighthCell alone is read
            // and the other locals stay null.
            if ((j & 0xd00000L) != 0) {
                LiveData<WorkoutCell> eighthCellLiveData = Results != null ? Results.eighthCellLabel : null;
                updateLiveDataRegistration(20, eighthCellLiveData);
                eighthCell = eighthCellLiveData != null ? eighthCellLiveData.getValue() : null;
            } else {
                eighthCell = null;
            }
            if ((j & 0xe00000L) != 0) {
                LiveData<WorkoutCell> seventhCellLiveData = Results != null ? Results.seventhCellLabel : null;
                updateLiveDataRegistration(21, seventhCellLiveData);
                seventhCell = seventhCellLiveData != null ? seventhCellLiveData.getValue() : null;
            } else {
                seventhCell = null;
            }
        } else {
            fifthCell = null;
            restTimeCell = null;
            num = null;
            eighthCell = null;
            fourthCell = null;
            bool = null;
            secondCell = null;
            thirdCell = null;
            boxLeftCell = null;
            boxRightCell = null;
            boxTopCell = null;
            ninthCell = null;
            seventhCell = null;
            sixthCell = null;
        }
        // Weights reach the cards, flipper and summary only when bit 23 is set; a LiveData change
        // alone leaves the earlier weights in place.
        if (layoutFlag != 0) {
            this.firstCard.setOutputValue(cellWeights);
            this.secondCard.setOutputValue(cellWeights);
            this.flipper.setFirstState(cellWeights);
            this.flipper.setSecondState(cellWeights);
            this.flipper.setThirdState(cellWeights);
            this.summary.setScreenState(screenWeights);
            this.summary.setLandscapeState(landscapeWeights);
            this.thirdCard.setOutputValue(cellWeights);
            this.fourthCard.setOutputValue(cellWeights);
            this.fifthCard.setOutputValue(cellWeights);
        }
        // Labels do not map to cards in order: the eighth label feeds firstCard, the fifth
        // secondCard, the ninth thirdCard, the seventh fourthCard and the sixth fifthCard. Each
        // guard must match the read guard of the same value so that an unread null is never
        // pushed.
        if ((j & 0xd00000L) != 0) {
            this.firstCard.setZone(eighthCell);
        }
        if ((j & 0xc01000L) != 0) {
            this.secondCard.setZone(fifthCell);
        }
        if ((j & 0xc00010L) != 0) {
            // Inferred from callers: "isShortRest" is the header's checked flag (the value's gradient), as
            // the graph screen's heart-rate panel takes the same LiveData through setChecked.
            this.header.setChecked(bool);
        }
        // The rest-time cell drives the header status, alongside the short-rest flag set just
        // above.
        if ((j & 0xc80000L) != 0) {
            this.header.setStatus(restTimeCell);
        }
        // The flipper takes the interval count plus three action cells from the fourth, second and
        // third labels.
        if ((j & 0xc00001L) != 0) {
            this.flipper.setCount(num);
        }
        if ((j & 0xc00800L) != 0) {
            this.flipper.setFirstAction(fourthCell);
        }
        if ((j & 0xc10000L) != 0) {
            this.flipper.setSecondAction(secondCell);
        }
        if ((j & 0xc00020L) != 0) {
            this.flipper.setThirdAction(thirdCell);
        }
        // The summary takes the left, right and top box labels as its header, session and footer
        // items.
        if ((j & 0xc00008L) != 0) {
            this.summary.setHeaderItem(boxLeftCell);
        }
        if ((j & 0xc04000L) != 0) {
            this.summary.setSessionItem(boxRightCell);
        }
        if ((j & 0xc08000L) != 0) {
            this.summary.setFooterItem(boxTopCell);
        }
        if ((j & 0xc00100L) != 0) {
            this.thirdCard.setZone(ninthCell);
        }
        if ((j & 0xe00000L) != 0) {
            this.fourthCard.setZone(seventhCell);
        }
        if ((j & 0xc00002L) != 0) {
            this.fifthCard.setZone(sixthCell);
        }
        // Children flush only after every value has been pushed, so each child sees this pass's
        // inputs.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.flipper);
        ViewDataBinding.executeBindingsOn(this.summary);
        ViewDataBinding.executeBindingsOn(this.secondCard);
        ViewDataBinding.executeBindingsOn(this.fifthCard);
        ViewDataBinding.executeBindingsOn(this.fourthCard);
        ViewDataBinding.executeBindingsOn(this.firstCard);
        ViewDataBinding.executeBindingsOn(this.thirdCard);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns the handler's result unchanged; a true result is what makes the base class
        // schedule a rebind.
        if (this.onLocalFieldChange(localFieldId, object, fieldId)) {
            return true;
        }
        return false;
    }
}
