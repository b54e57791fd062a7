/*
 * Reacts to each lake config published to the lobby by redrawing the lobby binding's lake view:
 * initLake gets the lake icon path built from the shared LakePathBuilder instance and the config's
 * lake distance in meters.
 */
package com.ixravik.featurelake.fragments;

import androidx.lifecycle.Observer;

import app.databinding.LakeLobbyBaseBinding;
import app.lake.LakeConfig2;
import app.lake3.LakePathBuilder;

/**
 * The lobby's lake config: the lake view draws the lake of that length (moved out of
 * app.observers.MainScreenObserver, case 1).
 */
public final class LakeLobbyConfigObserver implements Observer {
    public final Object target;

    public LakeLobbyConfigObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                LakeLobbyFragment this$0 = (LakeLobbyFragment) target;
                LakeConfig2 lake = (LakeConfig2) property;
                // A null config is skipped, leaving the lake view as it was last drawn, so
                // initLake only receives a non-null config.
                if (lake == null) {
                    return;
                }
                int defaultIndex = LakeLobbyFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((LakeLobbyBaseBinding) this$0.getBinding()).lakeView.initLake(LakePathBuilder.createLakeIconPath(LakePathBuilder.instance), lake.lakeDistanceInMeters);
                return;
    }
}
