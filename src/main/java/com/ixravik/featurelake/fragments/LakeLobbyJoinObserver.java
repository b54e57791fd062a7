package com.ixravik.featurelake.fragments;

import androidx.lifecycle.Observer;

import app.databinding.LakeLobbyBaseBinding;
import app.handlers.ConnectClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The lobby's PM connection state: the join button gets a listener that captures it (moved out of
 * app.gardalio.ObserverSwitch, case 1).
 */
public final class LakeLobbyJoinObserver implements Observer {

    public LakeLobbyJoinObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(Object arg) {
                handleLakeLobbyJoinEnabled((Boolean)arg);
    }

    /**
     * Every emission replaces the join button's click listener with one that captures the new
     * flag, passed as is, even when null.
     */
    private void handleLakeLobbyJoinEnabled(Boolean enabled) {
        LakeLobbyFragment lakeFrag = (LakeLobbyFragment)this.context;
        int unit = lakeFrag.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(lakeFrag, "this$0");
        //~~~~ start body ~~~~//
        ((LakeLobbyBaseBinding)lakeFrag.getBinding())
        .joinButton.setOnClickListener(new ConnectClickListener(lakeFrag, enabled));
    }


    public final int index;
    public final Object context; 
}
