/*
 * Adapts five unrelated reactions to a single observer type by switching on an int kind that is
 * fixed at construction. Each branch casts target and the emitted value to the types that branch
 * expects. A kind and target that do not match fail with ClassCastException on the first emission.
 * Kinds 0, 1 and 3 ignore the emitted value and only trigger a call on the target. Kind 2
 * republishes results. Every other kind reads a Resource carrying a Boolean and either opens a
 * calibration confirmation or closes the calibration dialog.
 */
package app.observers;

import android.os.Bundle;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import dashboard.DashboardViewModel;
import app.data.ScreenController;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.model.WorkoutCategory;
import ui.navigation.FragmentNavigator;
import app.workout.favorite.SingleCalorieWorkoutViewModel;
import app.workout.navigation.WorkoutIntervalNavigator;
import soldeto.WorkoutErrorDialogHelper;
import app.velretro.InputFieldState;
import seldelio.TimePacePickerNavigator;
import workout.config.DataConfigPresenter;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import app.ui2.y2_2;

import java.util.List;

import yq.t_2;

import zq.z_2;

public final class CalibrationObserver implements j0_2 {
    /**
     * Chooses the branch of d; the value must suit the runtime type of target, since every branch
     * casts it without checking.
     */
    public final int kind;
    /**
     * The object a branch acts on, such as an activity, fragment or view model, depending on kind.
     */
    public final Object target;

    public CalibrationObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per emitted value. For kinds 0, 1 and 3 the value is only cast, never read, so a
     * value of another non-null type still throws ClassCastException.
     */
    @Override
    public final void d(Object property) {
        // Only the default branch sets this, when its result is false and the top destination is
        // the calibration dialog.
        boolean flag = false;
        // Kind 4 (opening the fixed-interval workout) now lives in
        // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalOpenWorkoutObserver.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                t_2 it = (t_2) property;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                kr.j_2.f(mainActivity, "this$0");
                mainActivity.getNavigator().handleEvent();
                return;
            case 1:
                WorkoutLogDetailsFragment workoutLogDetailsFragment = (WorkoutLogDetailsFragment) target;
                t_2 unit = (t_2) property;
                int defaultPosition = WorkoutLogDetailsFragment.DEFAULT_POSITION;
                kr.j_2.f(workoutLogDetailsFragment, "this$0");
                // With no controller set, the else branch does not return normally, because it
                // ends in throw null, which raises NullPointerException.
                ScreenController screenController = workoutLogDetailsFragment.dateTimeFormatter;
                if (screenController != null) {
                    screenController.hideOverlay();
                    return;
                } else {
                    kr.j_2.l("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
            case 2:
                WorkoutLogDetailsViewModel this$0 = (WorkoutLogDetailsViewModel) target;
                List it2 = (List) property;
                kr.j_2.f(this$0, "this$0");
                // Recomputes the chart range and publishes only when kr.j_2.b holds for the
                // selected-results value and Boolean.FALSE; otherwise this emission changes
                // nothing.
                if (kr.j_2.b(this$0.selectedResultsLiveData.d(), Boolean.FALSE)) {
                    this$0.computeChartRange(false);
                    i0_2 resultsOutput = this$0.resultsOutput;
                    // A null unfiltered list falls back to z_2.n, so j is not handed null.
                    List list = (List) this$0.unfilteredResults.d();
                    if (list == null) {
                        list = z_2.n;
                    }
                    resultsOutput.j(list);
                    return;
                }
                return;
            case 3:
                DashboardViewModel this$02 = (DashboardViewModel) target;
                WorkoutCategory workoutCategory = (WorkoutCategory) property;
                kr.j_2.f(this$02, "this$0");
                this$02.updateWorkoutButtonEnabled();
                return;
            default:
                AldeRexRootFragment aldeRexRootFragment = (AldeRexRootFragment) target;
                Resource it4 = (Resource) property;
                int defaultPageIndex = AldeRexRootFragment.DEFAULT_PAGE_INDEX;
                kr.j_2.f(aldeRexRootFragment, "this$0");
                // Any Resource that is not Resource.Success is dropped here, so nothing happens
                // until a Success arrives.
                Resource.Success success = it4 instanceof Resource.Success ? (Resource.Success) it4 : null;
                if (success != null) {
                    // A null data value skips both branches, so only an explicit true or false
                    // acts.
                    Boolean bool = (Boolean) success.getUnhandledData();
                    if (bool != null) {
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) {
                            // Ask for confirmation before starting the calibration
                            FragmentNavigator calibrationNavigator = (DataConfigPresenter) aldeRexRootFragment.getNavigator();
                            // Strings are resolved through the navigator's fragment, so that
                            // fragment must be attached for G to find them.
                            androidx.fragment.app.o fragment = calibrationNavigator.fragment;
                            yq.i_2[] arguments = new yq.i_2[2];
                            arguments[0] = new yq.i_2<>("request_name", "calibration_request");
                            String title = fragment.G(R.string.confirm_calibration_popup_title);
                            kr.j_2.e(title, "getString(R.string.confirm_calibration_popup_title)");
                            String message = fragment.G(R.string.confirm_calibration_popup_message);
                            String buttonText = fragment.G(R.string.confirm_calibration_popup_button);
                            kr.j_2.e(buttonText, "getString(R.string.confirm_calibration_popup_button)");
                            InfoDialogModel model = new InfoDialogModel(title, message, buttonText, false, 8, null);
                            arguments[1] = new yq.i_2<>("model", model);
                            // Both pairs, the request name and the dialog model, travel to the
                            // calibration destination as one argument bundle.
                            Bundle bundle = androidx.appcompat.widget.o.e(arguments);
                            // A navigation failure, for example when the current destination has
                            // no such action, is passed to nk.y_2.e instead of escaping the
                            // observer.
                            try {
                                y2_2.A(calibrationNavigator.getNavController(), R.id.action_workout_to_calibration, bundle, 4);
                            } catch (Throwable th) {
                                nk.y_2.e(th);
                            }
                            return;
                        }
                        if (!booleanValue) {
                            DataConfigPresenter dataConfigPresenter = (DataConfigPresenter) aldeRexRootFragment.getNavigator();
                            try {
                                // A null back stack entry leaves destination null. Then the stack
                                // is popped only when the current destination id is the
                                // calibration dialog, so a false result while another screen is on
                                // top leaves navigation alone.
                                androidx.navigation.e_2 entry = dataConfigPresenter.getNavController().e();
                                androidx.navigation.j_2 destination = entry != null ? entry.w : null;
                                if (destination != null && destination.x == R.id.calibrationDialog) {
                                    flag = true;
                                }
                                if (flag) {
                                    dataConfigPresenter.popBackStack();
                                }
                                return;
                            } catch (Throwable th) {
                                nk.y_2.e(th);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
