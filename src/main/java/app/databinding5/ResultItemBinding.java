/*
 * Base binding for result rows. It keeps the five shared views as final fields, along with the
 * selected and summary variables that subclasses read when binding. Subclasses implement the three
 * setters, which decide how each change is marked dirty and applied.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class ResultItemBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final FrameLayout frameLayout;

    public final ImageView iconView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public Boolean selected;

    public WorkoutCell summary;

    public ResultItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout, AppCompatTextView appCompatTextView2) {
        // Passing 0 as the local field count means this binding registers no observable fields.
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.iconView = imageView;
        this.containerLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.subtitleView = appCompatTextView2;
    }

    public abstract void setSelected(Boolean bool);

    public abstract void setStatus(WorkoutScreenWeights workoutScreenWeights);

    public abstract void setSummary(WorkoutCell workoutCell);
}
