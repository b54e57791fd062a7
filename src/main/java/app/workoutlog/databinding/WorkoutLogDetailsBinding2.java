/*
 * Binds a WorkoutLogDetailsViewModel and a title string to the workout log details screen through
 * Android data binding, filling the base binding's views and its included child bindings. The
 * constructor maps the inflated layout into 37 slots, hands them to the base class and links the
 * includes; invalidateAll then schedules the first pass. Each change ORs one bit into dirtyFlags
 * and requests a rebind: setSummary, setTitle, or an observed LiveData reporting through
 * onFieldChange. executeBindings takes and clears those bits, re-reads only the values whose masks
 * match, writes them to the views, and then runs every linked child binding. The two nested
 * Function0 classes carry the view model into the interval header's click handlers.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import app.mirarel.WorkoutLogDetailsViewModel;
import heartrate.HeartRateSummary;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;

/**
 * Concrete binding for the details layout; the view fields and the mSummary and mTitle variables
 * it reads are inherited from WorkoutLogDetailBinding. Two public fields re-expose base members
 * under other names, so reading footerLayout through this class gives the note binding, while
 * reading it through the base type gives the ConstraintLayout.
 */
public final class WorkoutLogDetailsBinding2 extends WorkoutLogDetailBinding {

    /**
     * Describes which slots of the 37-entry binding array are filled by included layouts. Each
     * setIncludes call names a container slot, the include tags, the slots their bindings land in
     * and the layout resources to inflate. The count must match the 37 passed to mapBindings in
     * the public constructor, because inputs is indexed up to slot 36.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    /**
     * Maps view ids that carry no binding expressions to their slots, so mapBindings can still
     * find those views and place them in the inputs array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Container slot 1 holds two includes: the toolbar binding in slot 16 and the interval
        // data header binding in slot 17. The constructor casts these to ToolbarBinding and
        // IntervalDataHeaderBinding, and slot 1 itself is later exposed as toolbarContainer.
        String[] toolbarLayouts = {"toolbar_workout_log_details", "layout_interval_data_header"};
        INCLUDES.setIncludes(1, toolbarLayouts, new int[]{16, 17}, new int[]{R.layout.toolbar_workout_log_details, R.layout.layout_interval_data_header});

        // Container slot 11 holds four copies of the same item layout, landing in slots 18 to 21.
        // All four are cast to ValueDisplayBaseBinding, so their order here decides which base
        // field each one becomes.
        String[] items = {"item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details"};
        INCLUDES.setIncludes(11, items, new int[]{18, 19, 20, 21}, new int[]{R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details});

        // Container slot 12: slot 22 is cast to PrileTecDetailsBinding and slot 23 to
        // WorkoutTypeBinding.
        String[] splitsItems = {"card_item_workout_log_details_graph", "card_item_workout_log_details_splits"};
        INCLUDES.setIncludes(12, splitsItems, new int[]{22, 23}, new int[]{R.layout.card_item_workout_log_details_graph, R.layout.card_item_workout_log_details_splits});

        // Container slot 13 holds nine includes in slots 24 to 32: eight item rows cast to
        // ValueDisplayBaseBinding and, last, the note layout in slot 32 cast to
        // SearchFieldBaseBinding. Reordering these arrays would shift which slot each layout fills
        // and break those casts.
        String[] footerLayouts = {"item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details", "item_workout_log_details_note"};
        INCLUDES.setIncludes(13, footerLayouts, new int[]{24, 25, 26, 27, 28, 29, 30, 31, 32}, new int[]{R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details, R.layout.item_workout_log_details_note});

        // Slots 14, 15 and 33 to 36 are filled through this table. Of these, the constructor
        // passes 33, 34 and 36 to the base class, as the NestedScrollView, the first
        // ConstraintLayout argument and the Button.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(R.id.workoutLogDetailsHeaderSeparator, 14);
        VIEWS_WITH_IDS.put(R.id.includeSeparatorWorkoutLogWorkoutAnalysis, 15);
        VIEWS_WITH_IDS.put(R.id.workoutLogDetailsScrollView, 33);
        VIEWS_WITH_IDS.put(R.id.clWorkoutLogDetails, 34);
        VIEWS_WITH_IDS.put(R.id.dotSeparatorWorkoutDialogDetails1, 35);
        VIEWS_WITH_IDS.put(R.id.workoutLogDetailsDeleteWorkoutButton, 36);
    }

    /**
     * Click handlers for the interval header, created lazily. executeBindings builds each one the
     * first time a non-null view model is bound and keeps it here. On later passes it only swaps
     * the handler's viewModel field, so the header keeps receiving the same objects.
     */
    public RefreshCallback refreshCallback;
    public ReloadCallback reloadCallback;
    /**
     * Pending-change bitmask guarded by this object's monitor. Bits 0 to 50 are set by the
     * onFieldChange handlers, bit n for local id n. Bit 51 comes from setTitle, bit 52 from
     * setSummary and bit 53 from invalidateAll. executeBindings adds bits 54 to 61 only to its own
     * local copy. The initial -1 marks everything dirty until the constructor's invalidateAll
     * overwrites it.
     */
    public long dirtyFlags = -1L;

    /** The included note binding (the base's splitsRecycler); hides the base's footerLayout view. */
    public final SearchFieldBaseBinding footerLayout;

    /** The base's footerLayout view. */
    public final ConstraintLayout toolbarContainer;

