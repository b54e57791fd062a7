/*
 * Abstract binding holder for a summary cell layout made of title and detail texts, an icon, a
 * value text and two spacers. It also holds three variables: the cell data, a weights object and a
 * visibility flag, each applied by a subclass through its abstract setter.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class SummaryBinding extends ViewDataBinding {

    public final AppCompatTextView detailText;
    public final Space bottomSpacer;
    public final ImageView iconView;
    public WorkoutScreenWeights endProperty;
    public WorkoutCell summaryData;
    public Boolean summaryFlag;
    public final Space spacer;
    public final AppCompatTextView titleText;
    public final TextView valueText;

    public abstract void setSummaryData(WorkoutCell workoutCell);

    public abstract void setProperty(WorkoutScreenWeights workoutScreenWeights);

    public abstract void setVisible(Boolean bool);

    public SummaryBinding(Object bindingComponent, View root, Space spacer, AppCompatTextView titleText, ImageView iconView, TextView valueText, Space bottomSpacer, AppCompatTextView detailText) {
        // Zero local observable fields are reserved, so no local field id is available for
        // LiveData observation. The three variable fields are not set here and start as null.
        super(bindingComponent, root, 0);
        this.spacer = spacer;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.bottomSpacer = bottomSpacer;
        this.detailText = detailText;
    }
}
