/*
 * Binds a workout-log details screen to a WorkoutLogDetailsViewModel and a title string, on top of
 * the views and included bindings that the base class holds. The constructor maps the inflated
 * tree into 37 slots, links each included child binding, and asks for a full bind. Setters,
 * LiveData observers (through onFieldChange) and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads just the values
 * whose bits are set, pushes them into the views and child bindings, and then flushes every child.
 * ClearAction and ReloadAction are cached callbacks that the toolbar uses to move between
 * intervals on the current view model.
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
import kotlin.jvm.functions.Function0;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;
import heartrate.HeartRateSummary;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mirarel.WorkoutLogDetailsViewModel;

public final class WorkoutLogDetailsBinding3
  extends WorkoutLogDetailBinding
{
  /**
   * Describes which child layouts are included under which parent slot, so that mapBindings can
   * build their bindings into the right indices of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to binding-array slots for views that get no binding expressions but must still
   * be found by mapBindings (slots 16 and 33 to 36).
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Created the first time executeBindings sees a non-null view model, then reused on later passes
   * with its viewModel field reassigned, so the toolbar keeps getting the same object.
   */
  public WorkoutLogDetailsBinding3.ReloadAction reloadAction;
  /**
   * Cached the same way as reloadAction: one instance per binding, re-pointed at whichever view
   * model is current.
   */
  public WorkoutLogDetailsBinding3.ClearAction clearAction;
  // One bit per observed field; bit 51 is the title, bit 52 the view model, bit 53 a full rebind.
  public long dirtyFlags;

  /** The base class's views under the names this binding uses (same slots). */
  public final ConstraintLayout noteLayout;
  public final TextView dateText;
  public final ImageView loopIcon;
  public final ImageView warningIcon;
  
  static
  {
    // The size 37 must cover every slot index used below and in the constructor casts, which run
    // from 0 to 36.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // Slot 1 gets one included layout whose binding lands in slot 17; the constructor reads that
    // slot back as the toolbar binding.
    sIncludes.setIncludes(1,
        new String[] { "toolbar_workout_log_details" }, new int[] { 17 },
        new int[] { R.layout.toolbar_workout_log_details });
    sIncludes.setIncludes(2,
        new String[] { "item_workout_log_details_note" }, new int[] { 32 },
        new int[] { R.layout.item_workout_log_details_note });
    // Two copies of the same row layout are included under slot 11, one per target slot (18 and
    // 19), so each row gets its own binding object.
    sIncludes.setIncludes(11,
        new String[] { "item_workout_log_details", "item_workout_log_details" }, new int[] { 18, 19 },
        new int[] { R.layout.item_workout_log_details,
        R.layout.item_workout_log_details });
    sIncludes.setIncludes(12,
        new String[] { "item_workout_log_details", "item_workout_log_details" }, new int[] { 20, 21 },
        new int[] { R.layout.item_workout_log_details,
        R.layout.item_workout_log_details });
    sIncludes.setIncludes(13,
        new String[] { "card_item_workout_log_details_graph", "card_item_workout_log_details_splits" }, new int[] { 22, 23 },
        new int[] { R.layout.card_item_workout_log_details_graph,
        R.layout.card_item_workout_log_details_splits });
    sIncludes.setIncludes(14,
        new String[] { "item_workout_log_details", "item_workout_log_details", "item_workout_log_details",
        "item_workout_log_details" }, new int[] { 24, 25, 26, 27 },
        new int[] { R.layout.item_workout_log_details,
        R.layout.item_workout_log_details,
        R.layout.item_workout_log_details,
        R.layout.item_workout_log_details });
    sIncludes.setIncludes(15,
        new String[] { "item_workout_log_details", "item_workout_log_details", "item_workout_log_details",
        "item_workout_log_details" }, new int[] { 28, 29, 30, 31 },
        new int[] { R.layout.item_workout_log_details,
        R.layout.item_workout_log_details,
        R.layout.item_workout_log_details,
        R.layout.item_workout_log_details });
    // These entries do not create bindings. They only let mapBindings place views with these ids
    // into the listed slots, for example the delete button into slot 35.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeSeparatorWorkoutLogWorkoutAnalysis, 16);
    sViewsWithIds.put(R.id.workoutLogDetailsScrollView, 33);
    sViewsWithIds.put(R.id.dotSeparatorWorkoutDialogDetails1, 34);
    sViewsWithIds.put(R.id.workoutLogDetailsDeleteWorkoutButton, 35);
    sViewsWithIds.put(R.id.viewWorkoutLogDetailsBottomSpaceExtra, 36);
  }
  
  public WorkoutLogDetailsBinding3(androidx.databinding.DataBindingComponent component, View view)
  {
    // mapBindings walks the inflated hierarchy once and returns one entry per slot, holding views
    // for plain views and child bindings for included layouts; the private constructor casts them
    // by index.
    this(component, view, ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds));
  }
  
  private WorkoutLogDetailsBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings)
  {
    // Each argument is the bindings entry at a fixed index, cast to the type the base class
    // expects; a mismatched index or type fails here with a ClassCastException. The slots passed
    // as null leave the matching base-class fields null.
    super(component, view, (ConstraintLayout)bindings[2], (TextView)bindings[6], (ImageView)bindings[5],
        (ImageView)bindings[8], (ValueDisplayBaseBinding)bindings[25], (ValueDisplayBaseBinding)bindings[24],
        (ValueDisplayBaseBinding)bindings[26], (ValueDisplayBaseBinding)bindings[19],
        (ValueDisplayBaseBinding)bindings[20], (ValueDisplayBaseBinding)bindings[27],
        (ValueDisplayBaseBinding)bindings[21], (ValueDisplayBaseBinding)bindings[18],
        (ValueDisplayBaseBinding)bindings[31], (PrileTecDetailsBinding)bindings[22],
        (ValueDisplayBaseBinding)bindings[30], (WorkoutTypeBinding)bindings[23],
        (ValueDisplayBaseBinding)bindings[28], (ValueDisplayBaseBinding)bindings[29],
        (SearchFieldBaseBinding)bindings[32], null, (LinearLayout)bindings[11], (LinearLayout)bindings[12],
        (LinearLayout)bindings[13], null, (LinearLayout)bindings[14], (LinearLayout)bindings[15],
        (ImageView)bindings[3], (TextView)bindings[4], (TextView)bindings[10], (TextView)bindings[9],
        (TextView)bindings[7], null, null, (ToolbarBinding)bindings[17], (View)bindings[36],
        (Button)bindings[35], (NestedScrollView)bindings[33], (ConstraintLayout)bindings[1]);
    // Marks every bit dirty until invalidateAll below replaces the value with the single
    // full-rebind bit.
    dirtyFlags = -1L;
    noteLayout = rootLayout;
    dateText = stateText;
    loopIcon = iconView;
    warningIcon = closeIcon;
    // Clearing the tags drops the markers mapBindings used to find these views, so that they are
    // not mapped again.
    noteLayout.setTag(null);
    dateText.setTag(null);
    loopIcon.setTag(null);
    warningIcon.setTag(null);
    // setContainedBinding ties each child binding to this one, so that a rebind request from the
    // child is routed through this binding. The null checks skip slots that mapBindings left
    // empty.
    if (headerLabel != null) {
      setContainedBinding(headerLabel);
    }
    if (summaryLabel != null) {
      setContainedBinding(summaryLabel);
    }
    if (dividerView != null) {
      setContainedBinding(dividerView);
    }
    if (rowMeters != null) {
      setContainedBinding(rowMeters);
    }
    if (rowTime != null) {
      setContainedBinding(rowTime);
    }
    if (rowPace != null) {
      setContainedBinding(rowPace);
    }
    if (rowWatts != null) {
      setContainedBinding(rowWatts);
    }
    if (rowCalories != null) {
      setContainedBinding(rowCalories);
    }
    if (rowCalHr != null) {
      setContainedBinding(rowCalHr);
    }
    if (rowHeartRate != null) {
      setContainedBinding(rowHeartRate);
    }
    if (rowStrokeRate != null) {
      setContainedBinding(rowStrokeRate);
    }
    if (rowSplitsList != null) {
      setContainedBinding(rowSplitsList);
    }
    if (rowSplitsNo != null) {
      setContainedBinding(rowSplitsNo);
    }
    if (rowSplitsTime != null) {
      setContainedBinding(rowSplitsTime);
    }
    if (splitsRecycler != null) {
      setContainedBinding(splitsRecycler);
    }
    rowLayoutB.setTag(null);
    rowLayoutC.setTag(null);
    rowLayoutD.setTag(null);
    rowLayoutF.setTag(null);
    rowLayoutG.setTag(null);
    iconViewSecondary.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    labelMeters.setTag(null);
    labelTime.setTag(null);
    labelPace.setTag(null);
    labelWatts.setTag(null);
    if (includedToolbar != null) {
      setContainedBinding(includedToolbar);
    }
    footerLayout.setTag(null);
    // Stores this binding on the root view so that the data binding utilities can look it up from
    // the view.
    setRootTag(view);
    // Schedules the first complete bind. Nothing is shown until executeBindings runs with the
    // full-rebind bit.
    invalidateAll();
  }
  
  /**
   * Callback for the toolbar that calls selectPreviousInterval on the bound view model. viewModel
   * is assigned in executeBindings before the instance is handed to the toolbar.
   */
  public static final class ClearAction
    implements Function0
  {
    public WorkoutLogDetailsViewModel viewModel;
    
    @Override
    public final Object invoke()
    {
      // Returns null because Function0 must return an Object; the result is not used for anything
      // else here.
      viewModel.selectPreviousInterval();
      return null;
    }
  }
  
  /**
   * Counterpart of ClearAction that calls selectNextInterval. It is filled in and reused the same
   * way.
   */
  public static final class ReloadAction
    implements Function0
  {
    public WorkoutLogDetailsViewModel viewModel;
    
    @Override
    public final Object invoke()
    {
      viewModel.selectNextInterval();
      return null;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    // Copying and zeroing the flags under the lock means that a change arriving during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // The title and view model are read once after the flags are taken, so the whole pass works
    // from one consistent snapshot.
    String title = mTitle;
    WorkoutLogDetailsViewModel viewModel = mSummary;
    String summarySuffix = null;
    androidx.lifecycle.MutableLiveData resultsLiveData = null;
    boolean loopWorkout = false;
    HeartRateSummary analysisType = null;
    PrileTec results = null;
    String wattsValue = null;
    String valueText = null;
    String dividerValue = null;
    String dividerSuffix = null;
    String rowSplitsNoValue = null;
    Boolean shareEnabled = null;
    String suffix = null;
    Boolean expanded = null;
    String shareText = null;
    String rowCalHrValue = null;
    String summaryValue = null;
    Boolean favoriteEnabled = null;
    Boolean enabled = null;
    String rowStrokeRateSuffix = null;
    String rowSplitsNoSuffix = null;
    WorkoutMachineType machineType = null;
    HeartRateSummary splitsType = null;
    HeartRateSummary rowWattsStat = null;
    HeartRateSummary splitsTableType = null;
    Boolean favoriteVisible = null;
    Boolean shareVisible = null;
    String formattedDate = null;
    String formattedDateTime = null;
    ClearAction clear = null;
    ReloadAction reload = null;
    Boolean isFavorite = null;
    String selectedValueText = null;
    String paceUnit = null;
    String paceValue = null;
    String paceLabel = null;
    String headerSuffix = null;
    String rowWattsSuffix = null;
    String rowStrokeRateValue = null;
    String distanceLabel = null;
    String rowTimeSuffix = null;
    String headerValue = null;
    HeartRateSummary summaryType = null;
    boolean hasError = false;
    // Outer guard: skips all LiveData reads when none of their bits, bit 52 or bit 53 is set, for
    // example when only the title changed.
    if ((0x3453f7dbfb7a53L & flags) != 0L)
    {
      // Every read block uses the mask (own bit | bit 52 | bit 53). Here 0x30000000000001 is bit 0
      // plus the view-model and full-rebind bits. updateLiveDataRegistration(0, data) moves the
      // slot-0 observer to the current LiveData, or drops it when data is null, and later changes
      // come back through onFieldChange as localFieldId 0. A null view model gives a null value.
      if ((flags & 0x30000000000001L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.paceLabelLiveData : null;
        updateLiveDataRegistration(0, data);
        paceLabel = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000000002L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.suffixLiveData : null;
        updateLiveDataRegistration(1, data);
        suffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000000010L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.valueTextLiveData : null;
        updateLiveDataRegistration(4, data);
        valueText = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000000040L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.dividerSuffixLiveData : null;
        updateLiveDataRegistration(6, data);
        dividerSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000000200L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowSplitsNoValueLiveData : null;
        updateLiveDataRegistration(9, data);
        rowSplitsNoValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000000800L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.intervalNumberLiveData : null;
        updateLiveDataRegistration(11, data);
        String intervalNumber = data != null ? (String)data.getValue() : null;
        // This value is not pushed as is: the interval number fills the format argument of a
        // string resource, and the formatted text later goes to the toolbar's share text.
        shareText = getRoot().getResources()
            .getString(R.string.workout_log_details_workout_graph_interval, intervalNumber);
      }
      if ((flags & 0x30000000001000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.shareEnabledLiveData : null;
        updateLiveDataRegistration(12, data);
        shareEnabled = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000000002000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.expandedLiveData : null;
        updateLiveDataRegistration(13, data);
        expanded = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000000004000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.summaryTypeLiveData : null;
        updateLiveDataRegistration(14, data);
        summaryType = data != null ? (HeartRateSummary)data.getValue() : null;
      }
      if ((flags & 0x30000000010000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.dividerValueLiveData : null;
        updateLiveDataRegistration(16, data);
        dividerValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000020000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowCalHrValueLiveData : null;
        updateLiveDataRegistration(17, data);
        rowCalHrValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000080000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.summaryValueLiveData : null;
        updateLiveDataRegistration(19, data);
        summaryValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000100000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.favoriteEnabledLiveData : null;
        updateLiveDataRegistration(20, data);
        favoriteEnabled = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000000200000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.enabledLiveData : null;
        updateLiveDataRegistration(21, data);
        enabled = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000000400000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowStrokeRateSuffixLiveData : null;
        updateLiveDataRegistration(22, data);
        rowStrokeRateSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000000800000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowSplitsNoSuffixLiveData : null;
        updateLiveDataRegistration(23, data);
        rowSplitsNoSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000001000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.machineTypeLiveData : null;
        updateLiveDataRegistration(24, data);
        machineType = data != null ? (WorkoutMachineType)data.getValue() : null;
      }
      if ((flags & 0x30000002000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.splitsTypeLiveData : null;
        updateLiveDataRegistration(25, data);
        splitsType = data != null ? (HeartRateSummary)data.getValue() : null;
      }
      // Results are re-read when their own LiveData fires (bit 27) or on a view-model swap or full
      // rebind. Several derived values below (loop flag, interval type, stat kinds) depend on this
      // one read.
      long resultsMask = flags & 0x30000008000000L;
      if (resultsMask != 0L)
      {
        // Kept in an outer variable so that the offline check after this block can reuse the same
        // LiveData when no view model is set.
        resultsLiveData = viewModel != null ? viewModel.prileTecDisplayLiveData : null;
        updateLiveDataRegistration(27, resultsLiveData);
        results = resultsLiveData != null ? (PrileTec)resultsLiveData.getValue() : null;
        Boolean intervalType;
        if (results != null)
        {
          intervalType = results.isIntervalType();
          loopWorkout = results.isLoopWorkout();
        }
        else
        {
          intervalType = null;
          loopWorkout = false;
        }
        // safeUnbox turns a null Boolean into false, so missing results or a null interval flag
        // are treated as a non-interval workout.
        boolean isInterval = ViewDataBinding.safeUnbox(intervalType);
        if (resultsMask != 0L)
        {
          long typeBits;
          long extraBits;
          if (isInterval)
          {
            // These bits are ORed only into the local flags copy, after dirtyFlags was already
            // cleared, so they record the chosen branch for this pass alone.
            typeBits = flags | 0x80000000000000L | 0x200000000000000L;
            extraBits = 576460752303423488L;
          }
          else
          {
            typeBits = flags | 0x40000000000000L | 0x100000000000000L;
            extraBits = 288230376151711744L;
          }
          flags = typeBits | extraBits;
        }
        // Example: results reporting an interval type give IntervalAnalysis, IntervalTable and
        // TotalIntervals; null results give WorkoutAnalysis, SplitsTable and TargetPace.
        analysisType = isInterval ? HeartRateSummary.IntervalAnalysis : HeartRateSummary.WorkoutAnalysis;
        splitsTableType = isInterval ? HeartRateSummary.IntervalTable : HeartRateSummary.SplitsTable;
        rowWattsStat = isInterval ? HeartRateSummary.TotalIntervals : HeartRateSummary.TargetPace;
      }
      if ((flags & 0x30000010000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.favoriteVisibleLiveData : null;
        updateLiveDataRegistration(28, data);
        favoriteVisible = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000040000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.shareVisibleLiveData : null;
        updateLiveDataRegistration(30, data);
        shareVisible = data != null ? (Boolean)data.getValue() : null;
      }
      // Runs only on a view-model swap or full rebind with a non-null view model. If the view
      // model is null, clear, reload and both date strings stay null, and the toolbar actions and
      // date texts are then set to null.
      if ((flags & 0x30000000000000L) != 0L && viewModel != null)
      {
        reload = reloadAction;
        if (reload == null)
        {
          reload = new ReloadAction();
          reloadAction = reload;
        }
        reload.viewModel = viewModel;
        clear = clearAction;
        if (clear == null)
        {
          clear = new ClearAction();
          clearAction = clear;
        }
        clear.viewModel = viewModel;
        formattedDate = viewModel.getFormattedDate();
        formattedDateTime = viewModel.getFormattedDateTime();
      }
      if ((flags & 0x30000080000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.isFavoriteLiveData : null;
        updateLiveDataRegistration(31, data);
        isFavorite = data != null ? (Boolean)data.getValue() : null;
      }
      if ((flags & 0x30000100000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.selectedValueTextLiveData : null;
        updateLiveDataRegistration(32, data);
        selectedValueText = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000200000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.paceUnitLiveData : null;
        updateLiveDataRegistration(33, data);
        paceUnit = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30000400000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.paceValueLiveData : null;
        updateLiveDataRegistration(34, data);
        paceValue = data != null ? (String)data.getValue() : null;
      }
      // The mask covers bit 36 (error) and bit 27 (results), so a change to either re-decides the
      // warning. A non-null Throwable sets bit 61; otherwise bit 60 is set, which enables the
      // offline lookup below.
      long errorMask = flags & 0x30001008000000L;
      if (errorMask != 0L)
      {
        LiveData data = viewModel != null ? viewModel.errorLiveData : null;
        updateLiveDataRegistration(36, data);
        hasError = (data != null ? (Throwable)data.getValue() : null) != null;
        if (errorMask != 0L)
        {
          if (hasError) {
            flags |= 0x2000000000000000L;
          } else {
            flags |= 0x1000000000000000L;
          }
        }
      }
      if ((flags & 0x30002000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.wattsValueLiveData : null;
        updateLiveDataRegistration(37, data);
        wattsValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30004000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.headerSuffixLiveData : null;
        updateLiveDataRegistration(38, data);
        headerSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30008000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowWattsSuffixLiveData : null;
        updateLiveDataRegistration(39, data);
        rowWattsSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30010000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowStrokeRateValueLiveData : null;
        updateLiveDataRegistration(40, data);
        rowStrokeRateValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30020000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.distanceLabelLiveData : null;
        updateLiveDataRegistration(41, data);
        distanceLabel = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30100000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.rowTimeSuffixLiveData : null;
        updateLiveDataRegistration(44, data);
        rowTimeSuffix = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x30400000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.headerValueLiveData : null;
        updateLiveDataRegistration(46, data);
        headerValue = data != null ? (String)data.getValue() : null;
      }
      if ((flags & 0x34000000000000L) != 0L)
      {
        LiveData data = viewModel != null ? viewModel.summarySuffixLiveData : null;
        updateLiveDataRegistration(50, data);
        if (data != null) {
          summarySuffix = (String)data.getValue();
        }
      }
    }
    // Shown when loading failed, or else when the workout is offline.
    boolean showWarning;
    // Reached only when no error was found. The results LiveData is registered again at slot 27 so
    // that offline changes keep being observed. Example: no error and results.isOffline() true
    // gives showWarning true; null results give false.
    if ((flags & 0x1000000000000000L) != 0L)
    {
      LiveData data;
      if (viewModel != null) {
        data = viewModel.prileTecDisplayLiveData;
      } else {
        data = resultsLiveData;
      }
      updateLiveDataRegistration(27, data);
      if (data != null) {
        results = (PrileTec)data.getValue();
      }
      showWarning = results != null ? results.isOffline() : false;
    }
    else
    {
      showWarning = false;
    }
    // Same mask as errorMask. An error forces showWarning to true even though the offline branch
    // was skipped. Outside the mask the warning views below are not touched at all, so they keep
    // their last visibility.
    long warningMask = flags & 0x30001008000000L;
    if (warningMask != 0L)
    {
      if (hasError) {
        showWarning = true;
      }
    }
    else
    {
      showWarning = false;
    }
    // Only a view-model swap or full rebind refreshes these, because the date strings are plain
    // getters, not LiveData. rowHeartRate receives the whole view model, and labelWatts shows the
    // formatted date-time.
    if ((flags & 0x30000000000000L) != 0L)
    {
      TextViewBindingAdapter.setText(dateText, formattedDate);
      rowHeartRate.setWorkoutDetails(viewModel);
      TextViewBindingAdapter.setText(labelWatts, formattedDateTime);
      includedToolbar.setClearAction(clear);
      includedToolbar.setReloadAction(reload);
    }
    // The three loop indicators share loopWorkout, which is false when results are null; the stat
    // kinds come from the interval branch above.
    if ((flags & 0x30000008000000L) != 0L)
    {
      BindingAdapters.setVisible(loopIcon, loopWorkout);
      rowWatts.setStat(rowWattsStat);
      rowHeartRate.setResultsData(analysisType);
      rowSplitsList.setResultsData(splitsTableType);
      BindingAdapters.setVisible(iconViewSecondary, loopWorkout);
      BindingAdapters.setVisible(labelMeters, loopWorkout);
    }
    if (warningMask != 0L)
    {
      BindingAdapters.setVisible(warningIcon, showWarning);
      BindingAdapters.setVisible(labelTime, showWarning);
      BindingAdapters.setVisible(labelPace, showWarning);
    }
    // Bit 53 alone: these stat kinds and large flags are constants, so they are set only on a full
    // rebind and not when the view model is swapped.
    if ((0x20000000000000L & flags) != 0L)
    {
      headerLabel.setStat(HeartRateSummary.AvgPower);
      dividerView.setStat(HeartRateSummary.CaloriesPerHour);
      Boolean large = Boolean.TRUE;
      rowMeters.setLarge(large);
      rowMeters.setStat(HeartRateSummary.AvgPace);
      rowTime.setLarge(large);
      rowTime.setStat(HeartRateSummary.Distance);
      rowPace.setStat(HeartRateSummary.DragFactor);
      rowWatts.setLarge(large);
      rowCalories.setLarge(large);
      rowCalories.setStat(HeartRateSummary.Time);
      rowCalHr.setStat(HeartRateSummary.WeightClass);
      rowStrokeRate.setStat(HeartRateSummary.RestDistance);
      rowSplitsTime.setStat(HeartRateSummary.Calories);
    }
    // From here on, each push uses exactly the mask of its read block. A wider mask here would
    // push a local that was never read, which is still null, and would clear the view.
    if ((0x30004000000000L & flags) != 0L) {
      headerLabel.setSuffix(headerSuffix);
    }
    if ((0x30400000000000L & flags) != 0L) {
      headerLabel.setValueText(headerValue);
    }
    if ((flags & 0x30000000004000L) != 0L) {
      summaryLabel.setStat(summaryType);
    }
    if ((flags & 0x34000000000000L) != 0L) {
      summaryLabel.setSuffix(summarySuffix);
    }
    if ((flags & 0x30000000080000L) != 0L) {
      summaryLabel.setValueText(summaryValue);
    }
    if ((flags & 0x30000000000040L) != 0L) {
      dividerView.setSuffix(dividerSuffix);
    }
    if ((flags & 0x30000000010000L) != 0L) {
      dividerView.setValueText(dividerValue);
    }
    if ((flags & 0x30000200000000L) != 0L) {
      rowMeters.setSuffix(paceUnit);
    }
    if ((flags & 0x30000000000001L) != 0L) {
      rowMeters.setValueText(paceLabel);
    }
    if ((flags & 0x30100000000000L) != 0L) {
      rowTime.setSuffix(rowTimeSuffix);
    }
    if ((flags & 0x30020000000000L) != 0L) {
      rowTime.setValueText(distanceLabel);
    }
    if ((flags & 0x30000400000000L) != 0L) {
      rowPace.setValueText(paceValue);
    }
    if ((flags & 0x30008000000000L) != 0L) {
      rowWatts.setSuffix(rowWattsSuffix);
    }
    if ((flags & 0x30002000000000L) != 0L) {
      rowWatts.setValueText(wattsValue);
    }
    if ((flags & 0x30000100000000L) != 0L) {
      rowCalories.setValueText(selectedValueText);
    }
    if ((flags & 0x30000000020000L) != 0L) {
      rowCalHr.setValueText(rowCalHrValue);
    }
    if ((flags & 0x30000000200000L) != 0L) {
      rowHeartRate.setReviewMode(enabled);
    }
    if ((flags & 0x30000000400000L) != 0L) {
      rowStrokeRate.setSuffix(rowStrokeRateSuffix);
    }
    if ((flags & 0x30010000000000L) != 0L) {
      rowStrokeRate.setValueText(rowStrokeRateValue);
    }
    if ((flags & 0x30000000002000L) != 0L) {
      rowSplitsList.setExpanded(expanded);
    }
    if ((flags & 0x30000001000000L) != 0L) {
      rowSplitsList.setWorkoutMachineType(machineType);
    }
    if ((0x30000002000000L & flags) != 0L) {
      rowSplitsNo.setStat(splitsType);
    }
    if ((0x30000000800000L & flags) != 0L) {
      rowSplitsNo.setSuffix(rowSplitsNoSuffix);
    }
    if ((flags & 0x30000000000200L) != 0L) {
      rowSplitsNo.setValueText(rowSplitsNoValue);
    }
    if ((flags & 0x30000000000002L) != 0L) {
      rowSplitsTime.setSuffix(suffix);
    }
    if ((flags & 0x30000000000010L) != 0L) {
      rowSplitsTime.setValueText(valueText);
    }
    if ((0x30000080000000L & flags) != 0L) {
      includedToolbar.setIsFavorite(isFavorite);
    }
    if ((0x30000040000000L & flags) != 0L) {
      includedToolbar.setShareVisible(shareVisible);
    }
    if ((flags & 0x30000000100000L) != 0L) {
      includedToolbar.setFavoriteEnabled(favoriteEnabled);
    }
    if ((0x30000000001000L & flags) != 0L) {
      includedToolbar.setShareEnabled(shareEnabled);
    }
    if ((0x30000010000000L & flags) != 0L) {
      includedToolbar.setFavoriteVisible(favoriteVisible);
    }
    if ((0x30000000000800L & flags) != 0L) {
      includedToolbar.setShareText(shareText);
    }
    // Bits 51 and 53: the title changes only through setTitle or a full rebind, and it is
    // independent of the view model and the outer read guard.
    if ((flags & 0x28000000000000L) != 0L) {
      includedToolbar.setTitleText(title);
    }
    // The setters above only mark the children dirty. executeBindingsOn makes each child apply its
    // changes now, in the same pass as this binding.
    executeBindingsOn(includedToolbar);
    executeBindingsOn(rowCalories);
    executeBindingsOn(rowMeters);
    executeBindingsOn(rowTime);
    executeBindingsOn(rowWatts);
    executeBindingsOn(rowHeartRate);
    executeBindingsOn(rowSplitsList);
    executeBindingsOn(summaryLabel);
    executeBindingsOn(headerLabel);
    executeBindingsOn(dividerView);
    executeBindingsOn(rowPace);
    executeBindingsOn(rowSplitsNo);
    executeBindingsOn(rowSplitsTime);
    executeBindingsOn(rowStrokeRate);
    executeBindingsOn(rowCalHr);
    executeBindingsOn(splitsRecycler);
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Plain assignment rather than OR: bit 53 is part of every mask, so it alone covers any bits
      // that were pending.
      dirtyFlags = 9007199254740992L;
    }
    // Children are invalidated too, so their constant and derived values are also rebound on the
    // next pass.
    includedToolbar.invalidateAll();
    rowCalories.invalidateAll();
    rowMeters.invalidateAll();
    rowTime.invalidateAll();
    rowWatts.invalidateAll();
    rowHeartRate.invalidateAll();
    rowSplitsList.invalidateAll();
    summaryLabel.invalidateAll();
    headerLabel.invalidateAll();
    dividerView.invalidateAll();
    rowPace.invalidateAll();
    rowSplitsNo.invalidateAll();
    rowSplitsTime.invalidateAll();
    rowStrokeRate.invalidateAll();
    rowCalHr.invalidateAll();
    splitsRecycler.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Only this binding's own flags are read under the lock; the children are asked afterwards,
      // each under its own state.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Any dirty child counts as pending, because executeBindings is what flushes the children.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    if (rowCalories.hasPendingBindings()) {
      return true;
    }
    if (rowMeters.hasPendingBindings()) {
      return true;
    }
    if (rowTime.hasPendingBindings()) {
      return true;
    }
    if (rowWatts.hasPendingBindings()) {
      return true;
    }
    if (rowHeartRate.hasPendingBindings()) {
      return true;
    }
    if (rowSplitsList.hasPendingBindings()) {
      return true;
    }
    if (summaryLabel.hasPendingBindings()) {
      return true;
    }
    if (headerLabel.hasPendingBindings()) {
      return true;
    }
    if (dividerView.hasPendingBindings()) {
      return true;
    }
    if (rowPace.hasPendingBindings()) {
      return true;
    }
    if (rowSplitsNo.hasPendingBindings()) {
      return true;
    }
    if (rowSplitsTime.hasPendingBindings()) {
      return true;
    }
    if (rowStrokeRate.hasPendingBindings()) {
      return true;
    }
    if (rowCalHr.hasPendingBindings()) {
      return true;
    }
    if (splitsRecycler.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 means the whole
    // observed object changed. Each case sets bit 1 << localFieldId, for example slot 27 (results)
    // sets 0x8000000. Returning true asks the framework to rebind, and other fieldIds return
    // false.
    switch (localFieldId)
    {
    case 0:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
        }
        return true;
      }
      return false;
    }
    case 1:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
        }
        return true;
      }
      return false;
    }
    case 2:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 4L;
        }
        return true;
      }
      return false;
    }
    case 3:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 8L;
        }
        return true;
      }
      return false;
    }
    case 4:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }
    case 5:
    {
      PrileTecDetailsBinding binding = (PrileTecDetailsBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
      return false;
    }
    case 6:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
      return false;
    }
    case 7:
    {
      ToolbarBinding binding = (ToolbarBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
      return false;
    }
    case 8:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x100L;
        }
        return true;
      }
      return false;
    }
    case 9:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x200L;
        }
        return true;
      }
      return false;
    }
    case 10:
    {
      SearchFieldBaseBinding binding = (SearchFieldBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x400L;
        }
        return true;
      }
      return false;
    }
    case 11:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x800L;
        }
        return true;
      }
      return false;
    }
    case 12:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1000L;
        }
        return true;
      }
      return false;
    }
    case 13:
    {
      androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2000L;
        }
        return true;
      }
      return false;
    }
    case 14:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4000L;
        }
        return true;
      }
      return false;
    }
    case 15:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x8000L;
        }
        return true;
      }
      return false;
    }
    case 16:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10000L;
        }
        return true;
      }
      return false;
    }
    case 17:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20000L;
        }
        return true;
      }
      return false;
    }
    case 18:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40000L;
        }
        return true;
      }
      return false;
    }
    case 19:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80000L;
        }
        return true;
      }
      return false;
    }
    case 20:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x100000L;
        }
        return true;
      }
      return false;
    }
    case 21:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x200000L;
        }
        return true;
      }
      return false;
    }
    case 22:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x400000L;
        }
        return true;
      }
      return false;
    }
    case 23:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x800000L;
        }
        return true;
      }
      return false;
    }
    case 24:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1000000L;
        }
        return true;
      }
      return false;
    }
    case 25:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2000000L;
        }
        return true;
      }
      return false;
    }
    case 26:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4000000L;
        }
        return true;
      }
      return false;
    }
    case 27:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x8000000L;
        }
        return true;
      }
      return false;
    }
    case 28:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10000000L;
        }
        return true;
      }
      return false;
    }
    case 29:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20000000L;
        }
        return true;
      }
      return false;
    }
    case 30:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40000000L;
        }
        return true;
      }
      return false;
    }
    case 31:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80000000L;
        }
        return true;
      }
      return false;
    }
    case 32:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x100000000L;
        }
        return true;
      }
      return false;
    }
    case 33:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x200000000L;
        }
        return true;
      }
      return false;
    }
    case 34:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x400000000L;
        }
        return true;
      }
      return false;
    }
    case 35:
    {
      IntervalDataHeaderBinding binding = (IntervalDataHeaderBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x800000000L;
        }
        return true;
      }
      return false;
    }
    case 36:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1000000000L;
        }
        return true;
      }
      return false;
    }
    case 37:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2000000000L;
        }
        return true;
      }
      return false;
    }
    case 38:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4000000000L;
        }
        return true;
      }
      return false;
    }
    case 39:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x8000000000L;
        }
        return true;
      }
      return false;
    }
    case 40:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10000000000L;
        }
        return true;
      }
      return false;
    }
    case 41:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20000000000L;
        }
        return true;
      }
      return false;
    }
    case 42:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40000000000L;
        }
        return true;
      }
      return false;
    }
    case 43:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80000000000L;
        }
        return true;
      }
      return false;
    }
    case 44:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x100000000000L;
        }
        return true;
      }
      return false;
    }
    case 45:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x200000000000L;
        }
        return true;
      }
      return false;
    }
    case 46:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x400000000000L;
        }
        return true;
      }
      return false;
    }
    case 47:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x800000000000L;
        }
        return true;
      }
      return false;
    }
    case 48:
    {
      ValueDisplayBaseBinding binding = (ValueDisplayBaseBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1000000000000L;
        }
        return true;
      }
      return false;
    }
    case 49:
    {
      WorkoutTypeBinding binding = (WorkoutTypeBinding)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2000000000000L;
        }
        return true;
      }
      return false;
    }
    case 50:
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4000000000000L;
        }
        return true;
      }
      return false;
    }
    // Slots above 50 have no bit and are ignored.
    default:
      return false;
    }
  }
  
  @Override
  public final void setTitle(String title)
  {
    // The field is stored before bit 51 is set, so a pass that sees the bit also sees the new
    // title. notifyPropertyChanged then tells property listeners, and requestRebind schedules the
    // pass.
    mTitle = title;
    synchronized (this)
    {
      dirtyFlags |= 0x8000000000000L;
    }
    notifyPropertyChanged(140);
    requestRebind();
  }
  
  @Override
  public final void setSummary(WorkoutLogDetailsViewModel viewModel)
  {
    // Bit 52 is in every LiveData mask, so a new view model (or null) makes the next pass re-read
    // all of its LiveData, move every observer registration and rebuild the toolbar actions.
    mSummary = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x10000000000000L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object viewModel)
  {
    // variableId is not checked, so every variable goes to setSummary and must be a
    // WorkoutLogDetailsViewModel or null, or the cast throws. The call always reports the variable
    // as handled.
    setSummary((WorkoutLogDetailsViewModel)viewModel);
    return true;
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner)
  {
    // Every child gets the same owner after this binding, so the LiveData they observe is tied to
    // the same lifecycle as this binding's own observers.
    super.setLifecycleOwner(owner);
    includedToolbar.setLifecycleOwner(owner);
    rowCalories.setLifecycleOwner(owner);
    rowMeters.setLifecycleOwner(owner);
    rowTime.setLifecycleOwner(owner);
    rowWatts.setLifecycleOwner(owner);
    rowHeartRate.setLifecycleOwner(owner);
    rowSplitsList.setLifecycleOwner(owner);
    summaryLabel.setLifecycleOwner(owner);
    headerLabel.setLifecycleOwner(owner);
    dividerView.setLifecycleOwner(owner);
    rowPace.setLifecycleOwner(owner);
    rowSplitsNo.setLifecycleOwner(owner);
    rowSplitsTime.setLifecycleOwner(owner);
    rowStrokeRate.setLifecycleOwner(owner);
    rowCalHr.setLifecycleOwner(owner);
    splitsRecycler.setLifecycleOwner(owner);
  }
}
