/*
 * Binds a workout log details layout to three inputs: a WorkoutLogDetailsViewModel, a review-mode
 * Boolean and a HeartRateSummary. It copies their values into text, icons, visibility and three
 * included layouts. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, reads only the
 * sources whose bits are set and pushes the results to the views. Some values found during that
 * pass, such as the expanded state or whether pace is selected, set extra high bits that make
 * later steps read more LiveData. The included interval, heart-rate and zones bindings are linked
 * as contained bindings and are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.workoutlog.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import extensions.ViewExtKt;
import app.base.SingleWorkoutBaseViewModel;
import app.mirarel.WorkoutLogDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.featurelogbookdetails.views.HeartRateResultsGraph;
import com.ixravik.featurelogbookdetails.views.PacePowerResultsGraph;
import com.ixravik.featurelogbookdetails.views.StrokeRateCadenceResultsGraph;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import heartrate.HeartRateSummary;

/**
 * Subclass of PrileTecDetailsBinding. It exposes the base class's views under second names and
 * keeps all change state in one long bitmask, mDirtyFlags, whose bit meanings are listed at the
 * end of the class. Every method that changes state only ORs bits into that mask, and
 * executeBindings is the single place that turns bits into view updates.
 */
public final class WorkoutLogDetailsBinding extends PrileTecDetailsBinding {

    /**
     * Describes the layouts included directly under the root view: interval data, heart-rate data
     * and heart-rate zones. Their bindings land in slots 17, 18 and 19 of the 23-slot array that
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that are looked up by id rather than by layout
     * tag: the header background goes to slot 20, and the two barriers go to slots 21 and 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Index 0 means the includes sit under the root view. The name array, slot array and
        // layout id array are parallel, so the three must stay in the same order. Swapping one
        // entry would hand the wrong included binding to the casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_interval_data", "layout_heart_rate_data", "layout_heart_rate_zones"},
            new int[] {17, 18, 19},
            new int[] {com.ixravik.ergdata.R.layout.layout_interval_data,
                com.ixravik.ergdata.R.layout.layout_heart_rate_data,
                com.ixravik.ergdata.R.layout.layout_heart_rate_zones});
        sViewsWithIds = new SparseIntArray();
        // Slots 20 to 22 come after the tagged slots 0 to 19. The array size of 23 passed to
        // mapBindings must therefore cover them.
        sViewsWithIds.put(com.ixravik.ergdata.R.id.itemWorkoutHeaderBackground, 20);
        sViewsWithIds.put(com.ixravik.ergdata.R.id.barrierItemWorkoutLogDetailsGraphHeaderBottom, 21);
        sViewsWithIds.put(com.ixravik.ergdata.R.id.barrierItemWorkoutLogDetailsGraphGraphsBottom, 22);
    }
    // views
    public final ConstraintLayout mboundView0;
    // the base class's views under the names used below (assigned in the constructor)
    public final ImageButton shareButton;
    /**
     * Shows the up chevron while isInitialLoadLiveData is true and the down chevron otherwise.
     */
    public final ImageView expandIcon;
    /**
     * Shown only when the heart rate section is visible, that is, when isInitialLoad is true and
     * heartRateGraphVisibleLiveData is true.
     */
    public final HeartRateResultsGraph heartRateGraph;
    public final PacePowerResultsGraph pacePowerGraph;
    public final StrokeRateCadenceResultsGraph strokeRateCadenceGraph;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    /**
     * Included binding from slot 17. It receives most interval values and both click actions,
     * under setter names that differ from the view-model sources.
     */
    public final IntervalDataBaseBinding intervalDataHeader;
    /**
     * Included binding from slot 18. It is fed heart-rate averages, maxima and zone labels, and
     * its root view is hidden with the heart rate section.
     */
    public final HeartRateDataBindingBase workoutSummary;
    /**
     * Included binding from slot 19. It receives the whole view model through setZoneData, not
     * single values.
     */
    public final HeartRateZonesBinding splitsTable;
    public final TextView graphTitle;
    public final Space graphSpacer;
    public final TextView pacePowerLabel;
    public final TextView pacePowerUnit;
    public final TextView strokeRateHeader;
    public final TextView strokeRateSubheader;
    public final TextView strokeRateLabel;
    public final TextView strokeRateUnit;
    /**
     * Its text is set from the HeartRateSummary title resource id, not from a string.
     */
    public final TextView headerText;
    // variables
    public RefreshGraphAction mWorkoutDetailsRefreshGraphKotlinJvmFunctionsFunction0;
    /**
     * Cached click action for the interval header's time click. It follows the same create-once,
     * retarget-later rule as the distance action.
     */
    public ToggleGraphModeAction mWorkoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0;

