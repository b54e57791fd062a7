/*
 * Another index-dispatched Observer: each index maps to one owner type and handler, and the
 * context is cast to that type when a value arrives. The switch has no default, so index 1 and any
 * index outside 0 to 5 take no action, and index 5 only returns. Apart from the recent-workouts
 * list, the emitted values are ignored and serve only to trigger a refresh on the owner.
 */
package app.gardalio;

import androidx.lifecycle.Observer;

import app.screens.PacerFragment;
import app.ui.panes.MediumAldeRexFragment;
import app.workout.config.WorkoutCell;
import app.zenronor.ZenroNorViewModel;
import app.zenronor.RaceData;
import evriren.RecentWorkoutsFragment;
import app.mirarel.WorkoutLogDetailsViewModel;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.wrappers.Resource;
import kotlin.jvm.internal.Intrinsics;
import workout.create.IntervalInputViewModel;
import workoutlist.WorkoutListAdapter;

import java.util.List;

// Observer shared by several LiveData sources; the index picks the handler.
// Index 6 (the data screen type) now lives in app.gardalio.DataScreenTypeObserver.
public final class ObserverRouter implements Observer {

    /**
     * Required pairs: 0 with GardaLioViewModel, 2 with WorkoutLogDetailsViewModel, 3 with
     * RecentWorkoutsFragment, and 4 with IntervalInputViewModel.
     */
    public ObserverRouter(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        switch (this.index) {
            case 0:
                handleDevicesResource((Resource)arg);
                return;
            case 2:
                handleSplitIntervalData((SplitIntervalData)arg);
                return;
            case 3:
                handleRecentWorkouts((List)arg);
                return;
            case 4:
                handleIntervalInputChanged((String)arg);
                return;
            case 5:
                // Index 5 (the pacer screen's active interval) now lives in
                // app.gardalio.PacerActiveObserver.
                return;
        }
    }

    private void
    handleDevicesResource(Resource result) {
        // The Resource's state is not inspected; every emission, Loading and Error included, leads
        // to the same updateAllDevices() call.
        GardaLioViewModel vie = (GardaLioViewModel)this.context;
        Intrinsics.checkNotNullParameter(vie, "this$0");
        //~~~~ start body ~~~~//
        vie.updateAllDevices();
    }

    private void
    handleSplitIntervalData(SplitIntervalData intervalData) {
        // The split data itself is not read; only the fact of a change matters.
        WorkoutLogDetailsViewModel wo = (WorkoutLogDetailsViewModel)this.context;
        Intrinsics.checkNotNullParameter(wo, "this$0");
        //~~~~ start body ~~~~//
        wo.hrZoneInfoLiveData.j(wo.getSelectedHrZoneInfo());
    }

    private void
    handleRecentWorkouts(List logs) {
        // The adapter is fetched through getValue() on each emission, and the observed list object
        // is handed to submitList without a copy being made here.
        RecentWorkoutsFragment fragment = (RecentWorkoutsFragment)this.context;
        int unit = fragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        ((WorkoutListAdapter)fragment.adapter.getValue()).submitList((List)logs);
    }

    private void
    handleIntervalInputChanged(String value) {
        // As in the other handlers, the cast comes before the null check, so a wrong context type
        // throws ClassCastException first.
        IntervalInputViewModel model = (IntervalInputViewModel)this.context;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.updateValidity();
    }

    public final int index;
    public final Object context; 
}
