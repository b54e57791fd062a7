/*
 * Binds a workout table screen from one WorkoutTableViewModel: a root layout includes two header
 * bindings, and a content row includes an output cell and a summary cell. Setting the view model,
 * or a change in one of its observed LiveData values, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and re-reads only the LiveData
 * whose bits are set. It re-registers observers on them, pushes the values into the included
 * bindings through their setters, and runs each included binding's pending work in the same pass.
 * ResetAction carries the view model into the output cell as its retry callback.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;
import kotlin.jvm.functions.Function0;
import app.base.SingleWorkoutBaseViewModel;
import workout.table.WorkoutTableViewModel;

public final class AldeRexBinding extends WorkoutHeaderTableBinding  {
    /**
     * Seven binding slots: slot 0 is the root and slot 1 the content LinearLayout. The root
     * includes two layouts into slots 4 and 5, and the content layout includes two into slots 2
     * and 3, matching the casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"layout_workout_header_table", "fragment_workout_screens_label"}, new int[]{4, 5}, new int[]{com.ixravik.ergdata.R.layout.layout_workout_header_table, com.ixravik.ergdata.R.layout.fragment_workout_screens_label});
        sIncludes.setIncludes(1, new String[]{"duration_text_cell_small", "flipper_continue_output_triple_cell_redesign"}, new int[]{2, 3}, new int[]{com.ixravik.ergdata.R.layout.duration_text_cell_small, com.ixravik.ergdata.R.layout.flipper_continue_output_triple_cell_redesign});
        // Slot 6 is mapped by id only; no field of this class keeps it.
        sViewsWithIds.put(com.ixravik.ergdata.R.id.tableTopPanelVerticalGuideline, 6);
}
    /**
     * Cached ResetAction, created on the first pass that has a non-null view model and reused
     * after that with only its vm replaced.
     */
    public ResetAction paramOutputCell5;
    /**
     * Each onFieldChange slot n sets bit 1<<n (slot 0 gives 0x1, slot 9 gives 0x200, slot 10 gives
     * 0x400); 0x800 marks a new view model and 0x1000 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x1000.
     */
    public long dirtyFlags = -1L;
    public AldeRexBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the 7-slot array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AldeRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the label cell, slot 5 the table cell, slot 1 the content layout, slot 2
        // the output cell and slot 3 the summary cell.
        super(bindingComponent, root, (DetailTextBinding) bindings[4], (HintTextBinding) bindings[5], (LinearLayout) bindings[1], (ValueCellBinding) bindings[2], (WorkoutOutputBindingBase) bindings[3]);
        // included bindings report their changes to this binding
        ViewDataBinding labelCell = this.paramLabelCell;
        if (labelCell != null) {
            setContainedBinding(labelCell);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding tableCell = this.paramTableCell;
        if (tableCell != null) {
            setContainedBinding(tableCell);
        }
        // Clearing the tags drops the markers mapBindings used to find these views; the root then
        // stores this binding under R.id.dataBinding, so it can be looked up again from the view.
        this.paramContentLayout.setTag(null);
        ViewDataBinding outputCell = this.paramOutputCell;
        if (outputCell != null) {
            setContainedBinding(outputCell);
        }
        ViewDataBinding summaryCell = this.paramSummaryCell;
        if (summaryCell != null) {
            setContainedBinding(summaryCell);
        }
        root.setTag(com.ixravik.ergdata.R.id.dataBinding, this);

        // Forces the first pass to read every value and to apply the static settings that only a
        // full invalidation applies.
        invalidateAll();
    }

    /**
     * Pending if this binding has any dirty bit or any of the four included bindings has pending
     * work; its own flags are read under the same lock the setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (paramOutputCell.hasPendingBindings()) {
            return true;
        }
        if (paramSummaryCell.hasPendingBindings()) {
            return true;
        }
        if (paramLabelCell.hasPendingBindings()) {
            return true;
        }
        if (paramTableCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 is part of every mask in executeBindings and
            // so already makes every block run.
            dirtyFlags = 0x1000L;
        }
        paramOutputCell.invalidateAll();
        paramSummaryCell.invalidateAll();
        paramLabelCell.invalidateAll();
        paramTableCell.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot id passed to updateLiveDataRegistration or reported by an
        // included binding; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntervalCountLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPaceSwitcherControllerIntervalTypeLiveData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShortRestLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdCellData((LiveData<WorkoutCell>) object, fieldId);
            case 4 :
                return onChangeTableCell((HintTextBinding) object, fieldId);
            case 5 :
                return onChangeLabelCell((DetailTextBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFourthCellData((LiveData<WorkoutCell>) object, fieldId);
            case 7 :
                return onChangeSummaryCell((WorkoutOutputBindingBase) object, fieldId);
            case 8 :
                return onChangeViewModelSecondCellData((LiveData<WorkoutCell>) object, fieldId);
            case 9 :
                return onChangeViewModelStatusLiveData((LiveData<WorkoutCell>) object, fieldId);
            case 10 :
                return onChangeOutputCell((ValueCellBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, a whole-object change: it sets its slot's bit
     * under the lock and returns true, and any other field id is ignored.
     */
    private boolean onChangeViewModelStatusLiveData(LiveData<WorkoutCell> ViewModelStatusLiveData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdCellData(LiveData<WorkoutCell> ViewModelThirdCellData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCellData(LiveData<WorkoutCell> ViewModelSecondCellData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaceSwitcherControllerIntervalTypeLiveData(LiveData<String> ViewModelPaceSwitcherControllerIntervalTypeLiveData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShortRestLiveData(LiveData<Boolean> ViewModelIsShortRestLiveData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthCellData(LiveData<WorkoutCell> ViewModelFourthCellData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervalCountLiveData(LiveData<Integer> ViewModelIntervalCountLiveData, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set by the four included bindings (0x10, 0x20, 0x80, 0x400) appear in no mask of
     * executeBindings. They only make the binding pending, and the resulting pass pushes nothing
     * new from this level; it just runs the included bindings.
     */
    private boolean onChangeTableCell(HintTextBinding paramTableCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelCell(DetailTextBinding paramLabelCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryCell(WorkoutOutputBindingBase SummaryCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputCell(ValueCellBinding paramOutputCell, int localfieldId) {
        if (localfieldId == com.ixravik.ergdata.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included bindings' LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        paramOutputCell.setLifecycleOwner(lifecycleOwner);
        paramSummaryCell.setLifecycleOwner(lifecycleOwner);
        paramLabelCell.setLifecycleOwner(lifecycleOwner);
        paramTableCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object argVm) {
        // The variable id is never checked: every id sets the view model and true is returned.
        // argVm must therefore be a WorkoutTableViewModel or null for the cast to succeed.
        boolean variableSet = true;
        this.setViewModel((WorkoutTableViewModel) (Object) argVm);
        return variableSet;
    }

    @Override
    public final void setViewModel(WorkoutTableViewModel viewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits in one locked step, so bits set by setters or observers
        // during this pass stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WorkoutTableViewModel viewModel = mViewModel;
        WorkoutScreenWeights largeScreenLandMainWeights = null;
        // Static layout weights, read only on a full invalidation because they do not depend on
        // the view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read WorkoutScreenLayout.LargeScreenLand.mainWeights
            largeScreenLandMainWeights = WorkoutScreenLayout.LargeScreenLand.mainWeights;
        }
        Integer viewModelIntervalCount = null;
        // 0x1801 means a full invalidation, a new view model, or a change in the interval count
        // LiveData. Every read below uses the same pattern of 0x1800 plus its slot's bit, for
        // example 0x1900 for slot 8 and 0x1a00 for slot 9.
        if ((dirtyFlags & 0x1801L) != 0) {
            // read viewModel.intervalCountLiveData
            LiveData<Integer> viewModelIntervalCountLiveData = (viewModel != null) ? viewModel.getIntervalCountLiveData() : null;
            // Re-registers slot 0 on the LiveData of the current view model, passing null when
            // there is none. A replaced view model's LiveData is then no longer observed, and the
            // value stays null.
            updateLiveDataRegistration(0, viewModelIntervalCountLiveData);
            if (viewModelIntervalCountLiveData != null) {
                // getValue can be null before the LiveData is first set; that null is passed on to
                // the summary cell unchanged.
                viewModelIntervalCount = viewModelIntervalCountLiveData.getValue();
            }
        }
        String viewModelIntervalType = null;
        if ((dirtyFlags & 0x1802L) != 0) {
            // read viewModel.paceSwitcherController.intervalTypeLiveData
            LiveData viewModelIntervalTypeLiveData = (viewModel != null) ? viewModel.paceSwitcherController.getLabel() : null;
            // Slot 1 observes the pace switcher's label LiveData, and its value is cast to String
            // on read.
            updateLiveDataRegistration(1, viewModelIntervalTypeLiveData);
            if (viewModelIntervalTypeLiveData != null) {
                viewModelIntervalType = (String) viewModelIntervalTypeLiveData.getValue();
            }
        }
        Boolean viewModelIsShortRest = null;
        if ((dirtyFlags & 0x1804L) != 0) {
            // read viewModel.isShortRestLiveData
            LiveData viewModelIsShortRestLiveData = (viewModel != null) ? viewModel.isShortRestLiveData() : null;
            updateLiveDataRegistration(2, viewModelIsShortRestLiveData);
            if (viewModelIsShortRestLiveData != null) {
                viewModelIsShortRest = (Boolean) viewModelIsShortRestLiveData.getValue();
            }
        }
        WorkoutCell viewModelThirdCell = null;
        if ((dirtyFlags & 0x1808L) != 0) {
            // read viewModel.thirdCellData
            LiveData<WorkoutCell> viewModelThirdCellData = (viewModel != null) ? viewModel._thirdCellLiveData : null;
            updateLiveDataRegistration(3, viewModelThirdCellData);
            if (viewModelThirdCellData != null) {
                viewModelThirdCell = viewModelThirdCellData.getValue();
            }
        }
        WorkoutCell viewModelFourthCell = null;
        if ((dirtyFlags & 0x1840L) != 0) {
            // read viewModel.fourthCellData
            LiveData<WorkoutCell> viewModelFourthCellData = (viewModel != null) ? viewModel._fourthCellLiveData : null;
            // Slot 6 must match case 6 in onFieldChange; if the two ids drift apart, a change
            // would set the wrong bit and its block would not rerun.
            updateLiveDataRegistration(6, viewModelFourthCellData);
            if (viewModelFourthCellData != null) {
                viewModelFourthCell = viewModelFourthCellData.getValue();
            }
        }
        ResetAction resetAction = null;
        // With a null view model, resetAction stays null and the output cell's retry action is set
        // to null further down.
        if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
            resetAction = this.paramOutputCell5;
            if (resetAction == null) {
                resetAction = new ResetAction();
                this.paramOutputCell5 = resetAction;
            }
            // The cached object is kept and only its vm is swapped, so a new view model does not
            // create a new callback.
            resetAction.vm = viewModel;
        }
        WorkoutCell viewModelSecondCell = null;
        if ((dirtyFlags & 0x1900L) != 0) {
            // read viewModel.secondCellData
            LiveData<WorkoutCell> viewModelSecondCellData = (viewModel != null) ? viewModel._secondCellLiveData : null;
            updateLiveDataRegistration(8, viewModelSecondCellData);
            if (viewModelSecondCellData != null) {
                viewModelSecondCell = viewModelSecondCellData.getValue();
            }
        }
        WorkoutCell viewModelStatus = null;
        if ((dirtyFlags & 0x1a00L) != 0) {
            // read viewModel.statusLiveData
            LiveData<WorkoutCell> viewModelStatusLiveData = (viewModel != null) ? viewModel.firstCellLiveData : null;
            // Slot 9 observes firstCellLiveData, whose value becomes the output cell's status.
            updateLiveDataRegistration(9, viewModelStatusLiveData);
            if (viewModelStatusLiveData != null) {
                viewModelStatus = viewModelStatusLiveData.getValue();
            }
        }

        // Runs on a full invalidation or on any new view model, including null, so the label cell
        // and the retry action always follow the current view model.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.paramLabelCell.setViewModel(viewModel);
            this.paramOutputCell.setRetryAction(resetAction);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Static content set only on a full invalidation: the title hint, an enabled output
            // cell, and the same large-landscape weights for all three summary states.
            this.paramTableCell.setHintText(getRoot().getResources().getString(com.ixravik.ergdata.R.string.settings_workout_table_screen_title));
            this.paramOutputCell.setEnabled(Boolean.TRUE);
            this.paramSummaryCell.setThirdState(largeScreenLandMainWeights);
            this.paramSummaryCell.setFirstState(largeScreenLandMainWeights);
            this.paramSummaryCell.setSecondState(largeScreenLandMainWeights);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.paramOutputCell.setLabel(viewModelIntervalType);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.paramOutputCell.setChecked(viewModelIsShortRest);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.paramOutputCell.setStatus(viewModelStatus);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.paramSummaryCell.setCount(viewModelIntervalCount);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.paramSummaryCell.setFirstAction(viewModelFourthCell);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.paramSummaryCell.setSecondAction(viewModelSecondCell);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.paramSummaryCell.setThirdAction(viewModelThirdCell);
        }
        // The setters above only mark the included bindings dirty; executing them here applies
        // those values in this same pass, in a fixed order starting with the output cell.
        ViewDataBinding.executeBindingsOn(this.paramOutputCell);
        ViewDataBinding.executeBindingsOn(this.paramSummaryCell);
        ViewDataBinding.executeBindingsOn(this.paramLabelCell);
        ViewDataBinding.executeBindingsOn(this.paramTableCell);
    }

    /**
     * Retry action handed to the output cell.
     */
    public static final class ResetAction implements Function0 {
        /**
         * View model copied in by executeBindings on each pass that sees a new or invalidated
         * non-null view model.
         */
        public WorkoutTableViewModel vm;

        /**
         * Toggles the pace switcher, then refreshes the pace cell type. vm must already be set,
         * which executeBindings does only from a non-null view model; null is returned because
         * Function0 requires a value.
         */
        @Override
        public final Object invoke() {
            WorkoutTableViewModel controller = this.vm;
            controller.paceSwitcherController.togglePace();
            controller.updatePaceCellType();
            return null;
        }
    }
}
