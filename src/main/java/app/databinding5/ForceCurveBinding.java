/*
 * Declares the abstract binding for a force-curve screen. It holds final references to the graph
 * view, four text labels, a root ConstraintLayout and three kinds of nested binding, plus a
 * mutable forceCurveData variable. The constructor only stores the views it is handed, and a
 * concrete subclass fills them from the view model through setData.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.workout.pacer.ForceCurveViewModel;

import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

public abstract class ForceCurveBinding extends ViewDataBinding {

    public final TextView averageLabel;

    public final OutputBoxBinding chartHeader;

    public final WorkoutForceCurveGraph forceCurveGraph;

    public final SummaryBinding headerView;

    public final IconTextBinding legendView;

    public final TextView maxLabel;

    public final TextView minLabel;

    public final TextView peakLabel;

    public final ConstraintLayout rootLayout;

    public final SummaryBinding statPanel1;

    public final SummaryBinding statPanel2;

    public ForceCurveViewModel forceCurveData;

    /**
     * Argument order differs from field order: the first SummaryBinding becomes headerView and the
     * last two become statPanel1 and statPanel2, so callers must pass the views in this sequence.
     * The value 18 is handed to ViewDataBinding as its local field count.
     */
    public ForceCurveBinding(Object obj, View view, SummaryBinding summaryBinding, TextView textView, TextView textView2, IconTextBinding iconTextBinding, OutputBoxBinding outputBoxBinding, TextView textView3, TextView textView4, WorkoutForceCurveGraph workoutForceCurveGraph, SummaryBinding summaryBinding2, SummaryBinding summaryBinding3, ConstraintLayout constraintLayout) {
        super(obj, view, 18);
        this.headerView = summaryBinding;
        this.peakLabel = textView;
        this.averageLabel = textView2;
        this.legendView = iconTextBinding;
        this.chartHeader = outputBoxBinding;
        this.minLabel = textView3;
        this.maxLabel = textView4;
        this.forceCurveGraph = workoutForceCurveGraph;
        this.statPanel1 = summaryBinding2;
        this.statPanel2 = summaryBinding3;
        this.rootLayout = constraintLayout;
    }

    public abstract void setData(ForceCurveViewModel aldeRexRootViewModel);
}
