/*
 * Picks and draws the icon for a firmware update's progress state. UpdateStateIcon switches on the
 * state's ordinal and passes its modifier, with the modifier's three change bits, to one of three
 * drawers: a single error image, a single updated image, or a row of device image, transfer
 * indicator and PM image whose indicator is active or not. Every function packs per-argument
 * change bits into a dirty int and skips its body when every argument reads as unchanged and k()
 * is true. Each then stores a restart object that calls the same function again with the same
 * arguments and bit 0 of changed set.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.w2_2;
import androidx.compose.ui.platform.z0_2;

import app.ui2.y2_2;

import app.compose.q1_2;

import firmware.update.state.UpdateProgressState;

import v.s0_2;

import y.p0_2;

public final class FirmwareUpdateIconsKt {

    /**
     * The modifier's change bits sit in bits 1–3 of changed (mask 14) and the state's in bits 4–6
     * (mask 112); bit 0 of defaults means use the default modifier.
     */
    public static final void UpdateStateIcon(q0.f_2 modifier, final UpdateProgressState state, f0.h_2 composer,
            final int changed, final int defaults) {
        kr.j_2.f(state, "updateProgressState");
        f0.j_2 composerImpl = composer.i(-452820291);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6; since 6 & 91 is 2, it reads as unchanged in the skip
            // test.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The caller gave no bits for modifier, so it is tested here: 4 if changed(modifier)
            // is true, else 2.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        // Java binds & before ^, so this is (dirty & 91) == 18. Modifier same (2) plus state same
        // (16) gives 18 and may skip; a changed modifier gives 20, and 20 & 91 = 16, so the body
        // runs.
        if ((dirty & 91 ^ 18) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (modifierDefault != 0) {
                modifier = q0.f_2.a_2.n;
            }
            // Ordinals 0 and 1 both show the error image, 2 the updated image, and 3 and 4 the
            // device-to-PM row; any other ordinal draws nothing. Children get only the modifier
            // bits, dirty & 14.
            switch (state.ordinal()) {
                case 0:
                    composerImpl.c(-452819929);
                    PmErrorIcon(modifier, composerImpl, dirty & 14);
                    composerImpl.K(false);
                    break;
                case 1:
                    composerImpl.c(-452819851);
                    PmErrorIcon(modifier, composerImpl, dirty & 14);
                    composerImpl.K(false);
                    break;
                case 2:
                    composerImpl.c(-452820100);
                    PmUpdatedIcon(modifier, composerImpl, dirty & 14);
                    composerImpl.K(false);
                    break;
                case 3:
                    composerImpl.c(-452820015);
                    // Defaults 2 marks active as defaulted, so DeviceAndPmIcons replaces this
                    // false with true.
                    DeviceAndPmIcons(modifier, false, composerImpl, dirty & 14, 2);
                    composerImpl.K(false);
                    break;
                case 4:
                    composerImpl.c(-452819771);
                    // Defaults 0 keeps active false, and 48 gives its slot the same bits a
                    // defaulted second argument gets above.
                    DeviceAndPmIcons(modifier, false, composerImpl, (dirty & 14) | 48, 0);
                    composerImpl.K(false);
                    break;
                default:
                    composerImpl.c(-452819703);
                    composerImpl.K(false);
                    break;
            }
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            final q0.f_2 restartModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class UpdateStateIconRestart extends kr.l_2 implements jr.p_2 {
                public UpdateStateIconRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which mask 91 includes, so a restart always runs the
                    // body: unchanged arguments give 19, and 19 & 91 is 19, not 18.
                    FirmwareUpdateIconsKt.UpdateStateIcon(restartModifier, state, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new UpdateStateIconRestart();
        }
    }

    public static final void PmErrorIcon(final q0.f_2 modifier, f0.h_2 composer, final int changed) {
        f0.j_2 composerImpl = composer.i(1800711928);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Read as 2 ^ (dirty & 11) == 0: the modifier is the same and bits 0 and 3 are clear.
        if ((2 ^ dirty & 11) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            int iconRes = com.ixravik.ergdata.R.drawable.ic_firmware_update_pm_error;
            // Shifts the modifier's bits 1–3 to bits 7–9 (mask 896), the slot of s0_2.a's third
            // argument, where modifier is passed; for example 4 becomes 256.
            int modifierFlags = dirty << 6 & 896;
            int baseFlags = 56;
            // Defaults 120 sets bits 3–6, so by the bit-per-argument defaults scheme used here,
            // arguments four to seven are defaulted.
            s0_2.a(w2_2.t(iconRes, composerImpl), null, modifier, null, null, 0.0F, null, composerImpl,
                    modifierFlags | baseFlags, 120);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            class PmErrorIconRestart extends kr.l_2 implements jr.p_2 {
                public PmErrorIconRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateIconsKt.PmErrorIcon(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new PmErrorIconRestart();
        }
    }

    /**
     * Follows PmErrorIcon step for step; only the drawable resource differs.
     */
    public static final void PmUpdatedIcon(final q0.f_2 modifier, f0.h_2 composer, final int changed) {
        f0.j_2 composerImpl = composer.i(1044314037);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 ^ dirty & 11) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            int iconRes = com.ixravik.ergdata.R.drawable.ic_firmware_update_pm_updated;
            int modifierFlags = dirty << 6 & 896;
            int baseFlags = 56;
            int imageFlags = modifierFlags | baseFlags;
            s0_2.a(w2_2.t(iconRes, composerImpl), null, modifier, null, null, 0.0F, null, composerImpl, imageFlags, 120);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            class PmUpdatedIconRestart extends kr.l_2 implements jr.p_2 {
                public PmUpdatedIconRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateIconsKt.PmUpdatedIcon(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new PmUpdatedIconRestart();
        }
    }

    /**
     * Defaults bit 1 sets active to true whatever value was passed; active's change bits sit in
     * bits 4–6.
     */
    public static final void DeviceAndPmIcons(final q0.f_2 modifier, boolean active, f0.h_2 composer,
            final int changed, final int defaults) {
        int dirty = changed;
        f0.j_2 composerImpl = composer.i(1647459197);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The boolean goes to D rather than changed; its result still picks 32 or 16.
            dirty |= composerImpl.D(active) ? 32 : 16;
        }
        if ((dirty & 91 ^ 18) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (activeDefault != 0) {
                active = true;
            }
            q0.b_2.b_3 verticalAlignment = q0.a_2.a_3.d;
            int modifierFlags = dirty & 14;
            composerImpl.c(-1989997165);
            h1.n_2 measurePolicy = y.c0_2.a(y.c_2.c, verticalAlignment, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            j1.n_2.a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 contentUpdate = a1.c_2.k(modifier);
            // Always 6: the modifier bits move to bits 4–6, then to 13–15, and mask 7168 (bits
            // 10–12) clears them; for example 4 becomes 32, then 16384, then 0, then 6 after | 6.
            // So the content call below gets 6 >> 3 & 112 = 0.
            int layoutFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;
            dg.f_2.c(composerImpl, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            contentUpdate.invoke(
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, Integer.valueOf(layoutFlags >> 3 & 112));
            composerImpl.c(2058660585);
            composerImpl.c(-326682362);
            if ((layoutFlags >> 9 & 14 & 11 ^ 2) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else if (((modifierFlags >> 6 & 112 | 6) & 81 ^ 16) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else {
                // Children run device image, the spacing value 8, indicator, 8 again, then PM
                // image. Defaults 124 adds bit 2 to the 120 used above, so the null modifier is
                // defaulted too.
                s0_2.a(w2_2.t(com.ixravik.ergdata.R.drawable.ic_firmware_update_mobile_device, composerImpl), null,
                        null, null, null, 0.0F, null, composerImpl, 56, 124);
                float spacing = 8;
                y.s0_2.a(p0_2.d(spacing), composerImpl, 6);
                // dirty << 6 & 7168 moves active's bits 4–6 to bits 10–12, matching active as the
                // fourth argument, so 32 becomes 2048; defaults 7 covers the three leading
                // placeholders.
                TransferIndicator.Indicator(null, 0, 0, active, composerImpl, dirty << 6 & 7168, 7);
                y.s0_2.a(p0_2.d(spacing), composerImpl, 6);
                s0_2.a(w2_2.t(com.ixravik.ergdata.R.drawable.ic_firmware_update_pm, composerImpl), null, null, null,
                        null, 0.0F, null, composerImpl, 56, 124);
            }
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Captured after defaulting; defaults is passed again, so a defaulted active becomes
            // true once more.
            final boolean restartActive = active;
            // Re-invokes this composable when its scope is recomposed.
            class DeviceAndPmIconsRestart extends kr.l_2 implements jr.p_2 {
                public DeviceAndPmIconsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateIconsKt.DeviceAndPmIcons(modifier, restartActive, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new DeviceAndPmIconsRestart();
        }
    }

}
