package app.handlers;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Zero-argument action that resets the lobby fragment's navigator.
 */
public final class LakeLobbyResetAction extends Lambda implements Function0 {
    public final LakeLobbyFragment fragment;

    public LakeLobbyResetAction(LakeLobbyFragment lakeLobbyFragment) {
        super(0);
        this.fragment = lakeLobbyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getNavigator().reset();
        return Unit.INSTANCE;
    }
}
