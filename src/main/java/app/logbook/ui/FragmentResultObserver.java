/*
 * Routes one observed value to one of several screens, choosing the branch by the kind fixed at
 * construction and casting target to the type that branch expects. Kind 0 handles a logbook load
 * result: on a successful resource that carries a throwable, it may pass a new list to the adapter
 * and then opens a loading-error dialog through the navigator. Kind 1 hands a non-empty list to
 * the workout log details adapter, and kind 2 makes the settings profile view model refresh its
 * loading state. Kind 3 hides the overlay and the setup screen, and kind 5 starts the header icon
 * animation on success. Kind and target must agree, since each branch casts without checking.
 */
package app.logbook.ui;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.o;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.v_2;

import activeworkout.ActiveWorkoutFragment;
import app.data.ScreenController;
import app.databinding5.ResultsBaseBinding;
import app.databinding5.ValueCellBinding;
import app.errors.TypedException;
import app.fragments.BaseFragment;
import app.navbar.NetworkErrorText;
import app.settings2.SettingsProfileViewModel;
import app.ui.panes.LargeAldeRexFragment;
import app.ui2.CoroutineBuilders;
import app.workout.dashboard.WorkoutFragment;
import app.alderex.AldeRexGraphFragment;
import navigation.BaseNavigator;
import workout.adapters.WorkoutLogAdapter;
import workout.mainnav.MainNavigator;
import workout.mainnav.MainNavigatorImpl;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogbook.fragments.LogbookFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import java.util.Collection;
import java.util.List;

import kr.j_2;

import app.core3.y_2;

import yq.i_2;
import yq.t_2;

import zq.x_2;

/**
 * Both fields are final, so an instance always dispatches to the same branch with the same target.
 */
public final class FragmentResultObserver implements j0_2 {

    /**
     * Selects the branch in d. Only 0, 1, 2, 3 and 5 have branches, and any other value makes d
     * return without doing anything.
     */
    public final int kind;
    /**
     * The screen or view model that the branch acts on. Its runtime type must match kind, or the
     * cast in d throws ClassCastException.
     */
    public final Object target;

    public FragmentResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * The observed value's type also depends on kind: a Resource for 0, 2 and 5, a List for 1, and
     * t_2 for 3.
     */
    @Override
    public final void d(Object objectToObserve) {
        int kind = this.kind;
        // Starts null so that kind 5 calls start only when the background drawable really
        // implements Animatable.
        Animatable animatable = null;
        // Stays null unless the throwable is a TypedException, so any other error builds the
        // dialog model with a null message.
        String message = null;
        switch (kind) {
            case 0: {
                LogbookFragment fragment = (LogbookFragment) target;
                Resource resource = (Resource) objectToObserve;
                int defaultPosition = LogbookFragment.defaultPosition;
                j_2.f(fragment, "this$0");
                Resource.Success success;
                // Only a Resource.Success is handled. Any other state, including a null resource,
                // leaves success null and the branch does nothing.
                if (resource instanceof Resource.Success) {
                    success = (Resource.Success) resource;
                } else {
                    success = null;
                }
                if (success != null) {
                    Throwable unhandledData = (Throwable) success.getUnhandledData();
                    // A success whose getUnhandledData value is null is ignored. Only a non-null
                    // throwable leads to the list check and the dialog.
                    if (unhandledData != null) {
                        v_2 adapter = fragment.getAdapter();
                        Collection currentList = adapter.c.f;
                        j_2.e(currentList, "currentList");
                        // The id check below runs only when the list is non-empty.
                        if (!currentList.isEmpty()) {
                            currentList = adapter.c.f;
                            j_2.e(currentList, "currentList");
                            if (!currentList.isEmpty()) {
                                List list = adapter.c.f;
                                j_2.e(list, "currentList");
                                // drop a trailing placeholder entry
                                if (((PrileTec) x_2.W(list)).getId() == 0) {
                                    list = adapter.c.f;
                                    j_2.e(list, "currentList");
                                    List list2 = adapter.c.f;
                                    j_2.e(list2, "currentList");
                                    // The list that x_2.a0 builds from the current list and the
                                    // element checked above is passed to adapter.q.
                                    adapter.q(x_2.a0(list, x_2.W(list2)));
                                }
                            }
                        }
                        // The navigator must be set before this observer fires. If it is null,
                        // j_2.l is called, and if that returns, throw null raises a
                        // NullPointerException.
                        MainNavigator navigator = fragment.navigator;
                        if (navigator == null) {
                            j_2.l("navigator");
                            throw null;
                        }
                        // The cast throws ClassCastException for any MainNavigator other than
                        // MainNavigatorImpl. The fragment and nav controller used below come from
                        // it.
                        BaseNavigator baseNavigator = (MainNavigatorImpl) navigator;
                        TypedException cause;
                        if (unhandledData instanceof TypedException) {
                            cause = (TypedException) unhandledData;
                        } else {
                            cause = null;
                        }
                        if (cause != null) {
                            Resources resources = baseNavigator.fragment.D();
                            j_2.e(resources, "fragment.resources");
                            message = NetworkErrorText.getMessage(cause, resources);
                        }
                        // The dialog gets a single argument under the key model: an
                        // InfoDialogModel with the general networking error title, the message and
                        // the platform OK text.
                        i_2[] pairs = new i_2[1];
                        String title = baseNavigator.fragment.G(R.string.networking_general_error_title);
                        j_2.e(title, "fragment.getString(R.string.networking_general_error_title)");
                        String okText = baseNavigator.fragment.G(android.R.string.ok);
                        j_2.e(okText, "fragment.getString(android.R.string.ok)");
                        InfoDialogModel infoDialogModel = new InfoDialogModel(title, message, okText, false, 8, null);
                        pairs[0] = new i_2<>("model", infoDialogModel);
                        Bundle bundle = o.e(pairs);
                        // Any Throwable thrown by navigation is caught and passed to y_2.e, so a
                        // failed navigation does not escape the observer.
                        try {
                            CoroutineBuilders.navigate(baseNavigator.getNavController(), R.id.action_dialogLogbookLoadingError, bundle, 4);
                            t_2 unit = t_2.a;
                        } catch (Throwable throwable) {
                            y_2.e(throwable);
                        }
                    }
                }
                return;
            }

            case 1: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) target;
                List list = (List) objectToObserve;
                int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                j_2.f(fragment, "this$0");
                j_2.e(list, "list");
                // An empty list is ignored and the adapter is not called, so it keeps its previous
                // contents.
                if (!list.isEmpty()) {
                    ((WorkoutLogAdapter) fragment.adapter.getValue()).q(list);
                }
                return;
            }

