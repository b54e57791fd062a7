/*
 * A zero-argument function bound to a lake lobby fragment; each invoke asks its navigator for the
 * lake connection screen with arguments true and false, then returns Unit.
 */
package app.handlers;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

import kotlin.Unit;

public final class LakeLobbyRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LakeLobbyFragment fragment;

    public LakeLobbyRefreshAction(LakeLobbyFragment lakeLobbyFragment) {
        super(0);
        this.fragment = lakeLobbyFragment;
    }

    @Override // jr.a_2
    public final Object invoke() {
        this.fragment.getNavigator().navigateToLakeConnection(true, false);
        return Unit.INSTANCE;
    }
}
