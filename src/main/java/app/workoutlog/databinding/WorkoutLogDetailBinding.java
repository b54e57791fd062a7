/*
 * Abstract binding type for the workout log details screen. It holds the views and included
 * bindings the layout exposes, from the toolbar and header to value rows, row containers, labels,
 * the scroll view and the footer. Three included bindings can also be reached under a second field
 * name. A summary view model and a title are set through abstract setters that a layout-specific
 * subclass implements, while six other inputs have plain getters and setters.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.mirarel.WorkoutLogDetailsViewModel;

public abstract class WorkoutLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ValueDisplayBaseBinding headerLabel;

  @NonNull
  public final ValueDisplayBaseBinding summaryLabel;

  @NonNull
  public final ValueDisplayBaseBinding dividerView;

  @NonNull
  public final ValueDisplayBaseBinding rowMeters;

  @NonNull
  public final ValueDisplayBaseBinding rowTime;

  @NonNull
  public final ValueDisplayBaseBinding rowPace;

  @NonNull
  public final ValueDisplayBaseBinding rowWatts;

  @NonNull
  public final ValueDisplayBaseBinding rowCalories;

  @NonNull
  public final ValueDisplayBaseBinding rowCalHr;

  @NonNull
  public final ValueDisplayBaseBinding rowStrokeRate;

  @NonNull
  public final SearchFieldBaseBinding splitsRecycler;

  @NonNull
  public final LinearLayout rowLayoutA;

  @NonNull
  public final LinearLayout rowLayoutB;

  @NonNull
  public final LinearLayout rowLayoutC;

  @NonNull
  public final LinearLayout rowLayoutD;

  @NonNull
  public final LinearLayout rowLayoutE;

  @NonNull
  public final LinearLayout rowLayoutF;

  @NonNull
  public final LinearLayout rowLayoutG;

  @NonNull
  public final ImageView iconViewSecondary;

  @NonNull
  public final TextView labelMeters;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelPace;

  @NonNull
  public final TextView labelWatts;

  @NonNull
  public final TextView labelHeartRate;

  /**
   * Same binding type as the toolbar's left header and as SplitsToggleBinding's base.
   */
  @NonNull
  public final IntervalDataHeaderBinding includedHeader;

  /**
   * Typed as the abstract ToolbarBinding, so only its shared fields and setters are reachable
   * without a cast.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout footerLayout;

  public final PrileTecDetailsBinding rowHeartRate;

  /**
   * These three included bindings may be null, so callers must check them before use.
   */
  @Nullable
  public final WorkoutTypeBinding rowSplitsList;

  @Nullable
  public final ValueDisplayBaseBinding rowSplitsNo;

  @Nullable
  public final ValueDisplayBaseBinding rowSplitsTime;

  /**
   * setSummary is abstract, so whether and when this field is filled is up to the subclass.
   */
  public WorkoutLogDetailsViewModel mSummary;

  /**
   * Read by getTitle; nothing in this class writes it, since setTitle is abstract.
   */
  public String mTitle;

  public WorkoutLogDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView stateText, ImageView iconView, ImageView closeIcon,
      ValueDisplayBaseBinding headerLabel, ValueDisplayBaseBinding summaryLabel,
      ValueDisplayBaseBinding dividerView, ValueDisplayBaseBinding rowMeters,
      ValueDisplayBaseBinding rowTime, ValueDisplayBaseBinding rowPace,
      ValueDisplayBaseBinding rowWatts, ValueDisplayBaseBinding rowCalories,
      ValueDisplayBaseBinding rowCalHr, PrileTecDetailsBinding rowHeartRate,
      ValueDisplayBaseBinding rowStrokeRate, WorkoutTypeBinding rowSplitsList,
      ValueDisplayBaseBinding rowSplitsNo, ValueDisplayBaseBinding rowSplitsTime,
      SearchFieldBaseBinding splitsRecycler, LinearLayout rowLayoutA, LinearLayout rowLayoutB,
      LinearLayout rowLayoutC, LinearLayout rowLayoutD, LinearLayout rowLayoutE,
      LinearLayout rowLayoutF, LinearLayout rowLayoutG, ImageView iconViewSecondary,
      TextView labelMeters, TextView labelTime, TextView labelPace, TextView labelWatts,
      TextView labelHeartRate, IntervalDataHeaderBinding includedHeader,
      ToolbarBinding includedToolbar, View divider, Button actionButton, NestedScrollView scrollView,
      ConstraintLayout footerLayout) {
    // Reserves 51 local field ids for objects a subclass registers and handles in its
    // onFieldChange.
    super(_bindingComponent, _root, 51);
    this.rootLayout = rootLayout;
    this.stateText = stateText;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.headerLabel = headerLabel;
    this.summaryLabel = summaryLabel;
    this.dividerView = dividerView;
    this.rowMeters = rowMeters;
    this.rowTime = rowTime;
    this.rowPace = rowPace;
    this.rowWatts = rowWatts;
    this.rowCalories = rowCalories;
    this.rowCalHr = rowCalHr;
    this.rowHeartRate = rowHeartRate;
    this.rowStrokeRate = rowStrokeRate;
    this.rowSplitsList = rowSplitsList;
    this.rowSplitsNo = rowSplitsNo;
    this.rowSplitsTime = rowSplitsTime;
    this.splitsRecycler = splitsRecycler;
    this.rowLayoutA = rowLayoutA;
    this.rowLayoutB = rowLayoutB;
    this.rowLayoutC = rowLayoutC;
    this.rowLayoutD = rowLayoutD;
    this.rowLayoutE = rowLayoutE;
    this.rowLayoutF = rowLayoutF;
    this.rowLayoutG = rowLayoutG;
    this.iconViewSecondary = iconViewSecondary;
    this.labelMeters = labelMeters;
    this.labelTime = labelTime;
    this.labelPace = labelPace;
    this.labelWatts = labelWatts;
    this.labelHeartRate = labelHeartRate;
    this.includedHeader = includedHeader;
    this.includedToolbar = includedToolbar;
    this.divider = divider;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    // Each alias is the same object as rowHeartRate, rowSplitsList or splitsRecycler, so a change
    // made through one name is seen through the other. Because rowSplitsList is nullable,
    // includeSplitsOrIntervalsLogDetails may be null too.
    this.includeCardWorkoutGraphLogDetails = rowHeartRate;
    this.includeSplitsOrIntervalsLogDetails = rowSplitsList;
    this.includeWorkoutLogDetailsNote = splitsRecycler;
  }

  // The included bindings under the names of the layout's include ids, as the fragment and its
  // listeners use them: the graph card, the splits/intervals card and the note.
  public final PrileTecDetailsBinding includeCardWorkoutGraphLogDetails;

  public final WorkoutTypeBinding includeSplitsOrIntervalsLogDetails;

  public final SearchFieldBaseBinding includeWorkoutLogDetailsNote;

  // Inferred from callers: values the fragment hands the layout (loading flags, the plotted
  // strokes, the formatted date, screen and state). No layout variable binds them, so, like
  // generated setters of unused variables, they only keep the value.
  public Boolean mIsLoading;

  /**
   * Typed as Object, so callers must cast on read; this class reads it only in its getter.
   */
  public Object mResultsGraph;

  public Object mScreen;

  /**
   * Expected already formatted; nothing here formats it.
   */
  public String mDate;

  public Boolean mIsLoadingDebounced;

  public Object mState;

  public String getTitle() {
    return mTitle;
  }

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Null is accepted and kept; the getter returns exactly what was last set.
   */
  public void setIsLoading(@Nullable Boolean isLoading) {
    mIsLoading = isLoading;
  }

  public Object getResultsGraph() {
    return mResultsGraph;
  }

  public void setResultsGraph(@Nullable Object resultsGraph) {
    mResultsGraph = resultsGraph;
  }

  public Object getScreen() {
    return mScreen;
  }

  public void setScreen(@Nullable Object screen) {
    mScreen = screen;
  }

  public String getDate() {
    return mDate;
  }

  public void setDate(@Nullable String date) {
    mDate = date;
  }

  public Boolean getIsLoadingDebounced() {
    return mIsLoadingDebounced;
  }

  public void setIsLoadingDebounced(@Nullable Boolean isLoadingDebounced) {
    mIsLoadingDebounced = isLoadingDebounced;
  }

  public Object getState() {
    return mState;
  }

  public void setState(@Nullable Object state) {
    mState = state;
  }

  /**
   * Implemented per layout; this class holds mSummary for it but never sets it.
   */
  public abstract void setSummary(@Nullable WorkoutLogDetailsViewModel summary);

  public abstract void setTitle(@Nullable String title);
}
