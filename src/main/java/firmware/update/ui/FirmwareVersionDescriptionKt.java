/*
 * Renders the text about the firmware now on the device, chosen by update flow. showForUpdateFlow
 * switches on the WirelessMode ordinal and calls one of three composables; ordinal 3 and any other
 * value draw nothing. Each composable draws in the theme accent colour with the titleSmall style.
 * The older-version text is a single string resource, while the pre-wireless and wireless texts
 * are built as annotated strings whose middle part gets a style derived from headlineLarge. Every
 * function registers a restart lambda that calls it again with bit 0 of its flags set.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.l0_2;

import app.ui2.k3_2;

import app.compose.q1_2;

import jr.Function2;

import kr.Intrinsics;
import kr.Lambda;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import app.connection.WirelessMode;

import yq.Unit;

/**
 * Descriptions of the firmware version currently on the device, one per update flow.
 */

public final class FirmwareVersionDescriptionKt {

    /**
     * showForUpdateFlow passes changed as 0, so the body is skipped via p() whenever k() allows;
     * the restart lambda passes changed | 1, which is non-zero and always draws.
     */
    public static final void showOlderVersionDescription(f0.h_2 composer, int changed) {
        f0.j_2 $composer = composer.i(-1937119346);
        if (changed != 0 || !$composer.k()) {
            long black = ThemeColors.accentColor($composer);
            o1.q style = AppTextStyles.titleSmall;
            k3_2.c(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_older, $composer), null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, $composer, 0, 64, 32762);
        } else {
            $composer.p();
        }
        q1_2 endRestartGroup = $composer.N();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o;
                    ((Number) o2).intValue();
                    showOlderVersionDescription(composer2, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }

