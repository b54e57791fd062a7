package app.handlers;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

import kotlin.Unit;

/**
 * Zero-argument action that resets the lobby fragment's navigator.
 */
public final class LakeLobbyResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LakeLobbyFragment fragment;

    public LakeLobbyResetAction(LakeLobbyFragment lakeLobbyFragment) {
        super(0);
        this.fragment = lakeLobbyFragment;
    }

    @Override // jr.a_2
    public final Object invoke() {
        // Inferred from callers: LakeNavigator has no reset; leaving the lake screens is its navigateBack.
        this.fragment.getNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
