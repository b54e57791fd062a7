/*
 * Lays out the device part of the firmware-update screen as a column. The column holds a divider,
 * the device info inside a box, a second divider, and then a row. The row pairs a weighted column
 * (the flow's version description above the update buttons) with the update details.
 * showDeviceInfoContent first records in i3 which of its five arguments changed. It skips the
 * whole body when none did and the composer allows it; otherwise it emits every layout node in
 * order. Its two click callbacks fall back to NoOpActionOne and NoOpActionTwo when the caller
 * marks them omitted in i2. The same flags are shifted and masked so each child gets only the
 * slots of its own arguments.
 */
package firmware.update.ui;

import app.pelvilio.DeviceScreenState;
import app.pelvilio.DialogContent;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.z0_2;

import app.util.Helpers;

import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;
import app.compose.t2_2;

import jr.Function0;
import jr.Function2;

import kr.Intrinsics;
import kr.Lambda;

import app.ui.theme.ThemeColors;

import app.connection.WirelessMode;

import y.p0_2;
import y.s0_2;

import yq.Unit;

public final class DeviceInfoContentKt {

    static {
        // Sample list body; the result is only null-checked
        Intrinsics.checkNotNullParameter(au.k_2.J(20, "<li>listItem1</li>\n<li>listItem2</li>\n<li>listItem3</li>"), "htmlBody");
    }

