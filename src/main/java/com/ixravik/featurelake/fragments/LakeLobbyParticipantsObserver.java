/*
 * Takes each participant list the lobby's view model emits and passes a new mutable copy of it to
 * the lake view's race track, together with the view's external id.
 */
package com.ixravik.featurelake.fragments;

import androidx.lifecycle.Observer;

import app.animation.RaceTrack;
import app.databinding.LakeLobbyBaseBinding;

import com.ixravik.featurelake.views.LakeView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * The lobby's participants, as the hub relays them: the lake view's track places them (moved out
 * of app.handlers.ObserverDispatcher, case 0).
 */
public final class LakeLobbyParticipantsObserver implements Observer {
    /**
     * Held as Object and cast to LakeLobbyFragment on each change, so any other target throws
     * ClassCastException.
     */
    public final Object target;

    public LakeLobbyParticipantsObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                LakeLobbyFragment lakeLobbyFragment = (LakeLobbyFragment) this.target;
                List lakeList = (List) obj;
                int defaultIndex = LakeLobbyFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeLobbyFragment, "this$0");
                LakeView lakeView = ((LakeLobbyBaseBinding) lakeLobbyFragment.getBinding()).lakeView;
                // A null emission fails this not-null check before any list is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lakeList, "it");
                List list = kotlin.collections.CollectionsKt.toMutableList((Collection) lakeList);
                Objects.requireNonNull(lakeView);
                RaceTrack lakeManager = lakeView.getLakeManager();
                // With no lake manager, the participant list is dropped.
                if (lakeManager != null) {
                    // The external id is read from the lake view at each update, so it is whatever
                    // the view holds when the list arrives.
                    lakeManager.updateParticipants(list, true, true, lakeView.externalId, false);
                    return;
                }
                return;
    }
}
