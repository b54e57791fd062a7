/*
 * Abstract binding for a workout log details screen: it holds three bound inputs (results data, a
 * review mode flag and the details view model) and the layout's views, including three graphs and
 * three nested bindings for interval data, heart rate data and heart rate zones. The superclass is
 * given 24 observable slots. Several views are exposed under two names:
 * includeItemWorkoutLogDetailsIntervalData is intervalData, heartRateInfo is thirdIconImage, and
 * heartRateContainer is the root of heartRateData. showInfo is a plain holder with no dirty bit or
 * notification.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mirarel.WorkoutLogDetailsViewModel;

import com.ixravik.featurelogbookdetails.views.HeartRateResultsGraph;
import com.ixravik.featurelogbookdetails.views.PacePowerResultsGraph;
import com.ixravik.featurelogbookdetails.views.StrokeRateCadenceResultsGraph;

import heartrate.HeartRateSummary;

public abstract class PrileTecDetailsBinding extends ViewDataBinding {

    public HeartRateSummary resultsData;

    public Boolean reviewMode;

    public WorkoutLogDetailsViewModel workoutDetails;

    public final ImageButton actionButton;

    public final ImageView iconImage;

    public final HeartRateResultsGraph heartRateResultsGraph;

    public final PacePowerResultsGraph pacePowerResultsGraph;

    public final StrokeRateCadenceResultsGraph strokeRateCadenceResultsGraph;

    public final ImageView secondIconImage;

    public final ImageView thirdIconImage;

    public final IntervalDataBaseBinding intervalData;

    public final View divider;

    public final HeartRateDataBindingBase heartRateData;

    public final HeartRateZonesBinding heartRateZones;

    public final TextView titleText;

    public final Space spacer;

    public final TextView firstDetailText;

    public final TextView secondDetailText;

    public final TextView thirdDetailText;

    public final TextView fourthDetailText;

    public final TextView fifthDetailText;

    public final TextView sixthDetailText;

    public final TextView seventhDetailText;

    public PrileTecDetailsBinding(Object obj, View view, ImageButton imageButton, ImageView imageView,
            HeartRateResultsGraph heartRateResultsGraph, PacePowerResultsGraph pacePowerResultsGraph,
            StrokeRateCadenceResultsGraph strokeRateCadenceResultsGraph, ImageView imageView2, ImageView imageView3,
            IntervalDataBaseBinding intervalDataBaseBinding, View view2, HeartRateDataBindingBase heartRateDataBindingBase,
            HeartRateZonesBinding heartRateZonesBinding, TextView textView, Space space, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8) {
        // Reserves 24 slots for observables or nested bindings that a subclass may register.
        super(obj, view, 24);
        this.actionButton = imageButton;
        this.iconImage = imageView;
        this.heartRateResultsGraph = heartRateResultsGraph;
        this.pacePowerResultsGraph = pacePowerResultsGraph;
        this.strokeRateCadenceResultsGraph = strokeRateCadenceResultsGraph;
        this.secondIconImage = imageView2;
        this.thirdIconImage = imageView3;
        // Both intervalData and includeItemWorkoutLogDetailsIntervalData are set from this one
        // argument.
        this.intervalData = intervalDataBaseBinding;
        this.divider = view2;
        this.heartRateData = heartRateDataBindingBase;
        this.heartRateZones = heartRateZonesBinding;
        this.titleText = textView;
        this.spacer = space;
        this.firstDetailText = textView2;
        this.secondDetailText = textView3;
        this.thirdDetailText = textView4;
        this.fourthDetailText = textView5;
        this.fifthDetailText = textView6;
        this.sixthDetailText = textView7;
        this.seventhDetailText = textView8;
        this.includeItemWorkoutLogDetailsIntervalData = intervalDataBaseBinding;
        // The same ImageView as thirdIconImage, so a change through either name affects one view.
        this.heartRateInfo = imageView3;
        // Null when heartRateData is null; otherwise the include's root view, so callers must
        // check for null before use.
        this.heartRateContainer = heartRateDataBindingBase == null ? null : heartRateDataBindingBase.getRoot();
    }

    /** The interval data include, under its include id's name. */
    public final IntervalDataBaseBinding includeItemWorkoutLogDetailsIntervalData;

    /** The heart rate section's icon (binding slot 11, above the heart rate graph). */
    public final ImageView heartRateInfo;

    /** The heart rate data section (root of the heart rate data include). */
    public final View heartRateContainer;

    // Inferred from callers: the fragment toggles it on a tap of the heart rate icon; no layout
    // variable binds it, so it only keeps the value.
    public Boolean mShowInfo;

    /**
     * Returns whatever setShowInfo last stored, or null if it was never called.
     */
    public Boolean getShowInfo() {
        return mShowInfo;
    }

    /**
     * Stores the value and nothing else: no dirty bit, property notification or rebind follows.
     */
    public void setShowInfo(Boolean showInfo) {
        mShowInfo = showInfo;
    }

    public abstract void setResultsData(HeartRateSummary resultsData);

    public abstract void setReviewMode(Boolean reviewMode);

    public abstract void setWorkoutDetails(WorkoutLogDetailsViewModel workoutDetails);
}