    /**
     * Collects the views and included bindings under root into a 23-slot array with mapBindings,
     * using sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public WorkoutLogDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes array slots to the base constructor in its parameter order. Each slot index is fixed
     * by the layout, so reordering the casts would put the wrong view in a field or throw
     * ClassCastException. The alias fields assigned afterwards point to the same objects the base
     * class stores.
     */
    private WorkoutLogDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[6]
            , (ImageView) bindings[3]
            , (HeartRateResultsGraph) bindings[14]
            , (PacePowerResultsGraph) bindings[7]
            , (StrokeRateCadenceResultsGraph) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (IntervalDataBaseBinding) bindings[17]
            , (View) bindings[20]
            , (HeartRateDataBindingBase) bindings[18]
            , (HeartRateZonesBinding) bindings[19]
            , (TextView) bindings[15]
            , (Space) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        Barrier graphsBottomBarrier = (Barrier) bindings[22];
        Barrier headerBottomBarrier = (Barrier) bindings[21];
        // The base class's views and included bindings under the names this binding uses (same slots).
        this.shareButton = this.actionButton;
        this.expandIcon = this.iconImage;
        this.heartRateGraph = this.heartRateResultsGraph;
        this.pacePowerGraph = this.pacePowerResultsGraph;
        this.strokeRateCadenceGraph = this.strokeRateCadenceResultsGraph;
        this.iconStart = this.secondIconImage;
        this.iconEnd = this.thirdIconImage;
        this.intervalDataHeader = this.intervalData;
        this.workoutSummary = this.heartRateData;
        this.splitsTable = this.heartRateZones;
        this.graphTitle = this.titleText;
        this.graphSpacer = this.spacer;
        this.pacePowerLabel = this.firstDetailText;
        this.pacePowerUnit = this.secondDetailText;
        this.strokeRateHeader = this.thirdDetailText;
        this.strokeRateSubheader = this.fourthDetailText;
        this.strokeRateLabel = this.fifthDetailText;
        this.strokeRateUnit = this.sixthDetailText;
        this.headerText = this.seventhDetailText;
        // Clears the layout tags that mapBindings used to find these views in the array, so the
        // views no longer carry them after binding.
        this.shareButton.setTag(null);
        this.expandIcon.setTag(null);
        this.heartRateGraph.setTag(null);
        this.pacePowerGraph.setTag(null);
        this.strokeRateCadenceGraph.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        // included layouts report their changes to this binding
        ViewDataBinding intervalDataHeaderBinding = this.intervalDataHeader;
        // Each contained binding is linked as a child of this binding. A null slot skips the link
        // instead of failing here.
        if (intervalDataHeaderBinding != null) {
            setContainedBinding(intervalDataHeaderBinding);
        }
        ViewDataBinding workoutSummaryBinding = this.workoutSummary;
        if (workoutSummaryBinding != null) {
            setContainedBinding(workoutSummaryBinding);
        }
        ViewDataBinding splitsTableBinding = this.splitsTable;
        if (splitsTableBinding != null) {
            setContainedBinding(splitsTableBinding);
        }
        // Slot 0 is the root ConstraintLayout, the same view passed as root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.graphTitle.setTag(null);
        this.graphSpacer.setTag(null);
        this.pacePowerLabel.setTag(null);
        this.pacePowerUnit.setTag(null);
        this.strokeRateHeader.setTag(null);
        this.strokeRateSubheader.setTag(null);
        this.strokeRateLabel.setTag(null);
        this.strokeRateUnit.setTag(null);
        this.headerText.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidateAll bit,
        // 0x10000000, and requests a rebind. Every mask in executeBindings includes that bit, so
        // the first pass reads and registers every source.
        invalidateAll();
    }

    /**
     * Stores the summary before setting bit 26 (0x4000000), so the next executeBindings pass sees
     * the new object. Only the header icon and header text depend on it, through mask 0x14000000,
     * which is bit 26 or invalidateAll.
     */
    @Override
    public final void setResultsData(HeartRateSummary resultsData) {
        this.resultsData = resultsData;
        // The lock on this binding guards mDirtyFlags. It is the same monitor that executeBindings
        // holds while it takes its snapshot, so a bit set here is either in that snapshot or left
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    /**
     * Called when an observed source reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, for example 0 for titleLiveData and 9 for
     * machineTypeLiveData, while slots 13, 17 and 23 belong to the included bindings. Each handler
     * sets bit 1 << localFieldId: slot 20 sets 0x100000. An unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSplitDistanceLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPacePowerValueLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHeartRateGraphVisibleLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAverageHeartRateLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTimeLiveData((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelMaxHeartRateLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelMinHeartRateLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelHeartRateVisibleLiveData((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelMachineTypeLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelHeartRateLabelLiveData((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelIntervalNumberLiveData((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelIntervalHasPreviousLiveData((LiveData) object, fieldId);
            case 13 :
                return onChangeWorkoutSummary((HeartRateDataBindingBase) object, fieldId);
            case 14 :
                return onChangeViewModelDistanceUnitLiveData((LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelIntervalHasNextLiveData((LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelHeartRateZonesLiveData((LiveData) object, fieldId);
            case 17 :
                return onChangeIntervalDataHeader((IntervalDataBaseBinding) object, fieldId);
            case 18 :
                return onChangeViewModelSelectedResultsLiveData((LiveData) object, fieldId);
            case 19 :
                return onChangeViewModelPrileTecDisplay((LiveData) object, fieldId);
            case 20 :
                return onChangeViewModelIsInitialLoad((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelPaceLabelLiveData((LiveData) object, fieldId);
            case 22 :
                return onChangeViewModelSplitTimeLiveData((LiveData) object, fieldId);
            case 23 :
                return onChangeSplitsTable((HeartRateZonesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only fieldId 0, a change of the whole value, sets
     * the bit and returns true, and the true result tells the caller a rebind is needed. Any other
     * fieldId leaves the mask alone and returns false.
     */
    private boolean onChangeViewModelTitleLiveData(LiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplitDistanceLiveData(LiveData ViewModelSplitDistanceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPacePowerValueLiveData(LiveData ViewModelPacePowerValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is part of masks 0x18180008 and 0x18100008. A change therefore rereads isInitialLoad
     * and applies the heart rate section visibility again.
     */
    private boolean onChangeViewModelHeartRateGraphVisibleLiveData(LiveData ViewModelHeartRateGraphVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageHeartRateLiveData(LiveData ViewModelAverageHeartRateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLiveData(LiveData ViewModelTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxHeartRateLiveData(LiveData ViewModelMaxHeartRateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinHeartRateLiveData(LiveData ViewModelMinHeartRateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateVisibleLiveData(LiveData ViewModelHeartRateVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 decides between the cadence texts and the stroke-rate texts for the label and unit
     * views.
     */
    private boolean onChangeViewModelMachineTypeLiveData(LiveData ViewModelMachineTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateLabelLiveData(LiveData ViewModelHeartRateLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervalNumberLiveData(LiveData ViewModelIntervalNumberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervalHasPreviousLiveData(LiveData ViewModelIntervalHasPreviousLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is outside every mask that executeBindings tests. It keeps
     * hasPendingBindings true until the next pass clears it, and that pass only runs the included
     * bindings for it.
     */
    private boolean onChangeWorkoutSummary(HeartRateDataBindingBase WorkoutSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceUnitLiveData(LiveData ViewModelDistanceUnitLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervalHasNextLiveData(LiveData ViewModelIntervalHasNextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateZonesLiveData(LiveData ViewModelHeartRateZonesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) for the included interval binding is, like bit 13, not tested by any mask
     * in executeBindings.
     */
    private boolean onChangeIntervalDataHeader(IntervalDataBaseBinding IntervalDataHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedResultsLiveData(LiveData ViewModelSelectedResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 feeds the interval header visibility, which also needs isInitialLoad. It is therefore
     * part of the isInitialLoad block's mask too.
     */
    private boolean onChangeViewModelPrileTecDisplay(LiveData ViewModelPrileTecDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives the chevron and the expand-dependent visibility of eight views. Through bit
     * 34, it also decides whether heartRateGraphVisibleLiveData is read.
     */
    private boolean onChangeViewModelIsInitialLoad(androidx.lifecycle.MutableLiveData ViewModelIsInitialLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaceLabelLiveData(LiveData ViewModelPaceLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplitTimeLiveData(LiveData ViewModelSplitTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) for the included zones binding is also outside every mask tested in
     * executeBindings.
     */
    private boolean onChangeSplitsTable(HeartRateZonesBinding SplitsTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages. It first computes a value for each dirty source,
     * then writes each value to its views under the same mask, and finally runs the included
     * bindings. Values read during the first stage can add high bits (29 to 40) to the local
     * snapshot, so steps later in the same pass can depend on branches chosen earlier.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the mask under one lock means a change reported while
        // this pass runs sets fresh bits and leads to another pass. Without the lock that change
        // could be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three inputs are read once into locals, so the whole pass works with one set of
        // objects even if a setter runs meanwhile.
        Boolean expanded = this.reviewMode;
        HeartRateSummary resultsData = this.resultsData;
        WorkoutLogDetailsViewModel workoutDetails = this.workoutDetails;

        int resultsDataIconResourceId;
        int resultsDataTitleResourceId;
        // Mask 0x14000000 is bit 26 (resultsData) or bit 28 (invalidateAll). A null summary, or a
        // null id inside it, unboxes to 0 through safeUnbox.
        if ((0x14000000L & dirtyFlags) != 0L) {
            Integer iconResourceIdValue;
            Integer titleResourceIdValue;
            if (resultsData != null) {
                // read resultsData.iconResourceId and resultsData.titleResourceId
                iconResourceIdValue = resultsData.iconResId;
                titleResourceIdValue = resultsData.titleResId;
            } else {
                titleResourceIdValue = null;
                iconResourceIdValue = null;
            }
            resultsDataIconResourceId = ViewDataBinding.safeUnbox(iconResourceIdValue);
            resultsDataTitleResourceId = ViewDataBinding.safeUnbox(titleResourceIdValue);
        } else {
            // The zero ids in this branch are not written to views, because the setters at the end
            // test the same 0x14000000 mask.
            resultsDataTitleResourceId = 0;
            resultsDataIconResourceId = 0;
        }

        boolean heartRateSectionVisible;
        boolean selectedResultsLiveDataValue;
        String averageHeartRateLiveDataValue;
        String pacePowerLabelText;
        String strokeRateUnitText;
        String minHeartRateLiveDataValue;
        String strokeRateLabelText;
        Boolean intervalHasNextLiveDataValue;
        Boolean intervalHasPreviousLiveDataValue;
        String titleLiveDataValue;
        boolean isInitialLoad;
        String splitDistanceLiveDataValue;
        String timeLiveDataValue;
        String maxHeartRateLiveDataValue;
        Boolean heartRateVisibleLiveDataValue;
        String heartRateZonesLiveDataValue;
        ToggleGraphModeAction workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0;
        String splitTimeLiveDataValue;
        String heartRateLabelLiveDataValue;
        Boolean isInitialLoadLiveDataValue;
        Drawable expandIconDrawable;
        boolean intervalHeaderVisible;
        RefreshGraphAction workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0;
        String distanceUnitLiveDataValue;
        LiveData viewModelPacePowerValueLiveData;
        String intervalNumberText;
        String pacePowerValueLiveDataValue;
        String paceLabelLiveDataValue;
        // 0x187ddfff covers every view-model LiveData bit plus bits 27 and 28. It does not cover
        // bits 13, 17 and 23 (included bindings), 24 (reviewMode) or 26 (resultsData). A change
        // only to those skips all LiveData reads and uses the defaults in the else branch.
        if ((dirtyFlags & 0x187ddfffL) != 0L) {
            // Each block below uses the same mask shape: its own bit plus bits 27 and 28. It runs
            // when that LiveData changed, when a new view model was set or on invalidateAll.
            // Passing a null LiveData to updateLiveDataRegistration drops any earlier observer for
            // that slot, and the value then falls back to null.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                LiveData viewModelTitleLiveData;
                if (workoutDetails != null) {
                    // read workoutDetails.titleLiveData
                    viewModelTitleLiveData = workoutDetails.titleLiveData;
                } else {
                    viewModelTitleLiveData = null;
                }
                // Slot 0 here must match case 0 in onFieldChange, so that later emissions of this
                // LiveData set bit 0.
                updateLiveDataRegistration(0, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    titleLiveDataValue = (String) viewModelTitleLiveData.getValue();
                } else {
                    titleLiveDataValue = null;
                }
            } else {
                titleLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                LiveData viewModelSplitDistanceLiveData;
                if (workoutDetails != null) {
                    viewModelSplitDistanceLiveData = workoutDetails.splitDistanceLiveData;
                } else {
                    viewModelSplitDistanceLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelSplitDistanceLiveData);
                if (viewModelSplitDistanceLiveData != null) {
                    splitDistanceLiveDataValue = (String) viewModelSplitDistanceLiveData.getValue();
                } else {
                    splitDistanceLiveDataValue = null;
                }
            } else {
                splitDistanceLiveDataValue = null;
            }
            // viewModelPacePowerValueLiveData is declared outside this block because the bit-40
            // step after the main branch may read it again.
            if ((dirtyFlags & 0x18000004L) != 0L) {
                if (workoutDetails != null) {
                    viewModelPacePowerValueLiveData = workoutDetails.pacePowerValueLiveData;
                } else {
                    viewModelPacePowerValueLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelPacePowerValueLiveData);
                if (viewModelPacePowerValueLiveData != null) {
                    pacePowerValueLiveDataValue = (String) viewModelPacePowerValueLiveData.getValue();
                } else {
                    pacePowerValueLiveDataValue = null;
                }
            } else {
                viewModelPacePowerValueLiveData = null;
                pacePowerValueLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                LiveData viewModelAverageHeartRateLiveData;
                if (workoutDetails != null) {
                    viewModelAverageHeartRateLiveData = workoutDetails.averageHeartRateLiveData;
                } else {
                    viewModelAverageHeartRateLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelAverageHeartRateLiveData);
                if (viewModelAverageHeartRateLiveData != null) {
                    averageHeartRateLiveDataValue = (String) viewModelAverageHeartRateLiveData.getValue();
                } else {
                    averageHeartRateLiveDataValue = null;
                }
            } else {
                averageHeartRateLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                LiveData viewModelTimeLiveData;
                if (workoutDetails != null) {
                    viewModelTimeLiveData = workoutDetails.timeLiveData;
                } else {
                    viewModelTimeLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelTimeLiveData);
                if (viewModelTimeLiveData != null) {
                    timeLiveDataValue = (String) viewModelTimeLiveData.getValue();
                } else {
                    timeLiveDataValue = null;
                }
            } else {
                timeLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData viewModelMaxHeartRateLiveData;
                if (workoutDetails != null) {
                    viewModelMaxHeartRateLiveData = workoutDetails.maxHeartRateLiveData;
                } else {
                    viewModelMaxHeartRateLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelMaxHeartRateLiveData);
                if (viewModelMaxHeartRateLiveData != null) {
                    maxHeartRateLiveDataValue = (String) viewModelMaxHeartRateLiveData.getValue();
                } else {
                    maxHeartRateLiveDataValue = null;
                }
            } else {
                maxHeartRateLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                LiveData viewModelMinHeartRateLiveData;
                if (workoutDetails != null) {
                    viewModelMinHeartRateLiveData = workoutDetails.minHeartRateLiveData;
                } else {
                    viewModelMinHeartRateLiveData = null;
                }
                updateLiveDataRegistration(7, viewModelMinHeartRateLiveData);
                if (viewModelMinHeartRateLiveData != null) {
                    minHeartRateLiveDataValue = (String) viewModelMinHeartRateLiveData.getValue();
                } else {
                    minHeartRateLiveDataValue = null;
                }
            } else {
                minHeartRateLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                LiveData viewModelHeartRateVisibleLiveData;
                if (workoutDetails != null) {
                    viewModelHeartRateVisibleLiveData = workoutDetails.heartRateVisibleLiveData;
                } else {
                    viewModelHeartRateVisibleLiveData = null;
                }
                updateLiveDataRegistration(8, viewModelHeartRateVisibleLiveData);
                if (viewModelHeartRateVisibleLiveData != null) {
                    heartRateVisibleLiveDataValue = (Boolean) viewModelHeartRateVisibleLiveData.getValue();
                } else {
                    heartRateVisibleLiveDataValue = null;
                }
            } else {
                heartRateVisibleLiveDataValue = null;
            }
            // Only WorkoutMachineType.Bike counts as a bike; a null LiveData or a null value falls
            // to the stroke-rate strings. For example, Bike sets bits 30 and 36 and picks the
            // cadence label and cadence unit, while any other type sets bits 29 and 35 and picks
            // the stroke-rate pair.
            long machineTypeFlags = dirtyFlags & 0x18000200L;
            if (machineTypeFlags != 0L) {
                LiveData viewModelMachineTypeLiveData;
                if (workoutDetails != null) {
                    viewModelMachineTypeLiveData = workoutDetails.machineTypeLiveData;
                } else {
                    viewModelMachineTypeLiveData = null;
                }
                updateLiveDataRegistration(9, viewModelMachineTypeLiveData);
                boolean machineTypeLiveDataValue;
                if ((viewModelMachineTypeLiveData != null ? (WorkoutMachineType) viewModelMachineTypeLiveData.getValue() : null) == WorkoutMachineType.Bike) {
                    machineTypeLiveDataValue = true;
                } else {
                    machineTypeLiveDataValue = false;
                }
                if (machineTypeFlags != 0L) {
                    if (machineTypeLiveDataValue) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L;
                    }
                }
                // read machineTypeLiveDataValue ? cadence label : stroke rate label
                strokeRateLabelText = this.strokeRateLabel.getResources()
                        .getString(machineTypeLiveDataValue ? com.ixravik.ergdata.R.string.workout_log_details_graph_cadence_label
                        : com.ixravik.ergdata.R.string.workout_log_details_graph_stroke_rate_label);
                Resources strokeRateUnitResources;
                int strokeRateUnitId;
                if (machineTypeLiveDataValue) {
                    strokeRateUnitResources = this.strokeRateUnit.getResources();
                    strokeRateUnitId = com.ixravik.ergdata.R.string.workout_log_details_graph_cadence_unit;
                } else {
                    strokeRateUnitResources = this.strokeRateUnit.getResources();
                    strokeRateUnitId = com.ixravik.ergdata.R.string.workout_log_details_graph_stroke_rate_unit;
                }
                strokeRateUnitText = strokeRateUnitResources.getString(strokeRateUnitId);
            } else {
                strokeRateUnitText = null;
                strokeRateLabelText = null;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                LiveData viewModelHeartRateLabelLiveData;
                if (workoutDetails != null) {
                    viewModelHeartRateLabelLiveData = workoutDetails.heartRateLabelLiveData;
                } else {
                    viewModelHeartRateLabelLiveData = null;
                }
                updateLiveDataRegistration(10, viewModelHeartRateLabelLiveData);
                if (viewModelHeartRateLabelLiveData != null) {
                    heartRateLabelLiveDataValue = (String) viewModelHeartRateLabelLiveData.getValue();
                } else {
                    heartRateLabelLiveDataValue = null;
                }
            } else {
                heartRateLabelLiveDataValue = null;
            }
            // The interval number string is inserted as the single argument of the formatted
            // resource workout_log_details_workout_graph_interval. A null value is still passed as
            // that argument.
            if ((dirtyFlags & 0x18000800L) != 0L) {
                LiveData viewModelIntervalNumberLiveData;
                if (workoutDetails != null) {
                    viewModelIntervalNumberLiveData = workoutDetails.intervalNumberLiveData;
                } else {
                    viewModelIntervalNumberLiveData = null;
                }
                updateLiveDataRegistration(11, viewModelIntervalNumberLiveData);
                String intervalNumberLiveDataValue = viewModelIntervalNumberLiveData != null ? (String) viewModelIntervalNumberLiveData.getValue() : null;
                Resources resources = getRoot().getResources();
                // heartRateSectionVisible starts as false on every path. Only the
                // isInitialLoad-dependent step after the main branch can replace it.
                heartRateSectionVisible = false;
                intervalNumberText = resources.getString(com.ixravik.ergdata.R.string.workout_log_details_workout_graph_interval,
                        intervalNumberLiveDataValue);
            } else {
                heartRateSectionVisible = false;
                intervalNumberText = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                LiveData viewModelIntervalHasPreviousLiveData;
                if (workoutDetails != null) {
                    viewModelIntervalHasPreviousLiveData = workoutDetails.intervalHasPreviousLiveData;
                } else {
                    viewModelIntervalHasPreviousLiveData = null;
                }
                updateLiveDataRegistration(12, viewModelIntervalHasPreviousLiveData);
                if (viewModelIntervalHasPreviousLiveData != null) {
                    intervalHasPreviousLiveDataValue = (Boolean) viewModelIntervalHasPreviousLiveData.getValue();
                } else {
                    intervalHasPreviousLiveDataValue = null;
                }
            } else {
                intervalHasPreviousLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                LiveData viewModelDistanceUnitLiveData;
                if (workoutDetails != null) {
                    viewModelDistanceUnitLiveData = workoutDetails.distanceUnitLiveData;
                } else {
                    viewModelDistanceUnitLiveData = null;
                }
                updateLiveDataRegistration(14, viewModelDistanceUnitLiveData);
                if (viewModelDistanceUnitLiveData != null) {
                    distanceUnitLiveDataValue = (String) viewModelDistanceUnitLiveData.getValue();
                } else {
                    distanceUnitLiveDataValue = null;
                }
            } else {
                distanceUnitLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                LiveData viewModelIntervalHasNextLiveData;
                if (workoutDetails != null) {
                    viewModelIntervalHasNextLiveData = workoutDetails.intervalHasNextLiveData;
                } else {
                    viewModelIntervalHasNextLiveData = null;
                }
                updateLiveDataRegistration(15, viewModelIntervalHasNextLiveData);
                if (viewModelIntervalHasNextLiveData != null) {
                    intervalHasNextLiveDataValue = (Boolean) viewModelIntervalHasNextLiveData.getValue();
                } else {
                    intervalHasNextLiveDataValue = null;
                }
            } else {
                intervalHasNextLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                LiveData viewModelHeartRateZonesLiveData;
                if (workoutDetails != null) {
                    viewModelHeartRateZonesLiveData = workoutDetails.heartRateZonesLiveData;
                } else {
                    viewModelHeartRateZonesLiveData = null;
                }
                updateLiveDataRegistration(16, viewModelHeartRateZonesLiveData);
                if (viewModelHeartRateZonesLiveData != null) {
                    heartRateZonesLiveDataValue = (String) viewModelHeartRateZonesLiveData.getValue();
                } else {
                    heartRateZonesLiveDataValue = null;
                }
            } else {
                heartRateZonesLiveDataValue = null;
            }
            // Runs for bit 2 as well as bit 18, because the unit text depends both on whether pace
            // is selected and on the pace value. A null Boolean unboxes to false, which chooses
            // the power branch.
            if ((dirtyFlags & 0x18040004L) != 0L) {
                LiveData viewModelSelectedResultsLiveData;
                if (workoutDetails != null) {
                    viewModelSelectedResultsLiveData = workoutDetails.selectedResultsLiveData;
                } else {
                    viewModelSelectedResultsLiveData = null;
                }
                updateLiveDataRegistration(18, viewModelSelectedResultsLiveData);
                selectedResultsLiveDataValue = ViewDataBinding.safeUnbox(viewModelSelectedResultsLiveData != null ? (Boolean) viewModelSelectedResultsLiveData.getValue() : null);
                // Bits 38 and 37 record which label branch was chosen. They are set only when
                // selectedResults itself, a new view model or invalidateAll is pending.
                if ((dirtyFlags & 0x18040000L) != 0L) {
                    dirtyFlags |= selectedResultsLiveDataValue ? 0x4000000000L : 0x2000000000L;
                }
                // Bit 40 (pace selected) makes the later step read pacePowerValueLiveData even
                // when bit 2 was not dirty. For example, if only bit 18 changed to true, the pace
                // value block above was skipped. Without bit 40, the unit view would receive a
                // null value.
                if ((dirtyFlags & 0x18040004L) != 0L) {
                    if (selectedResultsLiveDataValue) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // The label shows the pace string when the selected results flag is true and the
                // power string when it is false.
                if ((dirtyFlags & 0x18040000L) != 0L) {
                    // read selectedResultsLiveDataValue ? pace : power
                    if (selectedResultsLiveDataValue) {
                        pacePowerLabelText = this.pacePowerLabel.getResources()
                                .getString(com.ixravik.ergdata.R.string.workout_log_details_workout_graph_pace);
                    } else {
                        pacePowerLabelText = this.pacePowerLabel.getResources()
                                .getString(com.ixravik.ergdata.R.string.workout_log_details_workout_graph_power);
                    }
                } else {
                    pacePowerLabelText = null;
                }
            } else {
                selectedResultsLiveDataValue = false;
                pacePowerLabelText = null;
            }
            boolean prileTecDisplayWorkoutTypeIsIntervalType;
            // Reads the displayed workout and asks its WorkoutType whether it is an interval type.
            // A null LiveData, value or type counts as not an interval.
            if ((dirtyFlags & 0x18180000L) != 0L) {
                LiveData viewModelPrileTecDisplay;
                if (workoutDetails != null) {
                    viewModelPrileTecDisplay = workoutDetails.prileTecDisplay;
                } else {
                    viewModelPrileTecDisplay = null;
                }
                updateLiveDataRegistration(19, viewModelPrileTecDisplay);
                PrileTec prileTecDisplayValue;
                if (viewModelPrileTecDisplay != null) {
                    prileTecDisplayValue = (PrileTec) viewModelPrileTecDisplay.getValue();
                } else {
                    prileTecDisplayValue = null;
                }
                WorkoutType prileTecDisplayWorkoutType;
                if (prileTecDisplayValue != null) {
                    prileTecDisplayWorkoutType = prileTecDisplayValue.getWorkoutType();
                } else {
                    prileTecDisplayWorkoutType = null;
                }
                if (prileTecDisplayWorkoutType != null) {
                    prileTecDisplayWorkoutTypeIsIntervalType = prileTecDisplayWorkoutType.isIntervalType();
                } else {
                    prileTecDisplayWorkoutTypeIsIntervalType = false;
                }
            } else {
                prileTecDisplayWorkoutTypeIsIntervalType = false;
            }
            // The mask includes bits 19 and 3 as well as 20. The interval header and the heart
            // rate section both combine isInitialLoad with another value, so a change to any of
            // their inputs recomputes them.
            if ((dirtyFlags & 0x18180008L) != 0L) {
                LiveData viewModelIsInitialLoadLiveData;
                if (workoutDetails != null) {
                    viewModelIsInitialLoadLiveData = workoutDetails.isInitialLoadLiveData;
                } else {
                    viewModelIsInitialLoadLiveData = null;
                }
                updateLiveDataRegistration(20, viewModelIsInitialLoadLiveData);
                if (viewModelIsInitialLoadLiveData != null) {
                    isInitialLoadLiveDataValue = (Boolean) viewModelIsInitialLoadLiveData.getValue();
                } else {
                    isInitialLoadLiveDataValue = null;
                }
                isInitialLoad = ViewDataBinding.safeUnbox(isInitialLoadLiveDataValue);
                if ((dirtyFlags & 0x18100000L) != 0L) {
                    dirtyFlags |= isInitialLoad ? 0x100000000L : 0x80000000L;
                }
                // Bit 34 is set only when isInitialLoad is true, and it is what makes
                // heartRateGraphVisibleLiveData get read and registered below. When isInitialLoad
                // is false, bit 33 is set instead and slot 3 is not touched in this pass.
                if ((dirtyFlags & 0x18100008L) != 0L) {
                    if (isInitialLoad) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The chevron drawable is loaded from the expand icon's own context: the up
                // chevron when isInitialLoad is true, the down chevron otherwise.
                if ((dirtyFlags & 0x18100000L) != 0L) {
                    // read isInitialLoad ? up chevron : down chevron
                    Context context;
                    int drawableId;
                    if (isInitialLoad) {
                        context = this.expandIcon.getContext();
                        drawableId = com.ixravik.ergdata.R.drawable.ic_up_chevron;
                    } else {
                        context = this.expandIcon.getContext();
                        drawableId = com.ixravik.ergdata.R.drawable.ic_down_chevron;
                    }
                    expandIconDrawable = ContextCompat.getDrawable(context, drawableId);
                } else {
                    expandIconDrawable = null;
                }
                // The interval header shows only when the workout is an interval type and
                // isInitialLoad is true. For example, an interval workout with isInitialLoad false
                // gives false. A change only to bit 3 also leaves this false, but that result is
                // not applied, because the setter uses mask 0x18180000.
                intervalHeaderVisible = (dirtyFlags & 0x18180000L) != 0L ? prileTecDisplayWorkoutTypeIsIntervalType & isInitialLoad : false;
            } else {
                expandIconDrawable = null;
                isInitialLoadLiveDataValue = null;
                isInitialLoad = false;
                intervalHeaderVisible = false;
            }
            // Mask 0x18000000 means a new view model or invalidateAll. The two Function0 objects
            // are created once and afterwards only retargeted, so the header keeps receiving the
            // same instances. With no view model, both locals are null and null is passed to the
            // header's click setters.
            if ((dirtyFlags & 0x18000000L) != 0L && workoutDetails != null) {
                workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 = mWorkoutDetailsRefreshGraphKotlinJvmFunctionsFunction0;
                if (workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 == null) {
                    workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 = new RefreshGraphAction();
                    mWorkoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 = workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0;
                }
                workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0.value = workoutDetails;
                workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 = mWorkoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0;
                if (workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 == null) {
                    workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 = new ToggleGraphModeAction();
                    mWorkoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 = workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0;
                }
                workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0.value = workoutDetails;
            } else {
                workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 = null;
                workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                LiveData viewModelPaceLabelLiveData;
                if (workoutDetails != null) {
                    viewModelPaceLabelLiveData = workoutDetails.paceLabelLiveData;
                } else {
                    viewModelPaceLabelLiveData = null;
                }
                updateLiveDataRegistration(21, viewModelPaceLabelLiveData);
                if (viewModelPaceLabelLiveData != null) {
                    paceLabelLiveDataValue = (String) viewModelPaceLabelLiveData.getValue();
                } else {
                    paceLabelLiveDataValue = null;
                }
            } else {
                paceLabelLiveDataValue = null;
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                LiveData viewModelSplitTimeLiveData;
                if (workoutDetails != null) {
                    viewModelSplitTimeLiveData = workoutDetails.splitTimeLiveData;
                } else {
                    viewModelSplitTimeLiveData = null;
                }
                updateLiveDataRegistration(22, viewModelSplitTimeLiveData);
                if (viewModelSplitTimeLiveData != null) {
                    splitTimeLiveDataValue = (String) viewModelSplitTimeLiveData.getValue();
                } else {
                    splitTimeLiveDataValue = null;
                }
            } else {
                splitTimeLiveDataValue = null;
            }
        } else {
            distanceUnitLiveDataValue = null;
            paceLabelLiveDataValue = null;
            intervalHasNextLiveDataValue = null;
            workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0 = null;
            pacePowerValueLiveDataValue = null;
            pacePowerLabelText = null;
            strokeRateUnitText = null;
            minHeartRateLiveDataValue = null;
            strokeRateLabelText = null;
            averageHeartRateLiveDataValue = null;
            selectedResultsLiveDataValue = false;
            viewModelPacePowerValueLiveData = null;
            splitTimeLiveDataValue = null;
            timeLiveDataValue = null;
            titleLiveDataValue = null;
            intervalHeaderVisible = false;
            heartRateSectionVisible = false;
            heartRateVisibleLiveDataValue = null;
            heartRateLabelLiveDataValue = null;
            isInitialLoad = false;
            maxHeartRateLiveDataValue = null;
            workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0 = null;
            heartRateZonesLiveDataValue = null;
            expandIconDrawable = null;
            intervalNumberText = null;
            isInitialLoadLiveDataValue = null;
            intervalHasPreviousLiveDataValue = null;
            splitDistanceLiveDataValue = null;
        }

        // Reads the pace value again when pace is selected, covering the case where only bit 18
        // was dirty and the bit-2 block left the LiveData and its value null. Re-registering slot
        // 2 keeps later pace changes setting bit 2.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (workoutDetails != null) {
                // read workoutDetails.pacePowerValueLiveData
                viewModelPacePowerValueLiveData = workoutDetails.pacePowerValueLiveData;
            }
            updateLiveDataRegistration(2, viewModelPacePowerValueLiveData);
            if (viewModelPacePowerValueLiveData != null) {
                pacePowerValueLiveDataValue = (String) viewModelPacePowerValueLiveData.getValue();
            }
        }
        boolean heartRateGraphVisibleLiveDataValue;
        // heartRateGraphVisibleLiveData is read and observed only on passes where bit 34 was set,
        // that is, where isInitialLoad was true. A null value unboxes to false.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            LiveData viewModelHeartRateGraphVisibleLiveData;
            if (workoutDetails != null) {
                // read workoutDetails.heartRateGraphVisibleLiveData
                viewModelHeartRateGraphVisibleLiveData = workoutDetails.heartRateGraphVisibleLiveData;
            } else {
                viewModelHeartRateGraphVisibleLiveData = null;
            }
            updateLiveDataRegistration(3, viewModelHeartRateGraphVisibleLiveData);
            heartRateGraphVisibleLiveDataValue = ViewDataBinding.safeUnbox(viewModelHeartRateGraphVisibleLiveData != null ? (Boolean) viewModelHeartRateGraphVisibleLiveData.getValue() : null);
        } else {
            heartRateGraphVisibleLiveDataValue = false;
        }
        // heartRateSectionFlags combines bits 3, 20, 27 and 28. For example, isInitialLoad true
        // with the graph-visible LiveData true gives true, while isInitialLoad false keeps false
        // without reading that LiveData.
        long heartRateSectionFlags = dirtyFlags & 0x18100008L;
        // the heart rate section is shown only when expanded and the graph is visible
        if (heartRateSectionFlags != 0L && isInitialLoad) {
            heartRateSectionVisible = heartRateGraphVisibleLiveDataValue;
        }
        // In pace mode the unit view receives the pace value string itself; in power mode it
        // receives the units_watts string. In both branches pacePowerValue is the same value, and
        // it goes to the interval header's time label.
        long pacePowerUnitFlags = dirtyFlags & 0x18040004L;
        String pacePowerValue;
        String pacePowerUnitText;
        if (pacePowerUnitFlags != 0L) {
            if (selectedResultsLiveDataValue) {
                pacePowerValue = pacePowerValueLiveDataValue;
                pacePowerUnitText = pacePowerValueLiveDataValue;
            } else {
                Resources resources = this.pacePowerUnit.getResources();
                pacePowerValue = pacePowerValueLiveDataValue;
                pacePowerUnitText = resources.getString(com.ixravik.ergdata.R.string.units_watts);
            }
        } else {
            pacePowerValue = pacePowerValueLiveDataValue;
            pacePowerUnitText = null;
        }

        // isInitialLoad's raw Boolean, which may be null, is passed to setVisible for eight views,
        // so they follow the same expanded state as the chevron drawn here.
        if ((dirtyFlags & 0x18100000L) != 0L) {
            ViewExtKt.setVisible(this.shareButton, isInitialLoadLiveDataValue);
            this.expandIcon.setImageDrawable(expandIconDrawable);
            ViewExtKt.setVisible(this.pacePowerGraph, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.strokeRateCadenceGraph, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.graphSpacer, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.pacePowerLabel, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.pacePowerUnit, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.strokeRateLabel, isInitialLoadLiveDataValue);
            ViewExtKt.setVisible(this.strokeRateUnit, isInitialLoadLiveDataValue);
        }
        // The heart rate section covers six targets, including the root views of the two included
        // heart-rate layouts. All of them take the single value computed at the heart rate step.
        if (heartRateSectionFlags != 0L) {
            ViewExtKt.setVisible(this.heartRateGraph, heartRateSectionVisible);
            ViewExtKt.setVisible(this.iconEnd, heartRateSectionVisible);
            ViewExtKt.setVisible(this.workoutSummary.getRoot(), heartRateSectionVisible);
            ViewExtKt.setVisible(this.splitsTable.getRoot(), heartRateSectionVisible);
            ViewExtKt.setVisible(this.strokeRateHeader, heartRateSectionVisible);
            ViewExtKt.setVisible(this.strokeRateSubheader, heartRateSectionVisible);
        }
        // Icon and header text come from resource ids in the summary. Both are written under the
        // same mask used when the ids were read.
        if ((0x14000000L & dirtyFlags) != 0L) {
            this.iconStart.setImageResource(resultsDataIconResourceId);
            this.headerText.setText(resultsDataTitleResourceId);
        }
        // The interval header's setters receive view-model values under different names, each
        // under its own source's mask. splitDistance goes to average pace label, hasNext to pace
        // visible, hasPrevious to average pace visible, pace value to time label, paceLabel to
        // pace label, interval number to average pace value, distanceUnit to distance unit, title
        // to distance value, time to time value, and splitTime to pace value.
        if ((dirtyFlags & 0x18000002L) != 0L) {
            this.intervalDataHeader.setAveragePaceLabel(splitDistanceLiveDataValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            this.intervalDataHeader.setPaceVisible(intervalHasNextLiveDataValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            this.intervalDataHeader.setAveragePaceVisible(intervalHasPreviousLiveDataValue);
        }
        if ((dirtyFlags & 0x18180000L) != 0L) {
            ViewExtKt.setVisible(this.intervalDataHeader.getRoot(), intervalHeaderVisible);
        }
        // Click actions and zone data change only with a new view model or on invalidateAll. The
        // zones binding receives the view model object itself, which may be null.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            this.intervalDataHeader.setOnTimeClick(workoutDetailsToggleGraphModeKotlinJvmFunctionsFunction0);
            this.intervalDataHeader.setOnDistanceClick(workoutDetailsRefreshGraphKotlinJvmFunctionsFunction0);
            this.splitsTable.setZoneData(workoutDetails);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            this.intervalDataHeader.setTimeLabel(pacePowerValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0L) {
            this.intervalDataHeader.setPaceLabel(paceLabelLiveDataValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            this.intervalDataHeader.setAveragePaceValue(intervalNumberText);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            this.intervalDataHeader.setDistanceUnit(distanceUnitLiveDataValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            this.intervalDataHeader.setDistanceValue(titleLiveDataValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            this.intervalDataHeader.setTimeValue(timeLiveDataValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0L) {
            this.intervalDataHeader.setPaceValue(splitTimeLiveDataValue);
        }
        // The heart-rate summary binding is fed under different names as well. heartRateLabel goes
        // to zone label, heartRateVisible to isInTargetZone, minHeartRate to timeInTargetZone,
        // averageHeartRate to average, maxHeartRate to max, and heartRateZones to target zone
        // label.
        if ((dirtyFlags & 0x18000400L) != 0L) {
            this.workoutSummary.setHeartRateZoneLabel(heartRateLabelLiveDataValue);
        }
        if ((0x18000100L & dirtyFlags) != 0L) {
            this.workoutSummary.setIsInTargetZone(heartRateVisibleLiveDataValue);
        }
        if ((0x18000080L & dirtyFlags) != 0L) {
            this.workoutSummary.setTimeInTargetZone(minHeartRateLiveDataValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            this.workoutSummary.setAverageHeartRate(averageHeartRateLiveDataValue);
        }
        if ((0x18000040L & dirtyFlags) != 0L) {
            this.workoutSummary.setMaxHeartRate(maxHeartRateLiveDataValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            this.workoutSummary.setTargetZoneLabel(heartRateZonesLiveDataValue);
        }
        // Root visibility follows the reviewMode Boolean, which may be null, on bit 24 or
        // invalidateAll.
        if ((0x11000000L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.mboundView0, expanded);
        }
        // Mask 0x12000000 pairs invalidateAll with bit 25, which no setter in this class sets, and
        // null is passed as the visibility value.
        if ((0x12000000L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.graphTitle, null);
        }
        // The label text is written under the same mask that chose between the pace string and the
        // power string.
        if ((dirtyFlags & 0x18040000L) != 0L) {
            TextViewBindingAdapter.setText(this.pacePowerLabel, pacePowerLabelText);
        }
        // The unit text uses pacePowerUnitFlags, so it updates when either the selection or the
        // pace value changed.
        if (pacePowerUnitFlags != 0L) {
            TextViewBindingAdapter.setText(this.pacePowerUnit, pacePowerUnitText);
        }
        // The label and unit texts change together with the machine type, on bit 9, bit 27 or
        // invalidateAll.
        if ((dirtyFlags & 0x18000200L) != 0L) {
            TextViewBindingAdapter.setText(this.strokeRateLabel, strokeRateLabelText);
            TextViewBindingAdapter.setText(this.strokeRateUnit, strokeRateUnitText);
        }
        // The included bindings run last, after their variables were set above, so their own views
        // update in the same pass and not on a later frame.
        executeBindingsOn(this.intervalDataHeader);
        executeBindingsOn(this.workoutSummary);
        executeBindingsOn(this.splitsTable);
    }

    /**
     * Reports pending work if this binding has any dirty bit, checked under the lock, or if any of
     * the three included bindings has pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.intervalDataHeader.hasPendingBindings()) {
            return true;
        }
        if (this.workoutSummary.hasPendingBindings()) {
            return true;
        }
        if (this.splitsTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the mask rather than ORing into it: pending bits are replaced by bit 28, which every
     * mask includes, so no update is skipped. The included bindings are invalidated too, before
     * the single rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        this.intervalDataHeader.invalidateAll();
        this.workoutSummary.invalidateAll();
        this.splitsTable.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to the three included bindings as well, so their LiveData observers follow
     * the same lifecycle as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.intervalDataHeader.setLifecycleOwner(lifecycleOwner);
        this.workoutSummary.setLifecycleOwner(lifecycleOwner);
        this.splitsTable.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ignores variableId and treats every value as the view model, returning true in all cases. A
     * value of another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        setWorkoutDetails((WorkoutLogDetailsViewModel) (Object) viewModel);
        return true;
    }

    /**
     * Stores the flag and sets bit 24, which only the root visibility step tests, then schedules a
     * pass.
     */
    @Override
    public final void setReviewMode(Boolean expanded) {
        this.reviewMode = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    /**
     * Stores the model and sets bit 27, which every view-model mask includes. The next pass
     * therefore rereads every LiveData on the new model and moves each observer registration onto
     * it.
     */
    @Override
    public final void setWorkoutDetails(WorkoutLogDetailsViewModel workoutDetails) {
        this.workoutDetails = workoutDetails;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    // Listener Stub Implementations
    public static final class RefreshGraphAction implements Function0 {
        /**
         * Function0 for the interval header's distance click. invoke calls refreshGraph on value
         * and returns null. value is null until a view model has been bound.
         */
        public WorkoutLogDetailsViewModel value;

        /**
         * Returns null to satisfy Function0's Object return type after calling refreshGraph.
         */
        @Override
        public final Object invoke() {
            value.refreshGraph();
            return null;
        }
    }
    public static final class ToggleGraphModeAction implements Function0 {
        /**
         * Function0 for the interval header's time click. invoke calls selectNextInterval on value
         * and returns null. value must be set before invoke, as in RefreshGraphAction.
         */
        public WorkoutLogDetailsViewModel value;

        /**
         * Returns null to satisfy Function0's Object return type after calling selectNextInterval.
         */
        @Override
        public final Object invoke() {
            value.selectNextInterval();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutDetails.titleLiveData
        flag 1 (0x2L): workoutDetails.splitDistanceLiveData
        flag 2 (0x4L): workoutDetails.pacePowerValueLiveData
        flag 3 (0x8L): workoutDetails.heartRateGraphVisibleLiveData
        flag 4 (0x10L): workoutDetails.averageHeartRateLiveData
        flag 5 (0x20L): workoutDetails.timeLiveData
        flag 6 (0x40L): workoutDetails.maxHeartRateLiveData
        flag 7 (0x80L): workoutDetails.minHeartRateLiveData
        flag 8 (0x100L): workoutDetails.heartRateVisibleLiveData
        flag 9 (0x200L): workoutDetails.machineTypeLiveData
        flag 10 (0x400L): workoutDetails.heartRateLabelLiveData
        flag 11 (0x800L): workoutDetails.intervalNumberLiveData
        flag 12 (0x1000L): workoutDetails.intervalHasPreviousLiveData
        flag 13 (0x2000L): workoutSummary
        flag 14 (0x4000L): workoutDetails.distanceUnitLiveData
        flag 15 (0x8000L): workoutDetails.intervalHasNextLiveData
        flag 16 (0x10000L): workoutDetails.heartRateZonesLiveData
        flag 17 (0x20000L): intervalDataHeader
        flag 18 (0x40000L): workoutDetails.selectedResultsLiveData
        flag 19 (0x80000L): workoutDetails.prileTecDisplay
        flag 20 (0x100000L): workoutDetails.isInitialLoadLiveData
        flag 21 (0x200000L): workoutDetails.paceLabelLiveData
        flag 22 (0x400000L): workoutDetails.splitTimeLiveData
        flag 23 (0x800000L): splitsTable
        flag 24 (0x1000000L): expanded
        flag 26 (0x4000000L): resultsData
        flag 27 (0x8000000L): workoutDetails
        flag 28 (0x10000000L): invalidateAll
        flag 29 (0x20000000L): machine type is not Bike
        flag 30 (0x40000000L): machine type is Bike
        flag 31 (0x80000000L): isInitialLoad is false (down chevron)
        flag 32 (0x100000000L): isInitialLoad is true (up chevron)
        flag 33 (0x200000000L): isInitialLoad is false (heart rate section hidden)
        flag 34 (0x400000000L): isInitialLoad is true (read heartRateGraphVisibleLiveData)
        flag 35 (0x800000000L): machine type is not Bike
        flag 36 (0x1000000000L): machine type is Bike
        flag 37 (0x2000000000L): selectedResultsLiveDataValue is false
        flag 38 (0x4000000000L): selectedResultsLiveDataValue is true
        flag 39 (0x8000000000L): selectedResultsLiveDataValue is false (units_watts)
        flag 40 (0x10000000000L): selectedResultsLiveDataValue is true (read pacePowerValueLiveData)
    flag mapping end*/
}
