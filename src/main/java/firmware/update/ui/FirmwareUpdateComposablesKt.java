/*
 * Chooses and draws the firmware update status panel. FirmwareUpdateContent inspects a
 * FirmwareUpdateStatus2 and calls FirmwareUpdateProgress for InProgress, FirmwareUpdateCompleted
 * for Completed and FirmwareUpdateError for Failed. It draws nothing for Idle or any other value.
 * Each of those three builds a layout node from the given modifier and then emits text: the error
 * shows a title alone, and the other two show a title, an s0_2 element built with 8, and a
 * description. Every function derives a dirty mask from its changed argument, may bypass its body,
 * and then stores in the scope from composer.N() an object that calls itself again with the same
 * arguments.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import app.pelvilio.FirmwareUpdateStatus2;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import y.p0_2;
import y.s0_2;

public final class FirmwareUpdateComposablesKt {
    /**
     * With the modifier as the only parameter, the dirty and skip checks use masks 14 and 11 as in
     * a one-argument function.
     */
    public static final void FirmwareUpdateError(final q0.f_2 modifier, f0.h_2 parentComposer, final int changed) {
        int dirty;
        kr.j_2.f(modifier, "modifier");
        f0.j_2 composer = parentComposer.i(-18838026);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.k()) {
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            // modifierFlags keeps only the modifier's bits of dirty, so its value is at most 14.
            int modifierFlags = dirty & 0xe;
            composer.c(-1113030915);
            h1.n_2 measurePolicy = y.l_2.a(horizontalAlignment, composer);
            composer.c(1376089394);
            a2.b_2 density = (a2.b_2) composer.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composer.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 materialized = a1.c_2.k(modifier);
            // Since modifierFlags is at most 14, shifting it left by 3 and then by 9 moves every
            // set bit above the 0x1c00 mask, so layoutFlags is 6. The value passed to
            // materialized.invoke, layoutFlags >> 3 & 0x70, is therefore 0. For example,
            // modifierFlags 4 becomes 32, then 16384, and 16384 & 0x1c00 = 0.
            int layoutFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // If composer.a is not an f0.d_2, y2_2.s() runs and throw null raises a
            // NullPointerException should it return.
            if (!(composer.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composer.j();
            if (composer.I) {
                composer.l(nodeFactory);
            } else {
                composer.s();
            }
            composer.w = false;
            // Measure policy, density and layout direction go to dg.f_2.c in this order, each with
            // its own j1.a_2.a_3 key, before the modifier content is invoked.
            dg.f_2.c(composer, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composer, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composer, layoutDirection, j1.a_2.a_3.f);
            materialized.invoke(com.couchbase.lite.internal.core.i_2.a(composer, viewConfiguration, j1.a_2.a_3.g, composer), composer,
                    Integer.valueOf(layoutFlags >> 3 & 0x70));
            composer.c(2058660585);
            composer.c(276693625);
            // Java binds >> before & and & before ^. With layoutFlags at 6, this test computes 2 ^
            // 0 = 2, and the next computes (6 & 0x51) ^ 0x10 = 16. Neither is 0, so the text
            // branch runs and composer.k() is not consulted.
            if ((2 ^ layoutFlags >> 9 & 0xe & 0xb) == 0 && composer.k()) {
                composer.p();
            } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && composer.k()) {
                composer.p();
            } else {
                q1.TextStyleHolder.class.getClass();
                String title = b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_error_title, composer);
                o1.q textStyle = AppTextStyles.labelLarge;
                // The error title is drawn in the neutral color with labelLarge.
                k3_2.c(title, null, ThemeColors.neutralColor(composer), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, textStyle, composer, 1073741824, 64, 32250);
            }
            com.couchbase.lite.internal.core.e_2.a(composer, false, false, true, false);
            composer.K(false);
        } else {
            composer.p();
        }
        // When composer.N() returns a scope, its d field gets an object that calls
        // FirmwareUpdateError again with the captured modifier and changed with its lowest bit
        // set.
        q1_2 scope = composer.N();
        if (scope != null) {
            final class ErrorContent extends kr.l_2 implements jr.p_2 {
                public ErrorContent() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateComposablesKt.FirmwareUpdateError(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new ErrorContent();
        }
    }

    public static final void FirmwareUpdateCompleted(final q0.f_2 modifier, f0.h_2 parentComposer, final int changed) {
        int dirty;
        // Unlike FirmwareUpdateError, this function does not pass modifier to kr.j_2.f first. Its
        // dirty, layout and branch steps are otherwise the same, with the same worked values.
        f0.j_2 composer = parentComposer.i(-664561561);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.k()) {
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            int modifierFlags = dirty & 0xe;
            composer.c(-1113030915);
            h1.n_2 measurePolicy = y.l_2.a(horizontalAlignment, composer);
            composer.c(1376089394);
            a2.b_2 density = (a2.b_2) composer.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composer.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 materialized = a1.c_2.k(modifier);
            int layoutFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composer.j();
            if (composer.I) {
                composer.l(nodeFactory);
            } else {
                composer.s();
            }
            composer.w = false;
            dg.f_2.c(composer, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composer, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composer, layoutDirection, j1.a_2.a_3.f);
            materialized.invoke(com.couchbase.lite.internal.core.i_2.a(composer, viewConfiguration, j1.a_2.a_3.g, composer), composer,
                    Integer.valueOf(layoutFlags >> 3 & 0x70));
            composer.c(2058660585);
            composer.c(276693625);
            if ((2 ^ layoutFlags >> 9 & 0xe & 0xb) == 0 && composer.k()) {
                composer.p();
            } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && composer.k()) {
                composer.p();
            } else {
                String title = b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_completed_title, composer);
                o1.q textStyle = AppTextStyles.labelLarge;
                composer.c(82256850);
                long warningColor = ThemeColors.warningLight;
                // Both arguments to selectByTheme are the same warningLight value, and the result
                // colors the title.
                long titleColor = ThemeColors.selectByTheme(warningColor, warningColor, composer);
                composer.v();
                k3_2.c(title, null, titleColor, 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, textStyle, composer, 1073741824, 64, 32250);
                // The s0_2 element built with 8 separates the title from the description, which
                // uses the accent color and titleSmall.
                s0_2.a(p0_2.c(q0.f_2.a_2.n, 8), composer, 6);
                String description = b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_completed_description, composer);
                k3_2.c(description, null, ThemeColors.accentColor(composer), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, AppTextStyles.titleSmall, composer, 1073741824, 64, 32250);
            }
            com.couchbase.lite.internal.core.e_2.a(composer, false, false, true, false);
            composer.K(false);
        } else {
            composer.p();
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class CompletedContent extends kr.l_2 implements jr.p_2 {
                public CompletedContent() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateComposablesKt.FirmwareUpdateCompleted(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new CompletedContent();
        }
    }

    /**
     * Two arguments share the changed field: bits 14 describe the modifier and bits 112 describe
     * progress.
     */
    public static final void FirmwareUpdateProgress(final q0.f_2 modifier, final FirmwareUpdateStatus2.InProgress progress, f0.h_2 parentComposer, final int changed) {
        int dirty;
        f0.j_2 composer = parentComposer.i(-176784549);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // When the caller passed no bits for progress, dirty gets 32 if composer.changed
            // reports it changed and 16 if not.
            dirty |= composer.changed(progress) ? 32 : 16;
        }
        // Mask 91 keeps bits 64, 16, 8, 2 and 1. The result equals 18 only when both arguments are
        // reported unchanged (2 + 16) and the other bits are clear; combined with composer.k()
        // returning true, control goes to composer.p().
        if ((dirty & 91) != 18 || !composer.k()) {
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            int modifierFlags = dirty & 0xe;
            composer.c(-1113030915);
            h1.n_2 measurePolicy = y.l_2.a(horizontalAlignment, composer);
            composer.c(1376089394);
            a2.b_2 density = (a2.b_2) composer.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composer.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 materialized = a1.c_2.k(modifier);
            int layoutFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composer.j();
            if (composer.I) {
                composer.l(nodeFactory);
            } else {
                composer.s();
            }
            composer.w = false;
            dg.f_2.c(composer, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composer, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composer, layoutDirection, j1.a_2.a_3.f);
            materialized.invoke(com.couchbase.lite.internal.core.i_2.a(composer, viewConfiguration, j1.a_2.a_3.g, composer), composer,
                    Integer.valueOf(layoutFlags >> 3 & 0x70));
            composer.c(2058660585);
            composer.c(276693625);
            if ((layoutFlags >> 9 & 0xe & 0xb ^ 2) == 0 && composer.k()) {
                composer.p();
            } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && composer.k()) {
                composer.p();
            } else {
                // The title is formatted from a resource with versionFrom and versionTo as its two
                // arguments, in that order.
                k3_2.c(b1.b_2.D(com.ixravik.ergdata.R.string.firmware_update_progress_title, new Object[]{progress.versionFrom, progress.versionTo}, composer), null, ThemeColors.accentColor(composer), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, AppTextStyles.labelLarge, composer, 1073741824, 64, 32250);
                s0_2.a(p0_2.c(q0.f_2.a_2.n, 8), composer, 6);
                k3_2.c(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_progress_description, composer), null, ThemeColors.accentColor(composer), 0L, null, null, null, 0L, null, new x1.b_2(3), 0L, 0, false, 0, null, AppTextStyles.titleSmall, composer, 1073741824, 64, 32250);
            }
            com.couchbase.lite.internal.core.e_2.a(composer, false, false, true, false);
            composer.K(false);
        } else {
            composer.p();
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            final class ProgressContent extends kr.l_2 implements jr.p_2 {
                public ProgressContent() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart call passes the same modifier and progress objects, so a re-run
                    // shows the same versions.
                    FirmwareUpdateComposablesKt.FirmwareUpdateProgress(modifier, progress, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new ProgressContent();
        }
    }

    public static final void FirmwareUpdateContent(q0.f_2 modifier, final FirmwareUpdateStatus2 updateDescriptionUiModel, f0.h_2 parentComposer, final int changed, final int defaults) {
        kr.j_2.f(updateDescriptionUiModel, "updateDescriptionUiModel");
        f0.j_2 composer = parentComposer.i(911531024);
        // When bit 1 of defaults is set, dirty takes 6 for the modifier without asking
        // composer.changed. The modifier itself is replaced by q0.f_2.a_2.n only inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults is set, dirty takes 48 for the status argument instead of asking
        // composer.changed.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(updateDescriptionUiModel) ? 32 : 16;
        }
        // Same 91 and 18 skip rule as FirmwareUpdateProgress.
        if ((dirty & 91) != 18 || !composer.k()) {
            if (modifierDefault != 0) {
                modifier = q0.f_2.a_2.n;
            }
            // Each branch passes the child only dirty & 14, the modifier's bits, because every
            // child takes the modifier as its first argument. Idle and any unmatched status emit
            // groups with no children, each under its own key.
            if (updateDescriptionUiModel instanceof FirmwareUpdateStatus2.InProgress) {
                composer.c(911531239);
                FirmwareUpdateProgress(modifier, (FirmwareUpdateStatus2.InProgress) updateDescriptionUiModel, composer, dirty & 14);
                composer.K(false);
            } else if (kr.j_2.b(updateDescriptionUiModel, FirmwareUpdateStatus2.Completed.INSTANCE)) {
                composer.c(911531342);
                FirmwareUpdateCompleted(modifier, composer, dirty & 14);
                composer.K(false);
            } else if (kr.j_2.b(updateDescriptionUiModel, FirmwareUpdateStatus2.Failed.INSTANCE)) {
                composer.c(911531415);
                FirmwareUpdateError(modifier, composer, dirty & 14);
                composer.K(false);
            } else if (kr.j_2.b(updateDescriptionUiModel, FirmwareUpdateStatus2.Idle.INSTANCE)) {
                composer.c(911531485);
                composer.K(false);
            } else {
                composer.c(911531495);
                composer.K(false);
            }
        } else {
            composer.p();
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            // finalModifier holds the modifier after default substitution, while the unchanged
            // defaults value is passed on as well. A restart with bit 1 set therefore substitutes
            // q0.f_2.a_2.n again.
            final q0.f_2 finalModifier = modifier;
            final class ContentUpdate extends kr.l_2 implements jr.p_2 {
                public ContentUpdate() {
                    super(2);
                }

                @Override // jr.p_2
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    FirmwareUpdateComposablesKt.FirmwareUpdateContent(finalModifier, updateDescriptionUiModel, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new ContentUpdate();
        }
    }
}
