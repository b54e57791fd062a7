/*
 * Picks which single ActionButton to show for a WirelessMode. After the change bits and defaults
 * are folded in, ordinals 0 and 1 show a button built with onUpdate2 and ordinal 2 one built with
 * onLearnMore2, each with its own string resource. Ordinal 3 and higher add no button. Defaulted
 * callbacks fall back to NoOpLearnMoreAction and NoOpUpdateAction, and the scope from
 * composerImpl.N() gets an updater that calls UpdateButtons again with the resolved arguments.
 */
package firmware.update.ui;

import app.connection.WirelessMode;

import app.compose.q1_2;

public final class UpdateButtonsKt {
    public static final void UpdateButtons(q0.f_2 modifier, WirelessMode updateFlowType, jr.a_2<yq.t_2> onLearnMore,
            jr.a_2<yq.t_2> onUpdate, f0.h_2 composer, int changed, int n) {
        int i = changed;
        f0.j_2 composerImpl = composer.i(-926830527);
        int n2 = n & 1;
        q0.f_2 modifier2 = modifier;
        if (n2 != 0) {
            i = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        if ((n & 2) != 0) {
            i |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i |= composerImpl.changed(updateFlowType) ? 32 : 16;
        }
        // For the callback slots, n & 4 or n & 8 forces 128 or 1024, and the short-circuit means a
        // defaulted callback is never passed to composerImpl.changed.
        jr.a_2 onLearnMore2 = onLearnMore;
        if ((changed & 0x380) == 0) {
            i |= ((n & 4) == 0 && composerImpl.changed(onLearnMore)) ? 256 : 128;
        }
        jr.a_2 onUpdate2 = onUpdate;
        if ((changed & 0x1c00) == 0) {
            i |= ((n & 8) == 0 && composerImpl.changed(onUpdate)) ? 2048 : 1024;
        }
        // This holds only when i & 0x16db equals 0x492: bit 0 clear and the four slots at 2, 16,
        // 128 and 1024. For example, changed = 0, n = 12 and both changed calls returning false
        // gives 2 | 16 | 128 | 1024 = 0x492.
        if ((i & 0x16db ^ 0x492) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // When bit 0 of changed is set and R() returns false, d0() runs instead and the
            // arguments are used exactly as passed, with no defaults filled in.
            if ((changed & 1) != 0 && !composerImpl.R()) {
                composerImpl.d0();
            } else {
                composerImpl.f0();
                if (n2 != 0) {
                    modifier2 = q0.f_2.a_2.n;
                }
                if ((n & 4) != 0) {
                    onLearnMore2 = NoOpLearnMoreAction.INSTANCE;
                }
                if ((n & 8) != 0) {
                    onUpdate2 = NoOpUpdateAction.INSTANCE;
                }
                composerImpl.L();
            }
            // updateFlowType is read without a null check, so a null argument throws here. Each
            // branch below opens its own composerImpl.c group with a distinct key and closes it
            // with K(false).
            int ordinal = updateFlowType.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Ordinals past 3 take this empty group as well.
                        composerImpl.c(-926829809);
                        composerImpl.K(false);
                    } else {
                        composerImpl.c(-926829819);
                        composerImpl.K(false);
                    }
                } else {
                    composerImpl.c(-926830291);
                    ActionButtonKt.ActionButton(v.l_2.c(modifier2, onLearnMore2),
                            b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_update_button, composerImpl),
                            composerImpl, 0, 0);
                    composerImpl.K(false);
                }
            } else {
                composerImpl.c(-926830036);
                ActionButtonKt.ActionButton(v.l_2.c(modifier2, onUpdate2),
                        b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_learn_more_button, composerImpl),
                        composerImpl, 0, 0);
                composerImpl.K(false);
            }
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // The resolved values are captured rather than the raw parameters; n is passed along
            // too, so those defaults are resolved again on the rerun.
            q0.f_2 finalModifier = modifier2;
            jr.a_2 finalLearnMore = onLearnMore2;
            jr.a_2 finalUpdate = onUpdate2;
            final class UpdateButtonsUpdater extends kr.l_2 implements jr.p_2 {
                public UpdateButtonsUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    f0.h_2 composer1 = (f0.h_2) o;
                    ((Number) o1).intValue();
                    UpdateButtons(finalModifier, updateFlowType, finalLearnMore, finalUpdate, composer1, changed | 1, n);
                    return yq.t_2.a;
                }
            }
            scope.d = new UpdateButtonsUpdater();
        }
    }
}
