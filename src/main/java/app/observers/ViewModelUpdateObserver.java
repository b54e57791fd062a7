/*
 * Reacts to LiveData updates for several screens, and a fixed case number decides which body
 * handles the owner passed at construction. The bodies do the following: open the logbook from
 * MainActivity; bind a workout's results into the log details screen; pass the chart point list
 * back into its own live data; copy PM connectivity into the dashboard; or start the header icon
 * animation on the small workout pane once a Resource succeeds. The owner is cast inside each
 * body, so a mismatched owner fails on the first update.
 */
package app.observers;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

import base.BaseFragment;

import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import dashboard.DashboardViewModel;

import app.workout.navigation.WorkoutIntervalNavigator;
import app.workout.navigation.WorkoutIntervalNavigatorImpl;

import java.util.List;

import melrivio.WorkoutLogDetailsViewModel;

import app.ui.panes.SmallAldeRexFragment;

import app.databinding5.StatusTextBinding;
import app.databinding5.SummaryListBinding;

import app.binding3.BaseWorkoutFragment;

import yq.t_2;

import zq.z_2;

/**
 * Each instance runs exactly one body, picked by caseIndex, against the owner cast to that body's
 * type.
 */
public final class ViewModelUpdateObserver implements Observer {
    // Selects which of the observer bodies below runs for this instance
    public final int caseIndex;
    public final Object owner;

    public ViewModelUpdateObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        // Any index outside 0..5 runs the default case, which requires a
        // SmallAldeRexFragment owner.
        switch (caseIndex) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                t_2 unit = (t_2) data;
                int flag = MainActivity.DEFAULT_FLAG;
                kr.j_2.f(activity, "this$0");
                activity.getNavigator().navigateToLogbook();
                return;
            }
            // The binding gets the view model, then a title built from the results, and then the
            // adapter gets the split or interval entries derived from the same results, so the
            // title and the list always describe one PrileTec.
            case 1: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) this.owner;
                PrileTec results = (PrileTec) data;
                int position = WorkoutLogDetailsFragment.defaultPosition;
                kr.j_2.f(fragment, "this$0");
                fragment.getBinding().setViewModel(fragment.getViewModel());
                fragment.getBinding().setTitle(fragment.buildTitle(results));
                fragment.getWorkoutListBinding().detailsAdapter.submitList(WorkoutDetailSplitOrIntervalEntry.Companion.fromPrileTec(results));
                return;
            }
            // The split data is not read. The list taken from chartPointsLiveData, or z_2.n in its
            // place when that list is null, is handed back to the same live data.
            case 2: {
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) this.owner;
                SplitIntervalData splitIntervalData = (SplitIntervalData) data;
                kr.j_2.f(viewModel, "this$0");
                h0_2 liveData = viewModel.chartPointsLiveData;
                List list = (List) liveData.d();
                liveData.j(list == null ? z_2.n : list);
                return;
            }
            // Each connectivity model is passed unchanged into the dashboard's pmConnectivity.
            case 3: {
                DashboardViewModel viewModel = (DashboardViewModel) this.owner;
                SolriToConnectivityModel model = (SolriToConnectivityModel) data;
                kr.j_2.f(viewModel, "this$0");
                viewModel.pmConnectivity.j(model);
                return;
            }
            default: {
                BaseFragment fragment = (SmallAldeRexFragment) this.owner;
                Resource resource = (Resource) data;
                int flag = SmallAldeRexFragment.DEFAULT_FLAG;
                kr.j_2.f(fragment, "this$0");
                // Any Resource that is not a Success leaves the header untouched.
                boolean isSuccess = resource instanceof Resource.Success;
                Animatable animatable = null;
                Resource.Success success;
                if (isSuccess) {
                    success = (Resource.Success) resource;
                } else {
                    success = null;
                }
                if (success != null) {
                    // The success data is read but not used, so the reaction depends only on the
                    // resource being a Success.
                    success.getData();
                    t_2 unit = t_2.a;
                    StatusTextBinding header = ((SummaryListBinding) fragment.getBinding()).header;
                    header.icon.setActivated(true);
                    // Activating the icon can change which state drawable its background shows.
                    // The getCurrent call picks the drawable for the new state, and the animation
                    // starts only when that drawable is Animatable, so a static background stays
                    // as it is.
                    Drawable current = header.icon.getBackground().getCurrent();
                    if (current instanceof Animatable) {
                        animatable = (Animatable) current;
                    }
                    if (animatable != null) {
                        animatable.start();
                    }
                }
                return;
            }
        }
    }
}
