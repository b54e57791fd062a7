/*
 * Abstract base for the interval data layouts: it holds the twelve values a caller sets, the
 * included header's binding and seven text views, while each subclass decides when and where the
 * values are written. Passing 1 to the superclass reserves a single observable slot, which the
 * subclasses use for the header.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntervalDataBaseBinding extends ViewDataBinding {
    /**
     * Subclass setters store into these fields; assigning a field directly sets no dirty bit, so
     * the view is not updated.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onTimeClick;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDistanceClick;
    public String averagePaceValue;
    public String paceValue;
    public String averagePaceLabel;
    public String paceLabel;
    public String timeLabel;
    public String distanceUnit;
    public String timeValue;
    public String distanceValue;
    public Boolean averagePaceVisible;
    public Boolean paceVisible;

    /**
     * The same object as includeIntervalDataHeader; both fields are filled from one constructor
     * argument.
     */
    public final IntervalDataHeaderBinding headerBinding;

    public final TextView distanceView;
    public final TextView paceView;
    public final TextView averagePaceView;
    public final TextView timeView;
    public final TextView distanceValueView;
    public final TextView paceValueView;
    public final TextView averagePaceLabelView;

    /**
     * Text view arguments are assigned to the fields in order, so a subclass must pass its slots
     * in this same sequence.
     */
    public IntervalDataBaseBinding(Object obj, View view, IntervalDataHeaderBinding intervalDataHeaderBinding,
            TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7) {
        super(obj, view, 1);
        this.headerBinding = intervalDataHeaderBinding;
        this.includeIntervalDataHeader = intervalDataHeaderBinding;
        this.distanceView = textView;
        this.paceView = textView2;
        this.averagePaceView = textView3;
        this.timeView = textView4;
        this.distanceValueView = textView5;
        this.paceValueView = textView6;
        this.averagePaceLabelView = textView7;
    }

    public abstract void setAveragePaceVisible(Boolean averagePaceVisible);

    public abstract void setOnDistanceClick(kotlin.jvm.functions.Function0<kotlin.Unit> onDistanceClick);

    public abstract void setOnTimeClick(kotlin.jvm.functions.Function0<kotlin.Unit> onTimeClick);

    public abstract void setTimeLabel(String timeLabelText);

    public abstract void setPaceLabel(String paceLabelText);

    public abstract void setAveragePaceValue(String averagePaceValue);

    public abstract void setDistanceUnit(String distanceUnit);

    public abstract void setDistanceValue(String distanceValue);

    public abstract void setTimeValue(String timeValue);

    public abstract void setPaceValue(String paceValue);

    public abstract void setAveragePaceLabel(String averagePaceLabelText);

    public abstract void setPaceVisible(Boolean paceVisible);


    /** The header include, under its include id's name. */
    public final IntervalDataHeaderBinding includeIntervalDataHeader;
}
