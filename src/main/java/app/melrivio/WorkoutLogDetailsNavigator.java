package app.melrivio;

import android.os.Bundle;

import androidx.fragment.app.o;

import com.ixravik.ergdata.R;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogOverlayProgressDialog;

import app.ui2.y2_2;

import main.MainNavigator;

import app.core3.y_2;

import ui.navigation.FragmentNavigator;

import yq.i_2;
import kotlin.Unit;

public final class WorkoutLogDetailsNavigator extends FragmentNavigator implements WorkoutLogDetailsNavigation {
    public final MainNavigator mainNavigator;

    public WorkoutLogDetailsNavigator(o fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }

    /**
     * Pops only while the overlay progress dialog is the current destination. Calling it twice, or
     * with no overlay shown, leaves the back stack unchanged.
     */
    public final void popOverlayProgress() {
        boolean onOverlay = false;
        androidx.navigation.j_2 destination = getNavController().f();
        if (destination != null && destination.x == R.id.workoutLogDetailsOverlayProgress) {
            onOverlay = true;
        }
        if (onOverlay) {
            getNavController().j();
        }
    }

    public final void showOverlayProgress(String str) {
        // The "model" key must match the argument key the progress dialog reads.
        Bundle bundle = androidx.appcompat.widget.o.e(new i_2[]{new i_2<>("model", new WorkoutLogOverlayProgressDialog.Model(str))});
        // Navigation failures are caught and discarded
        try {
            y2_2.A(getNavController(), R.id.action_details_to_overlay_progress, bundle, 4);
            Unit unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
