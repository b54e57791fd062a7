/*
 * Builds the firmware-update progress screen as a single column: a device-status row between two
 * horizontal separators, then the state header, the update description, the update progress and
 * the cancel and acknowledge buttons, separated by fixed gaps. It keeps the same three-bit change
 * slots as DeviceUpdateInfo, six of them here. It swaps UpdateProgressNoOp and
 * UpdateProgressNoOpAlt in for defaulted callbacks and shifts each slot to where a child expects
 * it. A Restart stored in the scope from composerImpl.N() calls UpdateProgressContent again with
 * the same arguments.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.connection.UpdateProgressState;
import app.pelvilio.DeviceUpdateState;
import app.pelvilio.UpdateDescriptionUiModel;
import app.pelvilio.UpdateProgressUiModel;

import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import v.c1_2;

import y.c_2$g;
import y.p0_2;
import y.s0_2;

public final class UpdateProgressContentKt {
    public static final void UpdateProgressContent(UpdateProgressState updateProgressState, DeviceUpdateState deviceUpdateStatusUiModel, UpdateProgressUiModel updateProgressUiModel, UpdateDescriptionUiModel updateDescriptionUiModel, jr.a_2<yq.t_2> onCancel, jr.a_2<yq.t_2> onFinishedAcknowledged, f0.h_2 composer,
            int changed, int defaults) {
        // Slots in dirty: bits 1-3 hold updateProgressState, 4-6 deviceUpdateStatusUiModel, 7-9
        // updateProgressUiModel, 10-12 updateDescriptionUiModel, 13-15 onCancel and 16-18
        // onFinishedAcknowledged.
        int dirty = changed;
        kr.j_2.f(updateProgressState, "updateProgressState");
        kr.j_2.f(deviceUpdateStatusUiModel, "deviceUpdateStatusUiModel");
        kr.j_2.f(updateProgressUiModel, "updateProgressUiModel");
        kr.j_2.f(updateDescriptionUiModel, "updateDescriptionUiModel");
        f0.j_2 composerImpl = composer.i(-715835463);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(updateProgressState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(deviceUpdateStatusUiModel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(updateProgressUiModel) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(updateDescriptionUiModel) ? 2048 : 1024;
        }
        jr.a_2 cancelAction;
        if ((0xe000 & changed) == 0) {
            int changedBits;
            if ((defaults & 0x10) == 0) {
                cancelAction = onCancel;
                if (composerImpl.changed(onCancel)) {
                    changedBits = 16384;
                } else {
                    changedBits = 8192;
                }
            } else {
                cancelAction = onCancel;
                changedBits = 8192;
            }
            dirty |= changedBits;
        } else {
            cancelAction = onCancel;
        }
        jr.a_2 finishedAction;
        // The sixth slot uses 65536 for unchanged and 131072 for changed, three bits above the
        // onCancel values 8192 and 16384.
        if ((0x70000 & changed) == 0) {
            int changedBits;
            if ((defaults & 0x20) == 0) {
                finishedAction = onFinishedAcknowledged;
                if (composerImpl.changed(onFinishedAcknowledged)) {
                    changedBits = 131072;
                } else {
                    changedBits = 65536;
                }
            } else {
                finishedAction = onFinishedAcknowledged;
                changedBits = 65536;
            }
            dirty |= changedBits;
        } else {
            finishedAction = onFinishedAcknowledged;
        }
        // This tests (dirty & 0x5b6db) == 0x12492. With all six slots unchanged,
        // 2+16+128+1024+8192+65536 = 0x12492, and the layout is bypassed when composerImpl.k() is
        // true. A changed onFinishedAcknowledged gives 131072 instead of 65536, so bit 16 is clear
        // and the layout is rebuilt.
        if ((0x5b6db & dirty ^ 0x12492) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // On a Restart call (bit 0 of changed set) with R() false, the captured callbacks are
            // kept. Defaults bit 0x10 covers onCancel and 0x20 covers onFinishedAcknowledged, and
            // their slots are cleared on both paths.
            if ((changed & 1) != 0 && !composerImpl.R()) {
                composerImpl.d0();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                composerImpl.f0();
                if ((defaults & 0x10) != 0) {
                    cancelAction = UpdateProgressNoOp.INSTANCE;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    finishedAction = UpdateProgressNoOpAlt.INSTANCE;
                    dirty &= ~0x70000;
                }
                composerImpl.L();
            }
            q0.f_2.a_2 modifier = q0.f_2.a_2.n;
            // The same bi.d_2.d background call as in DeviceUpdateInfo is wrapped first by c1_2.b
            // and then by hu.l_2.l with 40, and the column is built from the result.
            q0.f_2 screenModifier = hu.l_2.l(c1_2.b(bi.d_2.d(modifier, mi.a_2.b(composerImpl), v0.c0_2.a), c1_2.a(composerImpl)), 40, 0.0F, 2);
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            composerImpl.c(-1113030915);
            c_2$g verticalArrangement = ((y.c_2) null).a;
            h1.n_2 columnPolicy = ((y.l_2) null).a(horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeConstructor = j1.a_2.a_3.b_4;
            m0.a_2 columnContent = a1.c_2.k(screenModifier);
            // As in DeviceUpdateInfo, nodes are built only when composerImpl.a is an f0.d_2.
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
            dg.f_2.c(composerImpl, columnPolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            // Here columnContent is invoked directly with 0, and the values 2058660585 and
            // 276693625, which DeviceUpdateInfo passes to j_2.b, go to two separate c calls.
            columnContent.invoke(com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.c(2058660585);
            composerImpl.c(276693625);
            HorizontalSeparatorKt.HorizontalSeparator(p0_2.b(), composerImpl, 6, 0);
            // smallSpacing (8) is used for the gaps on both sides of the device-status row and for
            // that row's hu.l_2.l modifier; mediumSpacing (20) separates the later sections, and
            // 24 comes just before the progress.
            float smallSpacing = 8;
            s0_2.a(p0_2.c(modifier, smallSpacing), composerImpl, 6);
            ProgressSpinner.showDeviceStatus(hu.l_2.l(modifier, smallSpacing, 0.0F, 2), deviceUpdateStatusUiModel, composerImpl, dirty & 0x70 | 6, 0);
            s0_2.a(p0_2.c(modifier, smallSpacing), composerImpl, 6);
            HorizontalSeparatorKt.HorizontalSeparator(p0_2.b(), composerImpl, 6, 0);
            float mediumSpacing = 20;
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            // dirty << 3 & 0x70 moves the updateProgressState slot from bits 1-3 to 4-6, the
            // second-parameter slot of both UpdateStateHeader and UpdateProgressButtons. The
            // trailing 1 given to UpdateStateHeader goes with its null first argument, the same
            // bit this method tests with defaults & 1.
            int progressStateFlags = dirty << 3 & 0x70;
            UpdateStateHeaderKt.UpdateStateHeader(null, updateProgressState, composerImpl, progressStateFlags, 1);
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            // dirty >> 6 moves updateDescriptionUiModel (bits 10-12) to 4-6 for UpdateDescription,
            // and for UpdateProgressButtons it moves onCancel (13-15) to 7-9 and
            // onFinishedAcknowledged (16-18) to 10-12.
            int shiftedDirty = dirty >> 6;
            UpdateDescriptionKt.UpdateDescription(null, updateDescriptionUiModel, composerImpl, shiftedDirty & 0x70, 1);
            s0_2.a(p0_2.c(modifier, 24), composerImpl, 6);
            // dirty >> 3 & 0x70 brings updateProgressUiModel from bits 7-9 into UpdateProgress's
            // second slot, and 6 fills the first slot for p0_2.d(343).
            UpdateProgressKt.UpdateProgress(p0_2.d(343), updateProgressUiModel, composerImpl, dirty >> 3 & 0x70 | 6, 0);
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            UpdateProgressButtonsKt.UpdateProgressButtons(p0_2.d(311), updateProgressState, cancelAction, finishedAction, composerImpl, progressStateFlags | 6 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 0);
            s0_2.a(p0_2.c(modifier, mediumSpacing), composerImpl, 6);
            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
        }
        q1_2 restartScope = composerImpl.N();
        if (restartScope != null) {
            jr.a_2 restartCancelAction = cancelAction;
            jr.a_2 restartFinishedAction = finishedAction;
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 restartComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sends the re-entry through the branch that keeps
                    // restartCancelAction and restartFinishedAction, which hold the actions after
                    // default substitution; the value of changedArg is not used.
                    UpdateProgressContentKt.UpdateProgressContent(updateProgressState, deviceUpdateStatusUiModel, updateProgressUiModel, updateDescriptionUiModel, restartCancelAction, restartFinishedAction, restartComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            restartScope.d = new Restart();
        }
    }
}