    /**
     * Inflation entry point: mapBindings walks the root view, creates the included bindings
     * described by INCLUDES, and returns the 37-element array that the private constructor
     * unpacks.
     */
    public WorkoutLogDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Unpacks the slot array into the base fields, links the included bindings, clears mapping
     * tags and queues the first full bind. executeBindings and the other overrides dereference the
     * final fields assigned here.
     */
    private WorkoutLogDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inputs) {
        // The casts and positions must match the base constructor's parameter order exactly; a
        // slot holding a different type fails with ClassCastException during construction.
        // Parameters passed null get no view from this layout, and inputs[0] is not passed on at
        // all.
        super(bindingComponent, root, (ConstraintLayout) inputs[34], (TextView) inputs[6], (ImageView) inputs[5], (ImageView) inputs[8], (ValueDisplayBaseBinding) inputs[26], (ValueDisplayBaseBinding) inputs[24], (ValueDisplayBaseBinding) inputs[28], (ValueDisplayBaseBinding) inputs[20], (ValueDisplayBaseBinding) inputs[19], (ValueDisplayBaseBinding) inputs[30], (ValueDisplayBaseBinding) inputs[21], (ValueDisplayBaseBinding) inputs[18], (ValueDisplayBaseBinding) inputs[31], (PrileTecDetailsBinding) inputs[22], (ValueDisplayBaseBinding) inputs[29], (WorkoutTypeBinding) inputs[23], (ValueDisplayBaseBinding) inputs[25], (ValueDisplayBaseBinding) inputs[27], (SearchFieldBaseBinding) inputs[32], (LinearLayout) inputs[11], null, null, (LinearLayout) inputs[12], (LinearLayout) inputs[13], null, null, (ImageView) inputs[3], (TextView) inputs[4], (TextView) inputs[10], (TextView) inputs[9], (TextView) inputs[7], (TextView) inputs[2], (IntervalDataHeaderBinding) inputs[17], (ToolbarBinding) inputs[16], null, (Button) inputs[36], (NestedScrollView) inputs[33], (ConstraintLayout) inputs[1]);
        // The note include (slot 32, the base's splitsRecycler) and the toolbar container (slot 1, the
        // base's footerLayout) under the names this binding uses.
        this.footerLayout = this.splitsRecycler;
        // Uses super to reach the base class's footerLayout, because this class's own footerLayout
        // field hides it. Both assignments run after super(), so the base fields are already set.
        this.toolbarContainer = super.footerLayout;

        // Data binding marks bound views with generated tags during inflation so that mapBindings
        // can locate them. Once the views are mapped, those tags are reset to null.
        this.stateText.setTag(null);
        this.iconView.setTag(null);
        this.closeIcon.setTag(null);

        // Each included binding is registered as contained in this one, so a rebind requested by
        // the child is routed through this binding. The null checks skip any slot that produced no
        // binding.
        if (this.headerLabel != null) {
            setContainedBinding(this.headerLabel);
        }
        if (this.summaryLabel != null) {
            setContainedBinding(this.summaryLabel);
        }
        if (this.dividerView != null) {
            setContainedBinding(this.dividerView);
        }
        if (this.rowMeters != null) {
            setContainedBinding(this.rowMeters);
        }
        if (this.rowTime != null) {
            setContainedBinding(this.rowTime);
        }
        if (this.rowPace != null) {
            setContainedBinding(this.rowPace);
        }
        if (this.rowWatts != null) {
            setContainedBinding(this.rowWatts);
        }
        if (this.rowCalories != null) {
            setContainedBinding(this.rowCalories);
        }
        if (this.rowCalHr != null) {
            setContainedBinding(this.rowCalHr);
        }
        if (this.rowHeartRate != null) {
            setContainedBinding(this.rowHeartRate);
        }
        if (this.rowStrokeRate != null) {
            setContainedBinding(this.rowStrokeRate);
        }
        if (this.rowSplitsList != null) {
            setContainedBinding(this.rowSplitsList);
        }
        if (this.rowSplitsNo != null) {
            setContainedBinding(this.rowSplitsNo);
        }
        if (this.rowSplitsTime != null) {
            setContainedBinding(this.rowSplitsTime);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }

        // More bound views lose their mapping tags here, along with the LinearLayout in slot 0.
        this.rowLayoutA.setTag(null);
        this.rowLayoutD.setTag(null);
        this.rowLayoutE.setTag(null);
        this.iconViewSecondary.setTag(null);
        ((LinearLayout) inputs[0]).setTag(null);
        this.labelMeters.setTag(null);
        this.labelTime.setTag(null);
        this.labelPace.setTag(null);
        this.labelWatts.setTag(null);
        this.labelHeartRate.setTag(null);

        // The header and toolbar includes sit inside the container in slot 1, and they are linked
        // just like the row includes above.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }

        // The slot 1 container itself also loses its mapping tag.
        this.toolbarContainer.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only bit 53 and requests a rebind. The first executeBindings pass therefore reads
        // every value, and it also applies the fixed stats that no other bit triggers.
        invalidateAll();
    }

    /**
     * Runs one binding pass. It snapshots the pending bits and re-reads each view-model value
     * whose mask matches them. It then derives the loop, interval and error/offline values, writes
     * to views and included bindings under the same masks, and finally runs each child's pending
     * work. Most masks are a value's own bit plus bits 52 and 53. Example: if prileTecDisplay (id
     * 27) changes, flags is 0x8000000, so only the PrileTec block, the error block and, with no
     * error, the offline read run.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits. That change is then handled by the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once, so every value in this pass comes from the same view model
        // and title even if a setter runs meanwhile.
        String titleValue = this.mTitle;
        WorkoutLogDetailsViewModel vm = this.mSummary;

        // Every derived value starts as null or false. A value whose block does not run keeps that
        // default, and the setter that would use it is skipped by the same mask, so a default is
        // only written when its block ran.
        String paceLabel = null;
        String suffix = null;
        String value = null;
        String shareText = null;
        String prefix = null;
        String intervalGraphTitle = null;
        Boolean intervalHasPrevious = null;
        Boolean busy = null;
        HeartRateSummary headerStat = null;
        String summary = null;
        String subtitle = null;
        String intervalTitle = null;
        Boolean intervalHasNext = null;
        Boolean hasNote = null;
        String splitLabel = null;
        String unit = null;
        WorkoutMachineType machineType = null;
        HeartRateSummary resultsDetailsStat = null;
        androidx.lifecycle.MutableLiveData prileTecData = null;
        PrileTec results = null;
        boolean loopWorkout = false;
        HeartRateSummary analysisStat = null;
        HeartRateSummary tableStat = null;
        HeartRateSummary intervalsOrPaceStat = null;
        Boolean favoriteFlow = null;
        Boolean showSplits = null;
        RefreshCallback refreshAction = null;
        ReloadCallback reloadAction = null;
        String formattedDate = null;
        String formattedDateTime = null;
        Boolean showIntervals = null;
        String secondaryText = null;
        String paceUnit = null;
        String rawLabel = null;
        boolean hasError = false;
        String headerText = null;
        String distance = null;
        String time = null;
        String strokeRate = null;
        String distanceLabel = null;
        String weightLabel = null;
        String intervalLabel = null;
        String tableTitle = null;

        // Outer gate: the union of every LiveData bit read below plus bits 52 and 53. Bit 51
        // (title) and the bits raised by included bindings, such as ids 2, 3 and 5, lie outside
        // it. A title-only change therefore skips every view-model read.
        if ((flags & 0x3453f7dbfb7a53L) != 0) {
            // Each block below has the same shape. Its mask is the value's own bit (here bit 0,
            // for id 0) plus the view-model and invalidate-all bits. The block fetches the
            // LiveData from the view model, registers it under the local id equal to that bit, and
            // reads its current value.
            if ((flags & 0x30000000000001L) != 0) {
                LiveData paceLabelData = null;
                if (vm != null) {
                    paceLabelData = vm.paceLabelLiveData;
                }
                // Registering under id 0 makes later changes to this LiveData arrive at
                // onFieldChange with id 0. When vm is null, the LiveData passed is null and the
                // registration for that id is dropped, so a previous view model's data stops
                // triggering rebinds.
                updateLiveDataRegistration(0, paceLabelData);
                // A null LiveData, or one that holds no value yet, leaves paceLabel null, and that
                // null is what rowMeters.setValueText receives.
                if (paceLabelData != null) {
                    paceLabel = (String) paceLabelData.getValue();
                }
            }
            if ((flags & 0x30000000000002L) != 0) {
                LiveData suffixData = null;
                if (vm != null) {
                    suffixData = vm.suffixLiveData;
                }
                updateLiveDataRegistration(1, suffixData);
                if (suffixData != null) {
                    suffix = (String) suffixData.getValue();
                }
            }
            if ((flags & 0x30000000000010L) != 0) {
                LiveData valueData = null;
                if (vm != null) {
                    valueData = vm.valueLiveData;
                }
                updateLiveDataRegistration(4, valueData);
                if (valueData != null) {
                    value = (String) valueData.getValue();
                }
            }
            if ((flags & 0x30000000000040L) != 0) {
                LiveData shareTextData = null;
                if (vm != null) {
                    shareTextData = vm.shareTextLiveData;
                }
                updateLiveDataRegistration(6, shareTextData);
                if (shareTextData != null) {
                    shareText = (String) shareTextData.getValue();
                }
            }
            if ((flags & 0x30000000000200L) != 0) {
                LiveData prefixData = null;
                if (vm != null) {
                    prefixData = vm.prefixLiveData;
                }
                updateLiveDataRegistration(9, prefixData);
                if (prefixData != null) {
                    prefix = (String) prefixData.getValue();
                }
            }
            // Unlike the other blocks, this one does not pass the raw value on. It formats the
            // interval number, which may be null, into a string resource and hands the resulting
            // text to the interval header.
            if ((flags & 0x30000000000800L) != 0) {
                LiveData intervalNumberData = null;
                if (vm != null) {
                    intervalNumberData = vm.intervalNumberLiveData;
                }
                updateLiveDataRegistration(11, intervalNumberData);
                String intervalNumber = intervalNumberData != null ? (String) intervalNumberData.getValue() : null;
                intervalGraphTitle = getRoot().getResources().getString(R.string.workout_log_details_workout_graph_interval, intervalNumber);
            }
            if ((flags & 0x30000000001000L) != 0) {
                LiveData intervalHasPreviousData = null;
                if (vm != null) {
                    intervalHasPreviousData = vm.intervalHasPreviousLiveData;
                }
                updateLiveDataRegistration(12, intervalHasPreviousData);
                if (intervalHasPreviousData != null) {
                    intervalHasPrevious = (Boolean) intervalHasPreviousData.getValue();
                }
            }
            // The busy flag is read from vm.isBusy, registered as id 13 and later passed to
            // rowSplitsList.setExpanded.
            if ((flags & 0x30000000002000L) != 0) {
                LiveData busyData = null;
                if (vm != null) {
                    busyData = vm.isBusy;
                }
                updateLiveDataRegistration(13, busyData);
                if (busyData != null) {
                    busy = (Boolean) busyData.getValue();
                }
            }
            // This LiveData holds a HeartRateSummary rather than text; the value becomes
            // summaryLabel's stat.
            if ((flags & 0x30000000004000L) != 0) {
                LiveData headerData = null;
                if (vm != null) {
                    headerData = vm.headerLiveData;
                }
                updateLiveDataRegistration(14, headerData);
                if (headerData != null) {
                    headerStat = (HeartRateSummary) headerData.getValue();
                }
            }
            if ((flags & 0x30000000010000L) != 0) {
                LiveData summaryData = null;
                if (vm != null) {
                    summaryData = vm.summaryLiveData;
                }
                updateLiveDataRegistration(16, summaryData);
                if (summaryData != null) {
                    summary = (String) summaryData.getValue();
                }
            }
            if ((flags & 0x30000000020000L) != 0) {
                LiveData subtitleData = null;
                if (vm != null) {
                    subtitleData = vm.subtitleLiveData;
                }
                updateLiveDataRegistration(17, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
            }
            if ((flags & 0x30000000080000L) != 0) {
                LiveData intervalTitleData = null;
                if (vm != null) {
                    intervalTitleData = vm.intervalTitleLiveData;
                }
                updateLiveDataRegistration(19, intervalTitleData);
                if (intervalTitleData != null) {
                    intervalTitle = (String) intervalTitleData.getValue();
                }
            }
            if ((flags & 0x30000000100000L) != 0) {
                LiveData intervalHasNextData = null;
                if (vm != null) {
                    intervalHasNextData = vm.intervalHasNextLiveData;
                }
                updateLiveDataRegistration(20, intervalHasNextData);
                if (intervalHasNextData != null) {
                    intervalHasNext = (Boolean) intervalHasNextData.getValue();
                }
            }
            if ((flags & 0x30000000200000L) != 0) {
                LiveData hasNoteData = null;
                if (vm != null) {
                    hasNoteData = vm.hasNoteLiveData;
                }
                updateLiveDataRegistration(21, hasNoteData);
                if (hasNoteData != null) {
                    hasNote = (Boolean) hasNoteData.getValue();
                }
            }
            if ((flags & 0x30000000400000L) != 0) {
                LiveData splitLabelData = null;
                if (vm != null) {
                    splitLabelData = vm.splitLabelLiveData;
                }
                updateLiveDataRegistration(22, splitLabelData);
                if (splitLabelData != null) {
                    splitLabel = (String) splitLabelData.getValue();
                }
            }
            if ((flags & 0x30000000800000L) != 0) {
                LiveData unitData = null;
                if (vm != null) {
                    unitData = vm.unitLiveData;
                }
                updateLiveDataRegistration(23, unitData);
                if (unitData != null) {
                    unit = (String) unitData.getValue();
                }
            }
            // The machine type is forwarded as read to rowSplitsList.
            if ((flags & 0x30000001000000L) != 0) {
                LiveData machineTypeData = null;
                if (vm != null) {
                    machineTypeData = vm.machineTypeLiveData;
                }
                updateLiveDataRegistration(24, machineTypeData);
                if (machineTypeData != null) {
                    machineType = (WorkoutMachineType) machineTypeData.getValue();
                }
            }
            if ((flags & 0x30000002000000L) != 0) {
                LiveData resultsDetailsData = null;
                if (vm != null) {
                    resultsDetailsData = vm.resultsDetailsLiveData;
                }
                updateLiveDataRegistration(25, resultsDetailsData);
                if (resultsDetailsData != null) {
                    resultsDetailsStat = (HeartRateSummary) resultsDetailsData.getValue();
                }
            }
            // The PrileTec result drives three things: the loop flag, the choice of three
            // HeartRateSummary stats and, through the error block that shares bit 27, the offline
            // check. prileTecData is kept in the outer variable so the offline read can start from
            // it.
            if ((flags & 0x30000008000000L) != 0) {
                if (vm != null) {
                    prileTecData = vm.prileTecDisplay;
                }
                updateLiveDataRegistration(27, prileTecData);
                if (prileTecData != null) {
                    results = (PrileTec) prileTecData.getValue();
                }

                // With no result, intervalType stays null and loopWorkout stays false. The
                // non-interval stats are then chosen and the loop views are given false.
                Boolean intervalType = null;
                if (results != null) {
                    intervalType = results.isIntervalType();
                    loopWorkout = results.isLoopWorkout();
                }
                // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
                boolean isInterval = ViewDataBinding.safeUnbox(intervalType);
                // The inner test repeats the enclosing condition, so it holds here. The bits are
                // ORed only into the local flags copy, so they last for this pass and never reach
                // dirtyFlags.
                if ((flags & 0x30000008000000L) != 0) {
                    if (isInterval) {
                        flags |= 0x80000000000000L;
                        flags |= 0x200000000000000L;
                        flags |= 0x800000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                        flags |= 0x100000000000000L;
                        flags |= 0x400000000000000L;
                    }
                }
                // Example: an interval workout (isIntervalType true) yields IntervalAnalysis,
                // IntervalTable and TotalIntervals. Any other result, or none, yields
                // WorkoutAnalysis, SplitsTable and TargetPace. These go to rowHeartRate,
                // rowSplitsList and rowWatts.
                analysisStat = isInterval ? HeartRateSummary.IntervalAnalysis : HeartRateSummary.WorkoutAnalysis;
                tableStat = isInterval ? HeartRateSummary.IntervalTable : HeartRateSummary.SplitsTable;
                intervalsOrPaceStat = isInterval ? HeartRateSummary.TotalIntervals : HeartRateSummary.TargetPace;
            }
            if ((flags & 0x30000010000000L) != 0) {
                LiveData favoriteFlowData = null;
                if (vm != null) {
                    favoriteFlowData = vm.favoriteFlowLiveData;
                }
                updateLiveDataRegistration(28, favoriteFlowData);
                if (favoriteFlowData != null) {
                    favoriteFlow = (Boolean) favoriteFlowData.getValue();
                }
            }
            if ((flags & 0x30000040000000L) != 0) {
                LiveData showSplitsData = null;
                if (vm != null) {
                    showSplitsData = vm.showSplitsLiveData;
                }
                updateLiveDataRegistration(30, showSplitsData);
                if (showSplitsData != null) {
                    showSplits = (Boolean) showSplitsData.getValue();
                }
            }
            // Mask 0x30000000000000 is just bits 52 and 53, so this block runs when setSummary or
            // invalidateAll marked the pass. The two date strings come from plain getters and are
            // not observed, so they refresh only then.
            if ((flags & 0x30000000000000L) != 0) {
                if (vm != null) {
                    // The callbacks are created once and reused; only their viewModel is
                    // repointed, so the header's handlers act on the newest view model. With a
                    // null vm both stay null, and the header receives null handlers.
                    refreshAction = this.refreshCallback;
                    if (refreshAction == null) {
                        refreshAction = new RefreshCallback();
                        this.refreshCallback = refreshAction;
                    }
                    refreshAction.viewModel = vm;
                    reloadAction = this.reloadCallback;
                    if (reloadAction == null) {
                        reloadAction = new ReloadCallback();
                        this.reloadCallback = reloadAction;
                    }
                    reloadAction.viewModel = vm;

                    formattedDate = vm.getFormattedDate();
                    formattedDateTime = vm.getFormattedDateTime();
                }
            }
            if ((flags & 0x30000080000000L) != 0) {
                LiveData showIntervalsData = null;
                if (vm != null) {
                    showIntervalsData = vm.showIntervalsLiveData;
                }
                updateLiveDataRegistration(31, showIntervalsData);
                if (showIntervalsData != null) {
                    showIntervals = (Boolean) showIntervalsData.getValue();
                }
            }
            if ((flags & 0x30000100000000L) != 0) {
                LiveData secondaryTextData = null;
                if (vm != null) {
                    secondaryTextData = vm.secondaryTextLiveData;
                }
                updateLiveDataRegistration(32, secondaryTextData);
                if (secondaryTextData != null) {
                    secondaryText = (String) secondaryTextData.getValue();
                }
            }
            if ((flags & 0x30000200000000L) != 0) {
                LiveData paceUnitData = null;
                if (vm != null) {
                    paceUnitData = vm.paceUnitLiveData;
                }
                updateLiveDataRegistration(33, paceUnitData);
                if (paceUnitData != null) {
                    paceUnit = (String) paceUnitData.getValue();
                }
            }
            if ((flags & 0x30000400000000L) != 0) {
                LiveData rawLabelData = null;
                if (vm != null) {
                    rawLabelData = vm.rawLabelLiveData;
                }
                updateLiveDataRegistration(34, rawLabelData);
                if (rawLabelData != null) {
                    rawLabel = (String) rawLabelData.getValue();
                }
            }
            // The error mask also contains bit 27. Because errorOrOffline depends on both the
            // error and the PrileTec result, a change to either one reruns this block and the
            // offline read.
            if ((flags & 0x30001008000000L) != 0) {
                LiveData errorData = null;
                if (vm != null) {
                    errorData = vm.errorLiveData;
                }
                updateLiveDataRegistration(36, errorData);
                // hasError depends only on whether the LiveData holds a Throwable; the Throwable's
                // type and message are not inspected.
                Throwable error = errorData != null ? (Throwable) errorData.getValue() : null;
                hasError = error != null;
                // Bit 61 records an error and bit 60 records its absence; bit 60 is what lets the
                // offline block below run. Like bits 54 to 59, both are set only in the local
                // flags.
                if ((flags & 0x30001008000000L) != 0) {
                    if (hasError) {
                        flags |= 0x2000000000000000L;
                    } else {
                        flags |= 0x1000000000000000L;
                    }
                }
            }
            if ((flags & 0x30002000000000L) != 0) {
                LiveData headerTextData = null;
                if (vm != null) {
                    headerTextData = vm.headerTextLiveData;
                }
                updateLiveDataRegistration(37, headerTextData);
                if (headerTextData != null) {
                    headerText = (String) headerTextData.getValue();
                }
            }
            if ((flags & 0x30004000000000L) != 0) {
                LiveData distanceData = null;
                if (vm != null) {
                    distanceData = vm.distanceLiveData;
                }
                updateLiveDataRegistration(38, distanceData);
                if (distanceData != null) {
                    distance = (String) distanceData.getValue();
                }
            }
            if ((flags & 0x30008000000000L) != 0) {
                LiveData timeData = null;
                if (vm != null) {
                    timeData = vm.timeLiveData;
                }
                updateLiveDataRegistration(39, timeData);
                if (timeData != null) {
                    time = (String) timeData.getValue();
                }
            }
            if ((flags & 0x30010000000000L) != 0) {
                LiveData strokeRateData = null;
                if (vm != null) {
                    strokeRateData = vm.strokeRateLiveData;
                }
                updateLiveDataRegistration(40, strokeRateData);
                if (strokeRateData != null) {
                    strokeRate = (String) strokeRateData.getValue();
                }
            }
            if ((flags & 0x30020000000000L) != 0) {
                LiveData distanceLabelData = null;
                if (vm != null) {
                    distanceLabelData = vm.distanceLabelLiveData;
                }
                updateLiveDataRegistration(41, distanceLabelData);
                if (distanceLabelData != null) {
                    distanceLabel = (String) distanceLabelData.getValue();
                }
            }
            if ((flags & 0x30100000000000L) != 0) {
                LiveData weightLabelData = null;
                if (vm != null) {
                    weightLabelData = vm.weightLabelLiveData;
                }
                updateLiveDataRegistration(44, weightLabelData);
                if (weightLabelData != null) {
                    weightLabel = (String) weightLabelData.getValue();
                }
            }
            if ((flags & 0x30400000000000L) != 0) {
                LiveData intervalLabelData = null;
                if (vm != null) {
                    intervalLabelData = vm.intervalLabelLiveData;
                }
                updateLiveDataRegistration(46, intervalLabelData);
                if (intervalLabelData != null) {
                    intervalLabel = (String) intervalLabelData.getValue();
                }
            }
            // Id 50 is the highest LiveData id. The bits above it belong to the title (51), the
            // view model (52) and full invalidation (53).
            if ((flags & 0x34000000000000L) != 0) {
                LiveData tableTitleData = null;
                if (vm != null) {
                    tableTitleData = vm.tableTitleLiveData;
                }
                updateLiveDataRegistration(50, tableTitleData);
                if (tableTitleData != null) {
                    tableTitle = (String) tableTitleData.getValue();
                }
            }
        }
        // The offline state is only consulted when no error is present
        boolean offline;
        // Fetches prileTecDisplay again instead of relying on results, because results is set only
        // when the PrileTec block ran in this pass. A pass triggered by the error LiveData alone
        // (bit 36) arrives here with results still null.
        if ((flags & 0x1000000000000000L) != 0) {
            LiveData resultsData = prileTecData;
            if (vm != null) {
                resultsData = vm.prileTecDisplay;
            }
            // Re-registering under id 27 keeps the observer on the current PrileTec source. With a
            // null vm, null is passed and the registration is dropped.
            updateLiveDataRegistration(27, resultsData);
            if (resultsData != null) {
                results = (PrileTec) resultsData.getValue();
            }
            // A null result counts as not offline.
            offline = results != null && results.isOffline();
        } else {
            offline = false;
        }
        boolean errorOrOffline;
        // Example: a null error with isOffline() true gives false || true = true. Any non-null
        // error gives true without the offline state being read, and both absent gives false. The
        // value is then sent to closeIcon, labelTime and labelPace.
        if ((flags & 0x30001008000000L) != 0) {
            errorOrOffline = hasError || offline;
        } else {
            errorOrOffline = false;
        }

        // Applied only when the view model is set or everything is invalidated: the two date
        // strings, the view model itself for rowHeartRate, and the two callbacks for the interval
        // header.
        if ((flags & 0x30000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, formattedDate);
            this.rowHeartRate.setWorkoutDetails(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelWatts, formattedDateTime);
            // The handler given to setOnFirstClick calls selectPreviousInterval through
            // ReloadCallback; the one given to setOnSecondClick calls selectNextInterval through
            // RefreshCallback.
            this.includedHeader.setOnFirstClick(reloadAction);
            this.includedHeader.setOnSecondClick(refreshAction);
        }
        // The loop flag is passed to BindingAdapters.bindVisibility for three views, and the
        // chosen stats go to three rows. All of this follows the same PrileTec mask as the values
        // it uses.
        if ((flags & 0x30000008000000L) != 0) {
            BindingAdapters.bindVisibility(this.iconView, loopWorkout);
            this.rowWatts.setStat(intervalsOrPaceStat);
            this.rowHeartRate.setResultsData(analysisStat);
            this.rowSplitsList.setResultsData(tableStat);
            BindingAdapters.bindVisibility(this.iconViewSecondary, loopWorkout);
            BindingAdapters.bindVisibility(this.labelMeters, loopWorkout);
        }
        // closeIcon, labelTime and labelPace receive one shared flag, so the error state and the
        // offline state drive the same three views.
        if ((flags & 0x30001008000000L) != 0) {
            BindingAdapters.bindVisibility(this.closeIcon, errorOrOffline);
            BindingAdapters.bindVisibility(this.labelTime, errorOrOffline);
            BindingAdapters.bindVisibility(this.labelPace, errorOrOffline);
        }
        // Bit 53 alone gates these. The fixed stat kinds, large-text flags and toolbar subtitle
        // are written only after invalidateAll, not when a new view model is set; none of them
        // reads view-model data.
        if ((flags & 0x20000000000000L) != 0) {
            this.headerLabel.setStat(HeartRateSummary.AvgPower);
            this.dividerView.setStat(HeartRateSummary.CaloriesPerHour);
            this.rowMeters.setLarge(Boolean.TRUE);
            this.rowMeters.setStat(HeartRateSummary.AvgPace);
            this.rowTime.setLarge(Boolean.TRUE);
            this.rowTime.setStat(HeartRateSummary.Distance);
            this.rowPace.setStat(HeartRateSummary.DragFactor);
            this.rowWatts.setLarge(Boolean.TRUE);
            this.rowCalories.setLarge(Boolean.TRUE);
            this.rowCalories.setStat(HeartRateSummary.Time);
            this.rowCalHr.setStat(HeartRateSummary.WeightClass);
            this.rowStrokeRate.setStat(HeartRateSummary.RestDistance);
            this.rowSplitsTime.setStat(HeartRateSummary.Calories);
            // The subtitle text is loaded from a string resource through the root view's
            // resources.
            this.includedToolbar.setSubtitle(getRoot().getResources().getString(R.string.navigation_back_button_title));
        }
        // From here on, each setter uses exactly the mask of the block that produced its value, so
        // a view is written only in a pass where its value was read.
        if ((flags & 0x30004000000000L) != 0) {
            this.headerLabel.setSuffix(distance);
        }
        if ((flags & 0x30400000000000L) != 0) {
            this.headerLabel.setValueText(intervalLabel);
        }
        if ((flags & 0x30000000004000L) != 0) {
            this.summaryLabel.setStat(headerStat);
        }
        if ((flags & 0x34000000000000L) != 0) {
            this.summaryLabel.setSuffix(tableTitle);
        }
        if ((flags & 0x30000000080000L) != 0) {
            this.summaryLabel.setValueText(intervalTitle);
        }
        if ((flags & 0x30000000000040L) != 0) {
            this.dividerView.setSuffix(shareText);
        }
        if ((flags & 0x30000000010000L) != 0) {
            this.dividerView.setValueText(summary);
        }
        if ((flags & 0x30000200000000L) != 0) {
            this.rowMeters.setSuffix(paceUnit);
        }
        if ((flags & 0x30000000000001L) != 0) {
            this.rowMeters.setValueText(paceLabel);
        }
        if ((flags & 0x30100000000000L) != 0) {
            this.rowTime.setSuffix(weightLabel);
        }
        if ((flags & 0x30020000000000L) != 0) {
            this.rowTime.setValueText(distanceLabel);
        }
        if ((flags & 0x30000400000000L) != 0) {
            this.rowPace.setValueText(rawLabel);
        }
        if ((flags & 0x30008000000000L) != 0) {
            this.rowWatts.setSuffix(time);
        }
        if ((flags & 0x30002000000000L) != 0) {
            this.rowWatts.setValueText(headerText);
        }
        if ((flags & 0x30000100000000L) != 0) {
            this.rowCalories.setValueText(secondaryText);
        }
        if ((flags & 0x30000000020000L) != 0) {
            this.rowCalHr.setValueText(subtitle);
        }
        if ((flags & 0x30000000200000L) != 0) {
            this.rowHeartRate.setReviewMode(hasNote);
        }
        if ((flags & 0x30000000400000L) != 0) {
            this.rowStrokeRate.setSuffix(splitLabel);
        }
        if ((flags & 0x30010000000000L) != 0) {
            this.rowStrokeRate.setValueText(strokeRate);
        }
        if ((flags & 0x30000000002000L) != 0) {
            this.rowSplitsList.setExpanded(busy);
        }
        if ((flags & 0x30000001000000L) != 0) {
            this.rowSplitsList.setWorkoutMachineType(machineType);
        }
        if ((flags & 0x30000002000000L) != 0) {
            this.rowSplitsNo.setStat(resultsDetailsStat);
        }
        if ((flags & 0x30000000800000L) != 0) {
            this.rowSplitsNo.setSuffix(unit);
        }
        if ((flags & 0x30000000000200L) != 0) {
            this.rowSplitsNo.setValueText(prefix);
        }
        if ((flags & 0x30000000000002L) != 0) {
            this.rowSplitsTime.setSuffix(suffix);
        }
        if ((flags & 0x30000000000010L) != 0) {
            this.rowSplitsTime.setValueText(value);
        }
        // Mask 0x28000000000000 is bits 51 and 53. The title is written after setTitle or a full
        // invalidation, never because the view model changed.
        if ((flags & 0x28000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHeartRate, titleValue);
        }
        // The interval header's two state flags come from the has-next and has-previous LiveData.
        // An empty LiveData reaches the header as null.
        if ((flags & 0x30000000100000L) != 0) {
            this.includedHeader.setCollapsed(intervalHasNext);
        }
        if ((flags & 0x30000000001000L) != 0) {
            this.includedHeader.setExpanded(intervalHasPrevious);
        }
        if ((flags & 0x30000000000800L) != 0) {
            this.includedHeader.setHeaderText(intervalGraphTitle);
        }
        // The toolbar's three flags are passed as Boolean objects, not unboxed, so an empty
        // LiveData reaches the toolbar as null rather than false.
        if ((flags & 0x30000080000000L) != 0) {
            this.includedToolbar.setIsFavorite(showIntervals);
        }
        if ((flags & 0x30000040000000L) != 0) {
            this.includedToolbar.setShareVisible(showSplits);
        }
        if ((flags & 0x30000010000000L) != 0) {
            this.includedToolbar.setFavoriteVisible(favoriteFlow);
        }
        // Runs each included binding's pending work now, after this binding has written into it.
        // The values set above therefore reach the child views in this same pass instead of in a
        // later one.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.rowCalories);
        executeBindingsOn(this.rowTime);
        executeBindingsOn(this.rowMeters);
        executeBindingsOn(this.rowWatts);
        executeBindingsOn(this.rowHeartRate);
        executeBindingsOn(this.rowSplitsList);
        executeBindingsOn(this.summaryLabel);
        executeBindingsOn(this.rowSplitsNo);
        executeBindingsOn(this.headerLabel);
        executeBindingsOn(this.rowSplitsTime);
        executeBindingsOn(this.dividerView);
        executeBindingsOn(this.rowStrokeRate);
        executeBindingsOn(this.rowPace);
        executeBindingsOn(this.rowCalHr);
        executeBindingsOn(this.footerLayout);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its seventeen included
     * bindings does, stopping at the first one found.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The check of this binding's own flags uses the same lock as the writers; the child
        // checks run outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.rowCalories.hasPendingBindings()) {
            return true;
        }
        if (this.rowTime.hasPendingBindings()) {
            return true;
        }
        if (this.rowMeters.hasPendingBindings()) {
            return true;
        }
        if (this.rowWatts.hasPendingBindings()) {
            return true;
        }
        if (this.rowHeartRate.hasPendingBindings()) {
            return true;
        }
        if (this.rowSplitsList.hasPendingBindings()) {
            return true;
        }
        if (this.summaryLabel.hasPendingBindings()) {
            return true;
        }
        if (this.rowSplitsNo.hasPendingBindings()) {
            return true;
        }
        if (this.headerLabel.hasPendingBindings()) {
            return true;
        }
        if (this.rowSplitsTime.hasPendingBindings()) {
            return true;
        }
        if (this.dividerView.hasPendingBindings()) {
            return true;
        }
        if (this.rowStrokeRate.hasPendingBindings()) {
            return true;
        }
        if (this.rowPace.hasPendingBindings()) {
            return true;
        }
        if (this.rowCalHr.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full rebind by assigning bit 53, replacing any bits already set; every mask in
     * executeBindings contains bit 53, so nothing is lost. It then invalidates each included
     * binding and schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20000000000000L;
        }
        this.includedToolbar.invalidateAll();
        this.includedHeader.invalidateAll();
        this.rowCalories.invalidateAll();
        this.rowTime.invalidateAll();
        this.rowMeters.invalidateAll();
        this.rowWatts.invalidateAll();
        this.rowHeartRate.invalidateAll();
        this.rowSplitsList.invalidateAll();
        this.summaryLabel.invalidateAll();
        this.rowSplitsNo.invalidateAll();
        this.headerLabel.invalidateAll();
        this.rowSplitsTime.invalidateAll();
        this.dividerView.invalidateAll();
        this.rowStrokeRate.invalidateAll();
        this.rowPace.invalidateAll();
        this.rowCalHr.invalidateAll();
        this.footerLayout.invalidateAll();
        // requestRebind schedules the pass rather than running it immediately, so several
        // invalidations or setter calls made before it runs merge into one executeBindings.
        requestRebind();
    }

    /**
     * Called by the data binding runtime when an object registered under local id id reports a
     * change; each id maps to a handler that sets bit id in dirtyFlags. Ids that executeBindings
     * registers with updateLiveDataRegistration are LiveData, while the others are typed as
     * included bindings. Returning true makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int id, Object obj, int index) {
        switch (id) {
            case 0:
                return onPaceLabelChanged((LiveData) obj, index);
            case 1:
                return onSuffixChanged((LiveData) obj, index);
            case 2:
                return onDetailRowChanged((ValueDisplayBaseBinding) obj, index);
            case 3:
                return onStatRowChanged((ValueDisplayBaseBinding) obj, index);
            case 4:
                return onValueChanged((LiveData) obj, index);
            case 5:
                return setIncludedAnalysis((PrileTecDetailsBinding) obj, index);
            case 6:
                return setHeaderLabelType((LiveData) obj, index);
            case 7:
                return onToolbarChanged((ToolbarBinding) obj, index);
            case 8:
                return onValueRowChanged((ValueDisplayBaseBinding) obj, index);
            case 9:
                return onPrefixChanged((LiveData) obj, index);
            case 10:
                return setSearchViewModel((SearchFieldBaseBinding) obj, index);
            case 11:
                return setSummaryValueType((LiveData) obj, index);
            case 12:
                return onIntervalHasPreviousChanged((LiveData) obj, index);
            case 13:
                return setRowSplitsListNextCardLinearLayoutExpanded((androidx.lifecycle.MutableLiveData) obj, index);
            case 14:
                return onHeaderChanged((LiveData) obj, index);
            case 15:
                return setRowWatts((ValueDisplayBaseBinding) obj, index);
            case 16:
                return setDividerSuffix((LiveData) obj, index);
            case 17:
                return onSubtitleChanged((LiveData) obj, index);
            case 18:
                return setRowCalories((ValueDisplayBaseBinding) obj, index);
            case 19:
                return setSummaryValueTypeLabel((LiveData) obj, index);
            case 20:
                return setRowSplitsListCollapsedStartVisibility((LiveData) obj, index);
            case 21:
                return setRowSplitsListCollapsedEndVisibility((LiveData) obj, index);
            case 22:
                return onSplitLabelChanged((LiveData) obj, index);
            case 23:
                return setRowWattsLabel((LiveData) obj, index);
            case 24:
                return onMachineTypeChanged((LiveData) obj, index);
            case 25:
                return setSummaryTableType((LiveData) obj, index);
            case 26:
                return setRowCal((ValueDisplayBaseBinding) obj, index);
            case 27:
                return setPrileTecDisplay((LiveData) obj, index);
            case 28:
                return setFavoriteFlow((LiveData) obj, index);
            case 29:
                return setRowSplitsNo((ValueDisplayBaseBinding) obj, index);
            case 30:
                return setShowSplits((LiveData) obj, index);
            case 31:
                return setShowIntervals((LiveData) obj, index);
            case 32:
                return setRowHeartRateLabel((LiveData) obj, index);
            case 33:
                return setRowHrState((LiveData) obj, index);
            case 34:
                return setRowMetersLabel((LiveData) obj, index);
            case 35:
                return setIncludedSplitsListResults((IntervalDataHeaderBinding) obj, index);
            case 36:
                return setErrorState((LiveData) obj, index);
            case 37:
                return onHeaderTextChanged((LiveData) obj, index);
            case 38:
                return setRowMetersSuffix((LiveData) obj, index);
            case 39:
                return onTimeChanged((LiveData) obj, index);
            case 40:
                return setRowTimeLabel((LiveData) obj, index);
            case 41:
                return setRowPaceSuffix((LiveData) obj, index);
            case 42:
                return setRowPaceLabel((ValueDisplayBaseBinding) obj, index);
            case 43:
                return setSpm((ValueDisplayBaseBinding) obj, index);
            case 44:
                return onWeightLabelChanged((LiveData) obj, index);
            case 45:
                return setRowSplitsListLabel((ValueDisplayBaseBinding) obj, index);
            case 46:
                return setRowCalHrLabel((LiveData) obj, index);
            case 47:
                return onSummaryRowChanged((ValueDisplayBaseBinding) obj, index);
            case 48:
                return setRowSplitsNoLabel((ValueDisplayBaseBinding) obj, index);
            case 49:
                return setSearchResultsTitleType((WorkoutTypeBinding) obj, index);
            case 50:
                return setHeaderLabelSuffix((LiveData) obj, index);
            // Unknown ids change nothing and return false, so no rebind is requested for them.
            default:
                break;
        }
        return false;
    }

    /**
     * Every handler below has this form. Index 0 is the whole-object change id, which is what
     * LiveData observers report, so it sets the handler's bit and returns true. Any other index
     * returns false and marks nothing.
     */
    private boolean onPaceLabelChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSuffixChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the handlers typed as included bindings, a nonzero property id from the child is
     * ignored. Their bits lie outside the outer mask in executeBindings, so the resulting pass
     * re-reads no view-model value and only runs the children.
     */
    private boolean onDetailRowChanged(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatRowChanged(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onValueChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean setIncludedAnalysis(PrileTecDetailsBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean setHeaderLabelType(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onValueRowChanged(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrefixChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean setSearchViewModel(SearchFieldBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean setSummaryValueType(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntervalHasPreviousChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsListNextCardLinearLayoutExpanded(androidx.lifecycle.MutableLiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowWatts(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean setDividerSuffix(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowCalories(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean setSummaryValueTypeLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsListCollapsedStartVisibility(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsListCollapsedEndVisibility(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSplitLabelChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowWattsLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onMachineTypeChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setSummaryTableType(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowCal(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 is in both the PrileTec mask and the error mask, so this single change recomputes the
     * loop flag, the three stats and the error/offline flag.
     */
    private boolean setPrileTecDisplay(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setFavoriteFlow(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsNo(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setShowSplits(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setShowIntervals(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowHeartRateLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowHrState(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowMetersLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setIncludedSplitsListResults(IntervalDataHeaderBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 36 reruns only the error block and, when there is no error, the offline read; the stats
     * chosen from PrileTec keep their current values.
     */
    private boolean setErrorState(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderTextChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowMetersSuffix(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowTimeLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowPaceSuffix(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowPaceLabel(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setSpm(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onWeightLabelChanged(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsListLabel(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowCalHrLabel(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSummaryRowChanged(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setRowSplitsNoLabel(ValueDisplayBaseBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean setSearchResultsTitleType(WorkoutTypeBinding data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 50 feeds summaryLabel's suffix through tableTitle.
     */
    private boolean setHeaderLabelSuffix(LiveData data, int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to each included binding after setting it here. LiveData
     * observed by the children then follow the same lifecycle as this binding's own registrations.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.rowCalories.setLifecycleOwner(lifecycleOwner);
        this.rowTime.setLifecycleOwner(lifecycleOwner);
        this.rowMeters.setLifecycleOwner(lifecycleOwner);
        this.rowWatts.setLifecycleOwner(lifecycleOwner);
        this.rowHeartRate.setLifecycleOwner(lifecycleOwner);
        this.rowSplitsList.setLifecycleOwner(lifecycleOwner);
        this.summaryLabel.setLifecycleOwner(lifecycleOwner);
        this.rowSplitsNo.setLifecycleOwner(lifecycleOwner);
        this.headerLabel.setLifecycleOwner(lifecycleOwner);
        this.rowSplitsTime.setLifecycleOwner(lifecycleOwner);
        this.dividerView.setLifecycleOwner(lifecycleOwner);
        this.rowStrokeRate.setLifecycleOwner(lifecycleOwner);
        this.rowPace.setLifecycleOwner(lifecycleOwner);
        this.rowCalHr.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every variable id is routed to setSummary and the call always reports success, so the
     * argument must be a WorkoutLogDetailsViewModel or null; any other object throws
     * ClassCastException. The title is set only through setTitle.
     */
    @Override
    public final boolean setVariable(int variableId, Object v) {
        setSummary((WorkoutLogDetailsViewModel) (Object) v);
        return true;
    }

    /**
     * Stores the view model, then sets bit 52. Every mask except those for the title and the fixed
     * stats contains bit 52, so the next pass re-reads and re-registers all LiveData against the
     * new model and repoints the callbacks.
     */
    @Override
    public final void setSummary(WorkoutLogDetailsViewModel value) {
        this.mSummary = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000000L;
        }
        // Notifies this binding's property observers that the summary changed, then schedules the
        // pass.
        notifyPropertyChanged(129);
        requestRebind();
    }

    /**
     * Stores the title and sets bit 51, which only the title mask contains, so the next pass
     * writes labelHeartRate and skips every view-model read.
     */
    @Override
    public final void setTitle(String value) {
        this.mTitle = value;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    /**
     * Zero-argument callback handed to the interval header through setOnFirstClick. invoke calls
     * selectPreviousInterval on the view model that executeBindings last stored, then returns null
     * because Function0 needs an Object result. It relies on viewModel being set, which
     * executeBindings does before handing the instance out.
     */
    public static final class ReloadCallback implements kotlin.jvm.functions.Function0 {

        public WorkoutLogDetailsViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.selectPreviousInterval();
            return null;
        }
    }

    /**
     * Same shape as ReloadCallback, but handed to setOnSecondClick. invoke calls
     * selectNextInterval on the stored view model and returns null.
     */
    public static final class RefreshCallback implements kotlin.jvm.functions.Function0 {

        public WorkoutLogDetailsViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.selectNextInterval();
            return null;
        }
    }
}
