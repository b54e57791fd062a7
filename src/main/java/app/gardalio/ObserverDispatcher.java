/*
 * One Observer class serves several owners: the index given at construction selects a handler, and
 * the context object is cast to the owner type that handler expects, so an index paired with the
 * wrong context throws ClassCastException on the first change. Most handlers ignore the emitted
 * value and use the change only to make the owner recompute its own state. Only the lake handler
 * reads the value, packaging the joined room's config and external id under "request_lake_config".
 */
package app.gardalio;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.databinding5.PacerScreenBinding;
import app.databinding5.ValueCellBinding;
import app.lake.LakeConfig2;
import app.zenronor.ZenroNorViewModel;
import app.zenronor.RaceData;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.workout.config.WorkoutCell;
import com.ixravik.domain.models.api.lake.LakeConfig;
import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.LakeConnectionFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import workout.create.IntervalInputViewModel;

import java.util.Arrays;
import java.util.List;

// Observer shared by several LiveData sources; the index picks the handler.
public final class ObserverDispatcher implements Observer {

    /**
     * Required pairs: 0 with GardaLioViewModel, 1 with LakeConnectionFragment, 3 with
     * WorkoutLogDetailsViewModel, and 4 with IntervalInputViewModel.
     */
    public ObserverDispatcher(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        // Index 2 has no case of its own and reaches the do-nothing default.
        switch (this.index) {
            case 0:
                handleReadyStateChanged((Boolean)arg);
                return;
            case 1:
                handleLakeRoomJoined((LakeJoinedRoomResponse)arg);
                return;
            case 3:
                handleIntervalsChanged((List)arg);
                return;
            case 4:
                handleIntervalInputChanged((String)arg);
                return;
            case 5:
            default:
                // Index 5 and the default (the pacer screen's PM logbook read) now live in
                // app.gardalio.PacerLogbookObserver.
                return;
        }
    }

    private void
    handleIntervalInputChanged(String value) {
        // The cast runs before the null check, so a wrong type fails here, while a null context
        // passes the cast and fails on the next line.
        IntervalInputViewModel model = (IntervalInputViewModel)this.context;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.updateValidity();
    }

    private void
    handleIntervalsChanged(List list) {
        // The list's contents are never read; any change just has getSelectedHrZoneInfo()
        // recomputed.
        WorkoutLogDetailsViewModel wo = (WorkoutLogDetailsViewModel)this.context;
        Intrinsics.checkNotNullParameter(wo, "this$0");
        wo.hrZoneInfoLiveData.j(wo.getSelectedHrZoneInfo());
    }

    private void
    handleLakeRoomJoined(LakeJoinedRoomResponse response) {
        LakeConnectionFragment fragment = (LakeConnectionFragment)this.context;
        int unit = fragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        Pair[] pairArr = new Pair[2];
        LakeConfig lakeConfig = response.getConfig();
        // The five config values are copied into LakeConfig2 in this order: capacity, distance in
        // meters, visible distance, buoy spacing, map.
        pairArr[0] = new Pair<>("key_lake_config", new LakeConfig2(
            lakeConfig.getLakeCapacity(), lakeConfig.getLakeDistanceInMeters(),
            lakeConfig.getVisibleDistance(), lakeConfig.getBuoySpacing(),
            lakeConfig.getMap()
        ));
        String externalId = response.getUserExternalId();
        pairArr[1] = new Pair<>("key_lake_external_id", externalId);
        androidx.fragment.app.y_2 fragmentManager = fragment.n0().o();
        Bundle result_bundle = androidx.appcompat.widget.o.e(Arrays.copyOf(pairArr, 2));
        androidx.fragment.app.y_2.m_2 fragmentResultListener =
            fragmentManager.k.get("request_lake_config");
        // A null looked-up value and one whose state is below STARTED both end in the same put
        // under "request_lake_config"; only a non-null value at least STARTED takes the other
        // path.
        if (fragmentResultListener != null) {
            Lifecycle.State state = Lifecycle.State.STARTED;
            if (fragmentResultListener.n.getCurrentState().isAtLeast(state)) {
                fragmentResultListener.a("request_lake_config", result_bundle);
            } else {
                fragmentManager.j.put("request_lake_config", result_bundle);
            }
        } else {
            fragmentManager.j.put("request_lake_config", result_bundle);
        }
        fragment.v0(false, false);
    }

    private void
    handleReadyStateChanged(Boolean enabled) {
        GardaLioViewModel vie = (GardaLioViewModel)this.context;
        Intrinsics.checkNotNullParameter(vie, "this$0");
        //~~~~ start body ~~~~//
        vie.updateReadyState();
    }


    public final int index;
    public final Object context; 
}