    /**
     * i carries the caller's change flags, three bits per argument above bit 0 (masks 14, 112,
     * 896, 7168, 57344), and i2 has one bit per argument (1, 2, 4, 8, 16) meaning the caller
     * omitted it. Each group opened below with c(...) is closed again by the runs of K(...) after
     * each layout, innermost first.
     */
    public static final void showDeviceInfoContent(DeviceScreenState deviceInfoUiModel, WirelessMode updateFlowType, DialogContent updateDetailsUiModel, Function0<Unit> usbUpdateClick, Function0<Unit> onMoreInfoClick, f0.h_2 composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(deviceInfoUiModel, "deviceInfoUiModel");
        Intrinsics.checkNotNullParameter(updateFlowType, "updateFlowType");
        Intrinsics.checkNotNullParameter(updateDetailsUiModel, "updateDetailsUiModel");
        // Opens this function's restart group; N() at the end closes it and returns the scope that
        // receives the re-run lambda.
        f0.j_2 $composer2 = composer.i(1159632778);
        // An argument omitted per i2 is stored as 6 in its slot without asking the composer;
        // otherwise, if i left the slot empty, a changed first argument gives 4 and an unchanged
        // one 2.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = ($composer2.changed(deviceInfoUiModel) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            // Second slot, same scheme shifted left by three bits: 48 when omitted, 32 when
            // changed, 16 when unchanged.
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= $composer2.changed(updateFlowType) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            // Third slot: 384 when omitted, 256 when changed, 128 when unchanged.
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= $composer2.changed(updateDetailsUiModel) ? 256 : 128;
        }
        Function0 function0;
        // Fourth slot: an omitted callback is recorded as unchanged (1024) instead of being
        // compared, since a default is substituted further down.
        if ((i & 7168) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                function0 = usbUpdateClick;
                if ($composer2.changed(usbUpdateClick)) {
                    i5 = 2048;
                } else {
                    i5 = 1024;
                }
            } else {
                function0 = usbUpdateClick;
                i5 = 1024;
            }
            i3 |= i5;
        } else {
            function0 = usbUpdateClick;
        }
        Function0 function02;
        // Fifth slot works the same way: 16384 when changed, 8192 when unchanged or omitted.
        if ((i & 57344) == 0) {
            int i5;
            if ((i2 & 16) == 0) {
                function02 = onMoreInfoClick;
                if ($composer2.changed(onMoreInfoClick)) {
                    i5 = 16384;
                } else {
                    i5 = 8192;
                }
            } else {
                function02 = onMoreInfoClick;
                i5 = 8192;
            }
            i3 |= i5;
        } else {
            function02 = onMoreInfoClick;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged value of all five slots. p() skips the body
        // only when the masked flags equal it and k() allows skipping. A changed argument (4 in
        // its slot) masks to 0, and a forced call keeps bit 0, so either makes the body run. An
        // omitted argument (6) masks to 2 and counts as unchanged.
        if ((46811 & i3 ^ 9362) == 0 && $composer2.k()) {
            $composer2.p();
        } else {
            // On a forced re-run (bit 0 of i set) while R() is false, d0() is called and the
            // callbacks keep the values passed in. The restart lambda passes the ones captured
            // after defaulting, so the no-op defaults survive re-runs. The omitted slots are still
            // cleared.
            if ((i & 1) != 0 && !$composer2.R()) {
                $composer2.d0();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                // Otherwise the defaults are applied between f0() and L(): an omitted USB-update
                // callback becomes NoOpActionOne and an omitted more-info callback becomes
                // NoOpActionTwo. Their slots are cleared, since -7169 is ~7168 and -57345 is
                // ~57344.
                $composer2.f0();
                if ((i2 & 8) != 0) {
                    function0 = NoOpActionOne.INSTANCE;
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    function02 = NoOpActionTwo.INSTANCE;
                    i3 &= -57345;
                }
                $composer2.L();
            }
            q0.f_2.a_2 modifierCompanion = q0.f_2.a_2.n;
            q0.f_2 modifierApplyBackgroundColor = Helpers.applyBackgroundColor(hu.l_2.l(modifierCompanion, 40, 0.0F, 2), ThemeColors.primaryColor($composer2));

            // Outer column: dividers around the device info, then the update row
            $composer2.c(-1113030915);
            y.c_2.g arrangementTop = ((y.c_2) null).a;
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.e;
            // Column measure policy built from the shared horizontal alignment; the inner column
            // below builds its policy from the same alignment.
            h1.n_2 columnMeasurePolicy = ((y.l_2) null).a(horizontalAlignment, $composer2);
            $composer2.c(1376089394);
            t2_2 localDensity = z0_2.e_4;
            // Density, layout direction and view configuration are read from composition locals
            // again for every layout emitted here.
            a2.b_2 density = (a2.b_2) $composer2.g(localDensity);
            t2_2 localLayoutDirection = z0_2.j_3;
            a2.i_2 layoutDirection = (a2.i_2) $composer2.g(localLayoutDirection);
            t2_2 localViewConfiguration = z0_2.n_3;
            i2 viewConfiguration = (i2) $composer2.g(localViewConfiguration);
            j1.n_2.a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 columnContent = a1.c_2.k(modifierApplyBackgroundColor);
            // A node is emitted only when the composer's applier is an f0.d_2; otherwise y2_2.s()
            // is called and the method throws.
            if (!($composer2.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            $composer2.j();
            if ($composer2.I) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s();
            }
            $composer2.w = false;
            j1.a_2.a_3.c setMeasurePolicy = j1.a_2.a_3.e_4;
            // Measure policy, density, layout direction and view configuration are set on the node
            // through the j1.a_2.a_3 setters, in this order for every layout below.
            dg.f_2.c($composer2, columnMeasurePolicy, setMeasurePolicy);
            j1.a_2.a_3.a setDensity = j1.a_2.a_3.d_4;
            dg.f_2.c($composer2, density, setDensity);
            j1.a_2.a_3.b setLayoutDirection = j1.a_2.a_3.f;
            dg.f_2.c($composer2, layoutDirection, setLayoutDirection);
            j1.a_2.a_3.e setViewConfiguration = j1.a_2.a_3.g;
            columnContent.invoke(com.couchbase.lite.internal.core.i_2.a($composer2, viewConfiguration, setViewConfiguration, $composer2), $composer2, Integer.valueOf(0));
            $composer2.c(2058660585);
            $composer2.c(276693625);
            // Top divider, then a spacer of largeSpacing (20); the same spacing follows the
            // buttons and pads the update details.
            DividerKt.Divider(p0_2.b(), $composer2, 6, 0);
            float largeSpacing = 20;
            s0_2.a(p0_2.c(modifierCompanion, largeSpacing), $composer2, 6);
            float smallSpacing = 8;

            // Device info box
            q0.f_2 deviceInfoModifier = hu.l_2.l(modifierCompanion, smallSpacing, 0.0F, 2);
            // Box whose only content is the device info, padded by smallSpacing (8) through
            // hu.l_2.l.
            $composer2.c(-1990474327);
            h1.n_2 boxMeasurePolicy = ((y.f_2) null).d(q0.a_2.a_3.a, false, $composer2);
            $composer2.c(1376089394);
            a2.b_2 density2 = (a2.b_2) $composer2.g(localDensity);
            a2.i_2 layoutDirection2 = (a2.i_2) $composer2.g(localLayoutDirection);
            i2 viewConfiguration2 = (i2) $composer2.g(localViewConfiguration);
            m0.a_2 boxContent = a1.c_2.k(deviceInfoModifier);
            if (!($composer2.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            $composer2.j();
            if ($composer2.I) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s();
            }
            $composer2.w = false;
            dg.f_2.c($composer2, boxMeasurePolicy, setMeasurePolicy);
            dg.f_2.c($composer2, density2, setDensity);
            dg.f_2.c($composer2, layoutDirection2, setLayoutDirection);
            dg.f_2.c($composer2, viewConfiguration2, setViewConfiguration);
            $composer2.e();
            com.couchbase.lite.internal.core.j_2.b(0, boxContent, new e2_2<>($composer2), $composer2, 2058660585, -1253629305);
            // i3 & 14 passes only the first argument's slot, which is where showDeviceInfo reads
            // the flags of its single model parameter.
            DeviceInfoContent.showDeviceInfo(deviceInfoUiModel, $composer2, i3 & 14);
            // These five calls close the groups and node opened for the box, innermost first, so
            // the spacer and second divider below become column children again.
            $composer2.K(false);
            $composer2.K(false);
            $composer2.K(true);
            $composer2.K(false);
            $composer2.K(false);
            s0_2.a(p0_2.c(modifierCompanion, smallSpacing), $composer2, 6);
            DividerKt.Divider(p0_2.b(), $composer2, 6, 0);
            s0_2.a(p0_2.c(modifierCompanion, 16), $composer2, 6);

            // Row holding the version description with buttons, and the update details
            $composer2.c(-1989997165);
            h1.n_2 rowMeasurePolicy = ((y.c0_2) null).a(((y.c_2) null).a, q0.a_2.a_3.c, $composer2);
            $composer2.c(1376089394);
            a2.b_2 density3 = (a2.b_2) $composer2.g(localDensity);
            a2.i_2 layoutDirection3 = (a2.i_2) $composer2.g(localLayoutDirection);
            i2 viewConfiguration3 = (i2) $composer2.g(localViewConfiguration);
            m0.a_2 rowContent = a1.c_2.k(modifierCompanion);
            if (!($composer2.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            $composer2.j();
            if ($composer2.I) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s();
            }
            $composer2.w = false;
            dg.f_2.c($composer2, rowMeasurePolicy, setMeasurePolicy);
            dg.f_2.c($composer2, density3, setDensity);
            dg.f_2.c($composer2, layoutDirection3, setLayoutDirection);
            dg.f_2.c($composer2, viewConfiguration3, setViewConfiguration);
            $composer2.e();
            com.couchbase.lite.internal.core.j_2.b(0, rowContent, new e2_2<>($composer2), $composer2, 2058660585, -326682362);

            // Weighted column with the version description and the update buttons
            q0.f_2 weightedModifier = ((y.e0_2.a_2) null).a(modifierCompanion, 1.0F);
            // The same 1.0 weight value is given to the update details' modifier below, so both
            // children of the row are built with equal weight.
            $composer2.c(-1113030915);
            h1.n_2 innerColumnMeasurePolicy = ((y.l_2) null).a(horizontalAlignment, $composer2);
            $composer2.c(1376089394);
            a2.b_2 density4 = (a2.b_2) $composer2.g(localDensity);
            a2.i_2 layoutDirection4 = (a2.i_2) $composer2.g(localLayoutDirection);
            i2 viewConfiguration4 = (i2) $composer2.g(localViewConfiguration);
            m0.a_2 innerColumnContent = a1.c_2.k(weightedModifier);
            if (!($composer2.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            $composer2.j();
            if ($composer2.I) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s();
            }
            $composer2.w = false;
            dg.f_2.c($composer2, innerColumnMeasurePolicy, setMeasurePolicy);
            dg.f_2.c($composer2, density4, setDensity);
            dg.f_2.c($composer2, layoutDirection4, setLayoutDirection);
            dg.f_2.c($composer2, viewConfiguration4, setViewConfiguration);
            $composer2.e();
            com.couchbase.lite.internal.core.j_2.b(0, innerColumnContent, new e2_2<>($composer2), $composer2, 2058660585, 276693625);
            // i8 moves every slot down one position (three bits). For example, updateFlowType's
            // slot (mask 112) becomes i8 & 14, the first slot that showForUpdateFlow reads.
            int i8 = i3 >> 3;
            FirmwareVersionDescriptionKt.showForUpdateFlow(updateFlowType, $composer2, i8 & 14);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String s = "invalid weight 1.0; must be greater than zero".toString();
                throw new IllegalArgumentException(s);
            }
            m1_2.a noInspectorInfo = m1_2.a_5;
            s0_2.a(new y.r_2(1.0F, true), $composer2, 0);
            // Flags for UpdateButtons(modifier, flow, USB callback, more-info callback): 6 fills
            // the modifier's slot and i3 & 112 keeps the flow in slot two. i8 & 896 moves the USB
            // callback from slot four to three, and i8 & 7168 moves the more-info callback from
            // slot five to four.
            UpdateButtonsKt.UpdateButtons(p0_2.b(), updateFlowType, function0, function02, $composer2, i8 & 7168 | (i3 & 112 | 6 | i8 & 896), 0);
            s0_2.a(p0_2.c(modifierCompanion, largeSpacing), $composer2, 6);
            // Closes the inner column's groups and node before the row's remaining children are
            // emitted.
            $composer2.K(false);
            $composer2.K(false);
            $composer2.K(true);
            $composer2.K(false);
            $composer2.K(false);
            // Spacer built from p0_2.d(36), separating the buttons' column from the update
            // details.
            s0_2.a(p0_2.d(36), $composer2, 6);
            // i8 & 112 moves the update-details model's slot from three to two, matching its
            // position among UpdateDetails' parameters.
            UpdateDetailsKt.UpdateDetails(hu.l_2.m(((y.e0_2.a_2) null).a(p0_2.b(), 1.0F), 0.0F, 0.0F, largeSpacing, 7), updateDetailsUiModel, $composer2, i8 & 112, 0);
            // Closes the row's groups and node; e_2.a and the final K(false) then close what
            // remains open for the outer column.
            $composer2.K(false);
            $composer2.K(false);
            $composer2.K(true);
            $composer2.K(false);
            $composer2.K(false);
            com.couchbase.lite.internal.core.e_2.a($composer2, false, false, true, false);
            $composer2.K(false);
        }
        // When N() returns a scope, the stored lambda re-runs this function with the same models,
        // the callbacks as they stand after defaulting, i | 1 to force a full run, and the
        // original i2.
        q1_2 endRestartGroup = $composer2.N();
        if (endRestartGroup != null) {
            final Function0 function07 = function02;
            final Function0 function08 = function0;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o1;
                    ((Number) o2).intValue();
                    DeviceInfoContentKt.showDeviceInfoContent(deviceInfoUiModel, updateFlowType, updateDetailsUiModel, function08, function07, composer2, i | 1, i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }
}
