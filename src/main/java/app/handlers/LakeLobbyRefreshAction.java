package app.handlers;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

import jr.a_2;

import kr.l_2;

import yq.t_2;

/**
 * Zero-argument action that opens the lake connection screen with flags true and false.
 */
public final class LakeLobbyRefreshAction extends l_2 implements a_2 {
    public final LakeLobbyFragment fragment;

    public LakeLobbyRefreshAction(LakeLobbyFragment lakeLobbyFragment) {
        super(0);
        this.fragment = lakeLobbyFragment;
    }

    @Override // jr.a_2
    public final Object invoke() {
        this.fragment.getNavigator().navigateToLakeConnection(true, false);
        return t_2.a;
    }
}
