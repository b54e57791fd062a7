/*
 * Declares an abstract layout binding that holds eight cue views of mixed types and a
 * SettingsProfileViewModel variable, leaving setViewModel and the binding work to a subclass. The
 * constructor stores each view it is given, and its super call passes 4 as the count of local
 * field slots the subclass can observe.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding4.LabelBinding;
import app.settings2.SettingsProfileViewModel;

public abstract class GaltaVanSettingsBinding2 extends ViewDataBinding {
    public final TextView averagePaceCue;
    public final View caloriesCue;
    public final ProgressBar currentPaceCue;
    public final View heartRateCue;
    public final ImageView metersCue;
    public final LabelBinding strokeRateCue;
    public final TextView timeCue;
    public final TextView workoutSummaryCue;
    public SettingsProfileViewModel viewModel;

    public GaltaVanSettingsBinding2(Object obj, View view, TextView textView, View view2, ProgressBar progressBar, View view3, ImageView imageView, LabelBinding labelBinding, TextView textView2, TextView textView3) {
        super(obj, view, 4);
        this.averagePaceCue = textView;
        this.caloriesCue = view2;
        this.currentPaceCue = progressBar;
        this.heartRateCue = view3;
        this.metersCue = imageView;
        this.strokeRateCue = labelBinding;
        // The last two TextView arguments go to workoutSummaryCue and then timeCue, so callers
        // must pass them in that order, which differs from the order the fields are declared in.
        this.workoutSummaryCue = textView2;
        this.timeCue = textView3;
    }

    public abstract void setViewModel(SettingsProfileViewModel settingsProfileViewModel);
}
