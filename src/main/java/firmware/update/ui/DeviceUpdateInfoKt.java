/*
 * Builds the device-update details screen as a column from backgroundModifier. The column holds a
 * box that shows the device info, then a column with the firmware version text, the update details
 * and the primary and secondary buttons, separated by fixed gaps. DeviceUpdateInfo packs a
 * three-bit change slot for each parameter into dirty and compares it with a constant pattern to
 * decide whether to rebuild. It also swaps no-op actions in for defaulted callbacks and shifts
 * each slot to where a child expects it.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.m1_2$a;
import androidx.compose.ui.platform.z0_2;

import app.connection.WirelessMode;
import app.pelvilio.DeviceScreenState;
import app.pelvilio.DialogContent;

import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;
import app.compose.t2_2;

import j1.a_2$a_3$a;
import j1.a_2$a_3$b;
import j1.a_2$a_3$c;
import j1.a_2$a_3$e;
import j1.n_2$a;

import y.c_2$g;
import y.p0_2;
import y.s0_2;

public final class DeviceUpdateInfoKt {

    static {
        kr.j_2.f(au.k_2.J(20, "<li>listItem1</li>\n<li>listItem2</li>\n<li>listItem3</li>"), "htmlBody");
    }

    public static final void DeviceUpdateInfo(DeviceScreenState deviceScreenState, WirelessMode wirelessMode, DialogContent dialogContent, jr.a_2<yq.t_2> onPrimaryAction, jr.a_2<yq.t_2> onSecondaryAction, f0.h_2 composer, int changed, int defaults) {
        // dirty starts as the caller's changed value, and a slot is filled only where the caller
        // left it zero: bits 1-3 hold deviceScreenState, 4-6 wirelessMode, 7-9 dialogContent,
        // 10-12 onPrimaryAction and 13-15 onSecondaryAction; composerImpl.changed picks the higher
        // value (4, 32, 256, ...) or the lower one (2, 16, 128, ...).
        int dirty = changed;
        kr.j_2.f(deviceScreenState, "deviceInfoUiModel");
        kr.j_2.f(wirelessMode, "updateFlowType");
        kr.j_2.f(dialogContent, "updateDetailsUiModel");
        f0.j_2 composerImpl = composer.i(431941259);
        // A defaults bit for one of the first three parameters sets both low bits of its slot (6,
        // 0x30 or 0x180), which passes the check below like an unchanged slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(deviceScreenState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(wirelessMode) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(dialogContent) ? 256 : 128;
        }
        jr.a_2 primaryAction;
        // The callback slots are filled the same way, but a defaulted callback is marked 1024 or
        // 8192 without asking composerImpl, because its value may be replaced below.
        if ((changed & 0x1c00) == 0) {
            int changedBits;
            if ((defaults & 8) == 0) {
                primaryAction = onPrimaryAction;
                if (composerImpl.changed(onPrimaryAction)) {
                    changedBits = 2048;
                } else {
                    changedBits = 1024;
                }
            } else {
                primaryAction = onPrimaryAction;
                changedBits = 1024;
            }
            dirty |= changedBits;
        } else {
            primaryAction = onPrimaryAction;
        }
        jr.a_2 secondaryAction;
        if ((0xe000 & changed) == 0) {
            int changedBits;
            if ((defaults & 0x10) == 0) {
                secondaryAction = onSecondaryAction;
                if (composerImpl.changed(onSecondaryAction)) {
                    changedBits = 16384;
                } else {
                    changedBits = 8192;
                }
            } else {
                secondaryAction = onSecondaryAction;
                changedBits = 8192;
            }
            dirty |= changedBits;
        } else {
            secondaryAction = onSecondaryAction;
        }
        // Because & binds tighter than ^, this tests (dirty & 0xb6db) == 0x2492: bit 0 must be
        // clear, and each slot must have its low bit set and its top bit clear. Example: all five
        // unchanged gives 2+16+128+1024+8192 = 0x2492, and the layout is bypassed if
        // composerImpl.k() is true. A changed deviceScreenState puts 4 where 2 was, leaving 0x2490
        // after masking, so the layout is rebuilt.
        if ((0xb6db & dirty ^ 0x2492) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // The Restart lambda below sets bit 0 of changed; on that path, with R() false, the
            // callbacks passed in are kept, and they are already the no-ops because Restart
            // captures them after substitution. On both paths the slots of defaulted callbacks are
            // cleared to 0.
            if ((changed & 1) != 0 && !composerImpl.R()) {
                composerImpl.d0();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                composerImpl.f0();
                if ((defaults & 8) != 0) {
                    // Defaults bit 8 stands for onPrimaryAction and 0x10 for onSecondaryAction;
                    // the shared no-op singletons take their place.
                    primaryAction = UpdateDetailsNoOp.INSTANCE;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    secondaryAction = UpdateDetailsNoOpAlt.INSTANCE;
                    dirty &= ~0xe000;
                }
                composerImpl.L();
            }
            q0.f_2.a_2 modifier = q0.f_2.a_2.n;
            q0.f_2 backgroundModifier = bi.d_2.d(modifier, mi.a_2.b(composerImpl), v0.c0_2.a);
            composerImpl.c(-1113030915);
            c_2$g verticalArrangement = ((y.c_2) null).a;
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.e;
            h1.n_2 columnPolicy = ((y.l_2) null).a(horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            t2_2 localDensity = z0_2.e_4;
            a2.b_2 density = (a2.b_2) composerImpl.g(localDensity);
            t2_2 localLayoutDirection = z0_2.j_3;
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(localLayoutDirection);
            t2_2 localViewConfiguration = z0_2.n_3;
            i2 viewConfiguration = (i2) composerImpl.g(localViewConfiguration);
            j1.a_2.f.getClass();
            n_2$a nodeConstructor = j1.a_2.a_3.b_4;
            m0.a_2 columnContent = a1.c_2.k(backgroundModifier);
            // Nodes are built only when composerImpl.a is an f0.d_2; otherwise y2_2.s() runs, and
            // throw null ends the call with a NullPointerException.
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            // composerImpl.I chooses between l(nodeConstructor) and s(); the measure policy,
            // density, layout direction and view configuration setters then follow in the same
            // order for the column, box and details nodes.
            if (composerImpl.I) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;
            a_2$a_3$c setMeasurePolicy = j1.a_2.a_3.e_4;
            dg.f_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = j1.a_2.a_3.d_4;
            dg.f_2.c(composerImpl, density, setDensity);
            a_2$a_3$b setLayoutDirection = j1.a_2.a_3.f;
            dg.f_2.c(composerImpl, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = j1.a_2.a_3.g;
            com.couchbase.lite.internal.core.j_2.b(0, columnContent, com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585, 276693625);
            q0.f_2 boxModifier = hu.l_2.l(modifier, 24, 0.0F, 2);
            composerImpl.c(-1990474327);
            h1.n_2 boxPolicy = ((y.f_2) null).d(q0.a_2.a_3.a, false, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 boxDensity = (a2.b_2) composerImpl.g(localDensity);
            a2.i_2 boxLayoutDirection = (a2.i_2) composerImpl.g(localLayoutDirection);
            i2 boxViewConfiguration = (i2) composerImpl.g(localViewConfiguration);
            m0.a_2 boxContent = a1.c_2.k(boxModifier);
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;
            dg.f_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            dg.f_2.c(composerImpl, boxDensity, setDensity);
            dg.f_2.c(composerImpl, boxLayoutDirection, setLayoutDirection);
            dg.f_2.c(composerImpl, boxViewConfiguration, setViewConfiguration);
            composerImpl.e();
            com.couchbase.lite.internal.core.j_2.b(0, boxContent, new e2_2<>(composerImpl), composerImpl, 2058660585, -1253629305);
            // Only the deviceScreenState slot (dirty & 0xe) is forwarded, and it already sits
            // where showDeviceInfo's first parameter expects it.
            DeviceInfoContent.showDeviceInfo(deviceScreenState, composerImpl, dirty & 0xe);
            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
            q0.f_2 detailsModifier = hu.l_2.l(modifier, 16, 0.0F, 2);
            composerImpl.c(-1113030915);
            h1.n_2 detailsPolicy = ((y.l_2) null).a(horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 detailsDensity = (a2.b_2) composerImpl.g(localDensity);
            a2.i_2 detailsLayoutDirection = (a2.i_2) composerImpl.g(localLayoutDirection);
            i2 detailsViewConfiguration = (i2) composerImpl.g(localViewConfiguration);
            m0.a_2 detailsContent = a1.c_2.k(detailsModifier);
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;
            dg.f_2.c(composerImpl, detailsPolicy, setMeasurePolicy);
            dg.f_2.c(composerImpl, detailsDensity, setDensity);
            dg.f_2.c(composerImpl, detailsLayoutDirection, setLayoutDirection);
            dg.f_2.c(composerImpl, detailsViewConfiguration, setViewConfiguration);
            composerImpl.e();
            com.couchbase.lite.internal.core.j_2.b(0, detailsContent, new e2_2<>(composerImpl), composerImpl, 2058660585, 276693625);
            // largeSpacing (28) goes before the version text and before the buttons; mediumSpacing
            // (20) goes after the version text and after the buttons.
            float largeSpacing = 28;
            s0_2.a(p0_2.c(modifier, largeSpacing), composerImpl, 6);
            // dirty >> 3 moves each slot down by one: wirelessMode (bits 4-6) lands on 1-3 for
            // showForUpdateFlow, and dialogContent (bits 7-9) lands on 4-6, the second-parameter
            // slot of UpdateDetails.
            int shiftedDirty = dirty >> 3;
            FirmwareVersionDescriptionKt.showForUpdateFlow(wirelessMode, composerImpl, shiftedDirty & 0xe);
            float mediumSpacing = 20;
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            q0.f_2 fillModifier = p0_2.b();
            // The weight is the literal 1.0, so this check never throws; a literal of zero or less
            // would make every build fail here.
            if (!(1.0f > 0.0f)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            m1_2$a inspectorInfo = m1_2.a_5;
            y.r_2 weight = new y.r_2(1.0F, false);
            // fillModifier is cast to y.p_2 and combined with the y.r_2 weight built just above,
            // and the result is UpdateDetails' first argument.
            UpdateDetailsKt.UpdateDetails(h1.l_2.a_2.d((y.p_2) fillModifier, weight), dialogContent, composerImpl, shiftedDirty & 0x70, 0);
            s0_2.a(p0_2.c(modifier, largeSpacing), composerImpl, 6);
            // dirty & 0x70 keeps wirelessMode in the second slot and 6 fills the first slot for
            // p0_2.b(). shiftedDirty & 0x380 and & 0x1c00 move onPrimaryAction (bits 10-12) to 7-9
            // and onSecondaryAction (bits 13-15) to 10-12, which are UpdateButtons' third and
            // fourth parameter slots.
            UpdateButtonsKt.UpdateButtons(p0_2.b(), wirelessMode, primaryAction, secondaryAction, composerImpl, dirty & 0x70 | 6 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 0);
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }
        // When composerImpl.N() returns a scope, its field d gets a Restart that runs
        // DeviceUpdateInfo again; restartPrimaryAction and restartSecondaryAction hold the actions
        // after default substitution, not the original arguments.
        q1_2 restartScope = composerImpl.N();
        if (restartScope != null) {
            jr.a_2 restartPrimaryAction = primaryAction;
            jr.a_2 restartSecondaryAction = secondaryAction;
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 restartComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changedArg is unboxed but its value is dropped; the original changed, with
                    // bit 0 set, and the original defaults are passed instead.
                    DeviceUpdateInfoKt.DeviceUpdateInfo(deviceScreenState, wirelessMode, dialogContent, restartPrimaryAction, restartSecondaryAction, restartComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            restartScope.d = new Restart();
        }
    }
}
