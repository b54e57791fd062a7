/*
 * Binds a GraphScreenViewModel to a graph screen made of graphs, a label, a dashed line, a
 * placeholder frame, a title and three included panel bindings. setModel marks bit 0x2000.
 * executeBindings then fetches each LiveData from the model, registers it under a fixed local
 * field id, reads its value and passes it to views or panel setters. A later LiveData change comes
 * back through onFieldChange, which maps the field id to one pendingFlags bit, so only the blocks
 * whose masks contain that bit run again. invalidateAll sets 0x4000, which also applies fixed
 * layout weights and the hint string, and it reaches the panels, as hasPendingBindings and
 * setLifecycleOwner do.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenLayout;
import app.workout.config.WorkoutScreenWeights;
import com.ixravik.core.views.DashedLineView;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkoutscreens.views.HeartRateWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PaceWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PowerWorkoutGraph;
import workout.table.GraphScreenViewModel;

public final class WorkoutGraphScreenBinding extends GraphsBinding {

    /**
     * This is sized for all 18 binding slots; the static block records which slots hold included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);

    public static final SparseIntArray VIEW_IDS;

    static {
        // The layout in slot 0 includes the label layout, whose binding lands in slot 11; the
        // LinearLayout in slot 8 includes two layouts bound into slots 9 and 10, and the super
        // call receives all three as panels.
        INCLUDES.setIncludes(0, new String[] {"fragment_workout_screens_label"}, new int[] {11},
                new int[] {R.layout.fragment_workout_screens_label});
        INCLUDES.setIncludes(8, new String[] {"duration_text_cell_small", "flipper_continue_output_triple_cell_redesign"},
                new int[] {9, 10},
                new int[] {R.layout.duration_text_cell_small, R.layout.flipper_continue_output_triple_cell_redesign});
        // Views found by plain id rather than by binding tag go into slots 12–17; only slot 13,
        // the heart-rate image, is passed on to a field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.graphTopPanelVerticalGuideline, 12);
        VIEW_IDS.put(R.id.imageGraphScreenHeartRate, 13);
        VIEW_IDS.put(R.id.viewGraphScreenPacePowerGraphPlaceholder, 14);
        VIEW_IDS.put(R.id.spaceGraphScreenGraphTop, 15);
        VIEW_IDS.put(R.id.spaceGraphScreenGraphBottom, 16);
        VIEW_IDS.put(R.id.spaceGraphScreenGraphEnd, 17);
    }

    /**
     * A cached reset action, created once and pointed at the current model on each model-driven
     * bind, so the heart-rate panel keeps receiving the same instance.
     */
    public GraphResetAction graphResetAction;

    /**
     * The -1 lasts only until the constructor's invalidateAll. Bits: 0x1 interval count, 0x2
     * switcher label, 0x4 show-graphs, 0x8 short rest, 0x10 second cell, 0x20 power panel, 0x40
     * pace panel, 0x80 third cell, 0x100 pace strings, 0x200 first cell, 0x400 heart-rate panel,
     * 0x800 rest-time cell, 0x1000 rest state, 0x2000 model, 0x4000 full rebind.
     */
    public long pendingFlags = -1;

    public final FrameLayout placeholderFrame;

    public final View labelView;

    public final TextView titleText;

    public final DashedLineView dashedLine;

    public WorkoutGraphScreenBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // mapBindings fills 18 slots, using INCLUDES for the included panels and VIEW_IDS for the
        // id-only views.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 18, INCLUDES, VIEW_IDS));
    }

    private WorkoutGraphScreenBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        super(bindingComponent, bindingRoot, (LinearLayout) bindings[8], (app.databinding5.ValueCellBinding)
                bindings[9], (app.databinding5.WorkoutOutputBindingBase) bindings[10], (HeartRateWorkoutGraph)
                bindings[3], (PaceWorkoutGraph) bindings[6], (PowerWorkoutGraph) bindings[7], (ImageView) bindings[13],
                (app.databinding5.HintTextBinding) bindings[11]);
        this.root.setTag(null);
        // setContainedBinding makes each panel rebind as part of this binding's pass, which ends
        // with executeBindingsOn for every panel.
        setContainedBinding(this.heartRatePanel);
        setContainedBinding(this.pacePanel);
        this.heartRateGraph.setTag(null);
        this.paceGraph.setTag(null);
        this.powerGraph.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (View) bindings[1];
        this.labelView.setTag(null);
        this.dashedLine = (DashedLineView) bindings[2];
        this.dashedLine.setTag(null);
        this.placeholderFrame = (FrameLayout) bindings[4];
        this.placeholderFrame.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        setContainedBinding(this.powerPanel);
        setRootTag(bindingRoot);
        // Until a model arrives, the first pass has only 0x4000 set, so model lookups find null
        // and every LiveData registration is cleared.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 lies in every 0x6xxx and 0x7xxx mask, so one invalidation reruns every block,
            // including the fixed weights and hint that setModel alone never reaches.
            pendingFlags = 0x4000L;
        }
        // Each panel is invalidated separately, because this binding's bits do not touch the
        // panels' own flags.
        heartRatePanel.invalidateAll();
        pacePanel.invalidateAll();
        powerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any of the three panels still holds unbound changes; its
        // own flags are checked under the lock first.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (heartRatePanel.hasPendingBindings()) {
            return true;
        }
        if (pacePanel.hasPendingBindings()) {
            return true;
        }
        if (powerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 and 7–12 match the updateLiveDataRegistration calls in executeBindings, while 5,
        // 6 and 10 carry panel changes. Each handler reacts only to fieldId 0, which a LiveData
        // update reports, and sets one bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIntervalCountLiveData(((LiveData<Integer>) object), fieldId);
            case 1 :
                return onChangeModelRowingStateState(((LiveData<String>) object), fieldId);
            case 2 :
                return onChangeModelRowingStateShowGraphs(((LiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeModelIsShortRestLiveData(((LiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeModelSecondCellData(((LiveData<WorkoutCell>) object), fieldId);
            case 5 :
                return onChangePowerPanel(((app.databinding5.HintTextBinding) object), fieldId);
            case 6 :
                return onChangePacePanel(((app.databinding5.WorkoutOutputBindingBase) object), fieldId);
            case 7 :
                return onChangeModelThirdCellData(((LiveData<WorkoutCell>) object), fieldId);
            case 8 :
                return onChangeModelLabelLiveData(((LiveData<String>) object), fieldId);
            case 9 :
                return onChangeModelFirstCellData(((LiveData<WorkoutCell>) object), fieldId);
            case 10 :
                return onChangeHeartRatePanel(((app.databinding5.ValueCellBinding) object), fieldId);
            case 11 :
                return onChangeModelRestTimeCellLiveData(((LiveData<WorkoutCell>) object), fieldId);
            case 12 :
                return onChangeModelIsEnabledLiveData(((LiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeModelFirstCellData(LiveData<WorkoutCell> ModelFirstCellData, int fieldId) {
        // Example: a new first-cell value sets 0x200; only masks 0x7b9f and 0x6200 match, so the
        // pass re-reads firstCellData and hands it to pacePanel.setSecondAction.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSecondCellData(LiveData<WorkoutCell> ModelSecondCellData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePacePanel(app.databinding5.WorkoutOutputBindingBase PacePanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x20, 0x40 and 0x400 appear in no mask of executeBindings. Setting them
                // keeps hasPendingBindings true until the next pass, which still runs
                // executeBindingsOn for every panel.
                pendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeartRatePanel(app.databinding5.ValueCellBinding HeartRatePanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsShortRestLiveData(LiveData<Boolean> ModelIsShortRestLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePowerPanel(app.databinding5.HintTextBinding PowerPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRowingStateState(LiveData<String> ModelRowingStateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEnabledLiveData(LiveData<Boolean> ModelIsEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1000 drives the visibility block: the heart-rate graph, label view and
                // placeholder follow the value, and the dashed line follows its negation.
                pendingFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelThirdCellData(LiveData<WorkoutCell> ModelThirdCellData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRestTimeCellLiveData(LiveData<WorkoutCell> ModelRestTimeCellLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIntervalCountLiveData(LiveData<Integer> ModelIntervalCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRowingStateShowGraphs(LiveData<Boolean> ModelRowingStateShowGraphs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 switches which of the pace and power graphs is shown.
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLabelLiveData(LiveData<String> ModelLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the panels' own LiveData registrations observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        heartRatePanel.setLifecycleOwner(lifecycleOwner);
        pacePanel.setLifecycleOwner(lifecycleOwner);
        powerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variable id is treated as the model, so the object must be a GraphScreenViewModel
        // or the cast throws ClassCastException; the result is always true.
        setModel((GraphScreenViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setModel(GraphScreenViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x2000 is in every model-derived mask but not in the 0x4000-only block, so a model
            // swap re-fetches and re-registers all LiveData while leaving the weights and hint
            // text as they are.
            pendingFlags |= 0x2000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Integer intervalCountVal = null;
        WorkoutCell restTimeCellVal = null;
        String rowingStateStateVal = null;
        WorkoutScreenWeights mainWeightsVal = null;
        WorkoutCell firstCellDataVal = null;
        Boolean isShortRestVal = null;
        Boolean rowingStateShowGraphsVal = null;
        String labelLiveDataVal = null;
        Boolean isTargetEnabledVal = null;
        WorkoutCell thirdCellDataVal = null;
        WorkoutCell secondCellDataVal = null;
        boolean powerPanel1 = false;
        synchronized (this) {
            // Bits set by callbacks during this pass stay in pendingFlags and lead to another
            // pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        GraphResetAction viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit = null;
        GraphScreenViewModel model = this.model;
        boolean pacePanel2 = false;

        // Only a full invalidation reads the fixed landscape weights; otherwise mainWeightsVal
        // stays null, and its setter block is skipped too.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read WorkoutScreenLayout.LargeScreenLand.mainWeights
            mainWeightsVal = WorkoutScreenLayout.LargeScreenLand.mainWeights;
        }

        // 0x7b9f is the union of all model-derived bits, so a change confined to the panel bits
        // skips every LiveData lookup.
        if ((dirtyFlags & 0x7b9fL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Integer> intervalCountLiveData = null;
                if (model != null) {
                    // read model.intervalCountLiveData
                    intervalCountLiveData = model.getIntervalCountLiveData();
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when the model or its LiveData is null, so an old model's updates stop arriving.
                updateLiveDataRegistration(0, intervalCountLiveData);

                if (intervalCountLiveData != null) {
                    // read model.intervalCountLiveData.getValue()
                    intervalCountVal = intervalCountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData rowingStateState = null;
                if (model != null) {
                    // read model.rowingState.state
                    rowingStateState = model.getPaceSwitcherController().getLabel(); // the pace switcher's label, as in the table and pacer screens
                }
                updateLiveDataRegistration(1, rowingStateState);

                if (rowingStateState != null) {
                    // read model.rowingState.state.getValue()
                    rowingStateStateVal = (java.lang.String) rowingStateState.getValue();
                }
            }
            // A null show-graphs value unboxes to false, making powerPanel1 true: the power
            // graph's setVisible gets true and the pace graph's gets the raw null.
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData rowingStateShowGraphs = null;
                if (model != null) {
                    // read model.rowingState.showGraphs
                    rowingStateShowGraphs = model.getPaceSwitcherController().getPaceOn();
                }
                updateLiveDataRegistration(2, rowingStateShowGraphs);

                if (rowingStateShowGraphs != null) {
                    // read model.rowingState.showGraphs.getValue()
                    rowingStateShowGraphsVal = (Boolean) rowingStateShowGraphs.getValue();
                }

                // read !(model.rowingState.showGraphs.getValue())
                powerPanel1 = !(androidx.databinding.ViewDataBinding.safeUnbox(rowingStateShowGraphsVal));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData isShortRestLiveData = null;
                if (model != null) {
                    // read model.isShortRestLiveData
                    isShortRestLiveData = model.isShortRestLiveData();
                }
                updateLiveDataRegistration(3, isShortRestLiveData);

                if (isShortRestLiveData != null) {
                    // read model.isShortRestLiveData.getValue()
                    isShortRestVal = (Boolean) isShortRestLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<WorkoutCell> secondCellData = null;
                if (model != null) {
                    // read model.secondCellData
                    secondCellData = model.getSecondCellData();
                }
                updateLiveDataRegistration(4, secondCellData);

                if (secondCellData != null) {
                    // read model.secondCellData.getValue()
                    secondCellDataVal = secondCellData.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<WorkoutCell> thirdCellData = null;
                if (model != null) {
                    // read model.thirdCellData
                    thirdCellData = model.getThirdCellData();
                }
                updateLiveDataRegistration(7, thirdCellData);

                if (thirdCellData != null) {
                    // read model.thirdCellData.getValue()
                    thirdCellDataVal = thirdCellData.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData labelLiveData = null;
                if (model != null) {
                    // read model.labelLiveData
                    labelLiveData = model.getPaceStrings(); // Inferred from callers: the VM's only String LiveData, unused elsewhere
                }
                updateLiveDataRegistration(8, labelLiveData);

                if (labelLiveData != null) {
                    // read model.labelLiveData.getValue()
                    labelLiveDataVal = (String) labelLiveData.getValue();
                }
            }
            // With a null model the local action stays null, so setRetryAction receives null while
            // the cached field keeps its last target.
            if ((dirtyFlags & 0x6000L) != 0 && model != null) {
                // reuse one reset action and point it at the current model
                viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit = graphResetAction;
                if (viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit == null) {
                    viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit = new GraphResetAction();
                    graphResetAction = viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit;
                }
                viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit.value = model;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<WorkoutCell> firstCellData = null;
                if (model != null) {
                    // read model.firstCellData
                    firstCellData = model.getFirstCellData();
                }
                updateLiveDataRegistration(9, firstCellData);

                if (firstCellData != null) {
                    // read model.firstCellData.getValue()
                    firstCellDataVal = firstCellData.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<WorkoutCell> restTimeCellLiveData = null;
                if (model != null) {
                    // read model.restTimeCellLiveData
                    restTimeCellLiveData = model.getRestTimeCellLiveData();
                }
                updateLiveDataRegistration(11, restTimeCellLiveData);

                if (restTimeCellLiveData != null) {
                    // read model.restTimeCellLiveData.getValue()
                    restTimeCellVal = restTimeCellLiveData.getValue();
                }
            }
            // A null rest state unboxes to false, so pacePanel2 becomes true; the dashed line gets
            // true while the other three views get the raw null.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData isEnabledLiveData = null;
                if (model != null) {
                    // read model.isEnabledLiveData
                    isEnabledLiveData = model.getRestStateLiveData(); // Inferred from callers: true once a stroke carries a heart rate
                }
                updateLiveDataRegistration(12, isEnabledLiveData);

                if (isEnabledLiveData != null) {
                    // read model.isEnabledLiveData.getValue()
                    isTargetEnabledVal = (Boolean) isEnabledLiveData.getValue();
                }

                // read !(model.isEnabledLiveData.getValue())
                pacePanel2 = !(androidx.databinding.ViewDataBinding.safeUnbox(isTargetEnabledVal));
            }
        }
        // Panel setters run before the executeBindingsOn calls at the end, so each panel binds its
        // new values in this same pass.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.heartRatePanel.setLabel(rowingStateStateVal);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // These fixed values apply only on full invalidation: the heart-rate panel is enabled,
            // all three pace-panel states get the same landscape weights, and the power panel gets
            // its hint from string resources.
            this.heartRatePanel.setEnabled(true);
            this.pacePanel.setFirstState(mainWeightsVal);
            this.pacePanel.setSecondState(mainWeightsVal);
            this.pacePanel.setThirdState(mainWeightsVal);
            this.powerPanel.setHintText(getRoot().getResources().getString(R.string.workout_screen_workout_graph_hint));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.heartRatePanel.setChecked(isShortRestVal);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.heartRatePanel.setRetryAction(viewModelResetGraphsAndroidxLifecycleMutableLiveDataBooleanApplyBooleanToUnit);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.heartRatePanel.setStatus(restTimeCellVal);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.pacePanel.setCount(intervalCountVal);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The panel's action slots take the cells in the order third, first, second.
            this.pacePanel.setFirstAction(thirdCellDataVal);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.pacePanel.setSecondAction(firstCellDataVal);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.pacePanel.setThirdAction(secondCellDataVal);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdapters.setVisible(this.heartRateGraph, isTargetEnabledVal);
            BindingAdapters.setVisible(this.labelView, isTargetEnabledVal);
            BindingAdapters.setVisible(this.dashedLine, pacePanel2);
            BindingAdapters.setVisible(this.placeholderFrame, isTargetEnabledVal);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapters.setVisible(this.paceGraph, rowingStateShowGraphsVal);
            BindingAdapters.setVisible(this.powerGraph, powerPanel1);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, labelLiveDataVal);
        }
        // Each panel runs its pending bindings after its variables were set above.
        executeBindingsOn(heartRatePanel);
        executeBindingsOn(pacePanel);
        executeBindingsOn(powerPanel);
    }

    // Listener Stub Implementations
    public static final class GraphResetAction implements Function0 {
        /**
         * executeBindings sets the model before handing out the action; invoke works on whichever
         * model was assigned last, because the same instance is reused.
         */
        public GraphScreenViewModel value;

        @Override
        public Object invoke() {
            // Toggles the model's pace switcher and returns null.
            value.getPaceSwitcherController().togglePace();
            return null;
        }
    }
}