            case 2: {
                SettingsProfileViewModel settingsProfileViewModel = (SettingsProfileViewModel) target;
                Resource resource = (Resource) objectToObserve;
                j_2.f(settingsProfileViewModel, "this$0");
                // The resource is never inspected, so every emission, whatever its state, triggers
                // refreshLoadingState.
                settingsProfileViewModel.refreshLoadingState();
                return;
            }

            case 3: {
                WorkoutFragment workoutFragment = (WorkoutFragment) target;
                t_2 unit = (t_2) objectToObserve;
                int defaultFlag = WorkoutFragment.DEFAULT_FLAG;
                j_2.f(workoutFragment, "this$0");
                // The overlay is hidden first, then the setup overlay controller hides its screen.
                // A null controller reaches j_2.l and throw null instead of hideScreen. The
                // emitted value itself is not read.
                BaseFragment.hideOverlay(workoutFragment);
                ScreenController screenController = workoutFragment.workoutSetupOverlayVisibilityManager;
                if (screenController == null) {
                    j_2.l("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
                screenController.hideScreen();
                return;
            }

            case 5: {
                BaseFragment largeAldeRexFragment = (LargeAldeRexFragment) target;
                Resource state = (Resource) objectToObserve;
                int defaultFlag = LargeAldeRexFragment.DEFAULT_FLAG;
                j_2.f(largeAldeRexFragment, "this$0");
                Resource.Success success;
                // Only a Resource.Success starts the animation. Any other state, or null, leaves
                // the icon untouched.
                if (state instanceof Resource.Success) {
                    success = (Resource.Success) state;
                } else {
                    success = null;
                }
                if (success != null) {
                    success.getData();
                    t_2 unit = t_2.a;
                    ValueCellBinding valueCell = ((ResultsBaseBinding) largeAldeRexFragment.getBinding()).header;
                    // The icon is marked activated before its background is read, so the current
                    // drawable reflects the activated state. getBackground is dereferenced
                    // directly, so the icon must have a background.
                    valueCell.icon.setActivated(true);
                    Drawable drawable = valueCell.icon.getBackground().getCurrent();
                    if (drawable instanceof Animatable) {
                        animatable = (Animatable) drawable;
                    }
                    if (animatable != null) {
                        animatable.start();
                    }
                }
                return;
            }

            // The graph screen's case now lives in
            // app.logbook.ui.GraphLabelObserver.
        }
    }
}