    public static final void showPreWirelessVersionDescription(f0.h_2 composer, int changed) {
        f0.j_2 $composer = composer.i(1144973973);
        if (changed != 0 || !$composer.k()) {
            long black = ThemeColors.accentColor($composer);
            o1.q style = AppTextStyles.titleSmall;
            // Group around building the annotated string, closed by K(false) once d() has produced
            // the result.
            $composer.c(1144974103);
            o1.a_2.a_3 $this$showPreWirelessVersionDescription_u24lambda_u240 = new o1.a_2.a_3();
            o1.a_2.a_3 $this$append$iv$iv = $this$showPreWirelessVersionDescription_u24lambda_u240;
            $this$append$iv$iv.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_pre_wireless_part1, $composer));
            // Two line breaks leave one empty line between the first and second parts.
            $this$showPreWirelessVersionDescription_u24lambda_u240.a("\n");
            $this$showPreWirelessVersionDescription_u24lambda_u240.a("\n");
            $this$append$iv$iv.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_pre_wireless_part2, $composer));
            String highlightedPart = b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_pre_wireless_part3, $composer);
            // The index from c(...) is handed to b(...) in the finally block, so the style opened
            // before part3 is closed after it even if appending throws; part4 is appended outside
            // it.
            int i = $this$showPreWirelessVersionDescription_u24lambda_u240.c(l0_2.c(AppTextStyles.headlineLarge, $composer));
            try {
                o1.a_2.a_3 $this$append$iv$iv2 = $this$showPreWirelessVersionDescription_u24lambda_u240;
                $this$append$iv$iv2.a(highlightedPart);
                Unit unit = Unit.INSTANCE;
            } finally {
                $this$showPreWirelessVersionDescription_u24lambda_u240.b(i);
            }
            $this$append$iv$iv.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_pre_wireless_part4, $composer));
            o1.a_2 buildAnnotatedString = $this$showPreWirelessVersionDescription_u24lambda_u240.d();
            $composer.K(false);
            // Drawn with the same colour and titleSmall style as the older description, using the
            // annotated-text variant of the call.
            k3_2.b(buildAnnotatedString, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, style, $composer, 0, 64, 65530);
        } else {
            $composer.p();
        }
        q1_2 endRestartGroup = $composer.N();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o;
                    ((Number) o2).intValue();
                    showPreWirelessVersionDescription(composer2, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }

    public static final void showWirelessVersionDescription(f0.h_2 composer, int changed) {
        f0.j_2 $composer = composer.i(-2002031090);
        if (changed != 0 || !$composer.k()) {
            long black = ThemeColors.accentColor($composer);
            o1.q style = AppTextStyles.titleSmall;
            $composer.c(-2002030930);
            o1.a_2.a_3 $this$showWirelessVersionDescription_u24lambda_u241 = new o1.a_2.a_3();
            o1.a_2.a_3 $this$append$iv$iv = $this$showWirelessVersionDescription_u24lambda_u241;
            $this$append$iv$iv.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_wireless_part1, $composer));
            // The highlighted part is a formatted resource with the literal " 20" as its only
            // argument; part1 before it and part3 after it are plain resources.
            String highlightedPart = b1.b_2.D(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_wireless_part2, new Object[]{" 20"}, $composer);
            int i = $this$showWirelessVersionDescription_u24lambda_u241.c(l0_2.c(AppTextStyles.headlineLarge, $composer));
            try {
                o1.a_2.a_3 $this$append$iv$iv2 = $this$showWirelessVersionDescription_u24lambda_u241;
                $this$append$iv$iv2.a(highlightedPart);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Closes the highlight style even if appending highlightedPart throws, as in the
                // pre-wireless text.
                $this$showWirelessVersionDescription_u24lambda_u241.b(i);
            }
            $this$append$iv$iv.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_device_current_version_description_wireless_part3, $composer));
            o1.a_2 buildAnnotatedString = $this$showWirelessVersionDescription_u24lambda_u241.d();
            $composer.K(false);
            k3_2.b(buildAnnotatedString, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, style, $composer, 0, 64, 65530);
        } else {
            $composer.p();
        }
        q1_2 endRestartGroup = $composer.N();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o;
                    ((Number) o2).intValue();
                    showWirelessVersionDescription(composer2, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }

    public static final void showForUpdateFlow(WirelessMode updateFlowType, f0.h_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(updateFlowType, "updateFlowType");
        f0.j_2 $composer = composer.i(2122864088);
        // If the caller left slot one empty, the composer is asked whether updateFlowType changed
        // (4) or not (2). Masking with 11 keeps bits 0, 1 and 3, so the result is 2 only for an
        // unchanged, unforced call. Example: changed 0 with an unchanged flow gives 2 and may
        // skip; a changed flow gives 4 & 11 = 0 and draws.
        if ((((changed & 14) == 0 ? ($composer.changed(updateFlowType) ? 4 : 2) | changed : changed) & 11) != 2 || !$composer.k()) {
            // Each case uses its own group key, so switching flows does not reuse the previous
            // description's slots; children get 0 so they can still skip on their own.
            switch (updateFlowType.ordinal()) {
                case 0:
                    $composer.c(2122864206);
                    showOlderVersionDescription($composer, 0);
                    $composer.K(false);
                    break;
                case 1:
                    $composer.c(2122864266);
                    showPreWirelessVersionDescription($composer, 0);
                    $composer.K(false);
                    break;
                case 2:
                    $composer.c(2122864327);
                    showWirelessVersionDescription($composer, 0);
                    $composer.K(false);
                    break;
                // Ordinal 3, like the default case, opens and closes an empty group and shows no
                // description.
                case 3:
                    $composer.c(2122864381);
                    $composer.K(false);
                    break;
                default:
                    $composer.c(2122864391);
                    $composer.K(false);
                    break;
            }
        } else {
            $composer.p();
        }
        q1_2 endRestartGroup = $composer.N();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    f0.h_2 composer2 = (f0.h_2) o;
                    ((Number) o2).intValue();
                    // Re-runs with the captured flow and changed | 1, which forces the switch to
                    // run again.
                    showForUpdateFlow(updateFlowType, composer2, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartBlock();
        }
    }
}
