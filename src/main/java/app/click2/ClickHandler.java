package app.click2;

import android.view.View;

import app.galtavan.GaltaVanViewModel;
import app.gardalio.DeviceDetailsViewModel;
import app.options.PacerOptionsAdapter;
import app.pacer.PacerOptionsViewModel;
import app.ui.panes.LargeAldeRexFragment;
import app.units.MetricUnit;
import app.workout.dashboard.WorkoutFragment;
import app.workout.save.WodClickCoroutine;
import app.workout.save.WodViewModel;

import com.ixravik.core.webview.WebViewFragment;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

import app.ui2.y2_2;

import e.e_2;

import workout.config.DataConfigPresenter;

/**
 * One listener shared by six screens. classId picks the branch and target must be that branch's
 * type, or the cast throws ClassCastException; any value other than 0 and 3 takes the default
 * branch. Cases 1, 2 and 4 stand in DeviceDetailsUpdateClickListener, WorkoutSummaryClickListener
 * and PacerModeClickListener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int classId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    WebViewFragment fragment = (WebViewFragment) this.target;
                    bi.d_2.m(fragment).j();
                    return;
                }
            case 3:
                {
                    WorkoutFragment fragment = (WorkoutFragment) this.target;
                    WodViewModel viewModel = fragment.getViewModel();
                    // Same hand-off pattern as the device details branch, here for the workout
                    // view model.
                    y2_2.y(e_2.l(viewModel), null, 0, new WodClickCoroutine(viewModel, null), 3);
                    return;
                }
            default:
                {
                    // Reached for every classId other than 0 and 3.
                    LargeAldeRexFragment fragment = (LargeAldeRexFragment) this.target;
                    ((DataConfigPresenter) fragment.getViewModel()).onButtonClicked();
                    return;
                }
        }
    }

    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }
}
