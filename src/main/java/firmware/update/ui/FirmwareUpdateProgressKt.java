/*
 * Shows the progress area of a firmware update from an UpdateProgressUiModel. UpdateProgressUi
 * draws nothing for Hidden or an unmatched model, a layout holding only LoadingDots for Preparing,
 * and for InProgress a layout of LoadingDots fed model.progress, an element built with the value
 * 8, and a container whose content row shows a remaining-time label followed by the remaining time
 * in the highlight style. The remaining time is the calculating string while remainingTime is
 * Calculating, or an Estimate's value and localized unit. Each function uses the same change-bit
 * skip test and stores a restart object that repeats the call with bit 0 of changed set.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.pelvilio.RemainingTimeUiModel;
import app.pelvilio.UpdateProgressUiModel;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import app.core.t1_2;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;

import y.p0_2;
import y.s0_2;

public final class FirmwareUpdateProgressKt {

    /**
     * Change bits: the modifier uses bits 1–3 (mask 14) and the model bits 4–6 (mask 112);
     * defaults bit 0 swaps in the default modifier before drawing.
     */
    public static final void UpdateProgressUi(q0.f_2 modifier, final UpdateProgressUiModel model, f0.h_2 composer,
            final int changed, final int defaults) {
        kr.j_2.f(model, "updateProgressUiModel");
        f0.j_2 composerImpl = composer.i(675058302);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // With no caller bits, the modifier is tested here: 4 if changed, 2 if not.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // A defaulted model gets 48; 48 & 91 is 16, so it counts as unchanged.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(model) ? 32 : 16;
        }
        // The body is skipped only if (dirty & 91) == 18 and k() holds; for example the same
        // modifier (2) with a changed model (32) gives 34, and 34 & 91 = 2, so the body runs.
        if ((dirty & 91 ^ 18) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (modifierDefault != 0) {
                modifier = q0.f_2.a_2.n;
            }
            // Hidden and Preparing are single instances matched through kr.j_2.b, and InProgress
            // is matched by type; Hidden and any other model both draw nothing.
            if (kr.j_2.b(model, UpdateProgressUiModel.Hidden.INSTANCE)) {
                composerImpl.c(675058494);
                composerImpl.K(false);
            } else if (kr.j_2.b(model, UpdateProgressUiModel.Preparing.INSTANCE)) {
                composerImpl.c(675058541);
                // Only the modifier bits go on, since the spinner takes no model.
                ProgressSpinner(modifier, composerImpl, dirty & 14);
                composerImpl.K(false);
            } else if (model instanceof UpdateProgressUiModel.InProgress) {
                composerImpl.c(675058624);
                // dirty & 14 forwards the modifier bits; the model's slot is left empty, so
                // ProgressDetails tests the model itself.
                ProgressDetails(modifier, (UpdateProgressUiModel.InProgress) model, composerImpl, dirty & 14);
                composerImpl.K(false);
            } else {
                composerImpl.c(675058690);
                composerImpl.K(false);
            }
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            final q0.f_2 restartModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class UpdateProgressUiRestart extends kr.l_2 implements jr.p_2 {
                public UpdateProgressUiRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the modifier after defaulting along with the same defaults; bit 0 in
                    // changed | 1 fails the 91-mask test, so the restart redraws.
                    FirmwareUpdateProgressKt.UpdateProgressUi(restartModifier, model, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new UpdateProgressUiRestart();
        }
    }

    /**
     * Emits a layout measured by y.l_2.a with horizontalAlignment whose only child is LoadingDots
     * at a fixed 1.0F; ProgressDetails builds the same layout but passes real progress.
     */
    public static final void ProgressSpinner(final q0.f_2 modifier, f0.h_2 composer, final int changed) {
        f0.j_2 composerImpl = composer.i(1066842015);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when (dirty & 11) == 2, meaning the modifier is the same with bits 0 and 3 clear,
        // and k() holds.
        if ((dirty & 11 ^ 2) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            int modifierFlags = dirty & 14;
            composerImpl.c(-1113030915);
            y.c_2.g verticalArrangement = y.c_2.a;
            h1.n_2 measurePolicy = y.l_2.a(horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            j1.n_2.a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 contentUpdate = a1.c_2.k(modifier);
            // Always 6 whatever modifierFlags is: the bits are shifted into 13–15 and mask 7168
            // covers only 10–12; for example modifierFlags 2 becomes 16, then 8192, then 0, then 6
            // after | 6.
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
            // The content call receives 6 >> 3 & 112, which is 0.
            contentUpdate.invoke(
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, Integer.valueOf(layoutFlags >> 3 & 112));
            composerImpl.c(2058660585);
            composerImpl.c(276693625);
            if ((2 ^ layoutFlags >> 9 & 14 & 11) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else if (((modifierFlags >> 6 & 112 | 6) & 81 ^ 16) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else {
                // Defaults 1 lets LoadingDots default its null first argument; 48 sits in the
                // second argument's bits 4–6, beside the constant 1.0F.
                ProgressIndicators.LoadingDots(null, 1.0F, composerImpl, 48, 1);
            }
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ProgressSpinnerRestart extends kr.l_2 implements jr.p_2 {
                public ProgressSpinnerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Only the modifier and changed | 1 are replayed; bit 0 fails the 11-mask
                    // test, so the spinner body runs again.
                    FirmwareUpdateProgressKt.ProgressSpinner(modifier, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new ProgressSpinnerRestart();
        }
    }

    /**
     * There is no defaults argument, so both modifier and model must be passed, and both are
     * tested unless the caller already supplied their bits.
     */
    public static final void ProgressDetails(final q0.f_2 modifier, final UpdateProgressUiModel.InProgress model,
            f0.h_2 composer, final int changed) {
        f0.j_2 composerImpl = composer.i(-1424094349);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Unlike UpdateProgressUi, no defaults check comes first, so only caller bits can spare
        // the model test.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(model) ? 32 : 16;
        }
        // Same (dirty & 91) == 18 test; both arguments unchanged gives 2 | 16 = 18, and the body
        // may be skipped.
        if ((dirty & 91 ^ 18) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            q0.b_2.a_2 horizontalAlignment = q0.a_2.a_3.f;
            int modifierFlags = dirty & 14;
            composerImpl.c(-1113030915);
            y.c_2.g verticalArrangement = y.c_2.a;
            h1.n_2 measurePolicy = y.l_2.a(horizontalAlignment, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            j1.n_2.a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 contentUpdate = a1.c_2.k(modifier);
            // Evaluates to 6 for every modifierFlags, as in ProgressSpinner.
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
            composerImpl.c(276693625);
            if ((2 ^ layoutFlags >> 9 & 14 & 11) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else if (((modifierFlags >> 6 & 112 | 6) & 81 ^ 16) == 0 && composerImpl.k()) {
                composerImpl.p();
            } else {
                // First LoadingDots with model.progress, then an element built from the base
                // modifier and 8, then the container with the remaining-time row.
                ProgressIndicators.LoadingDots(null, model.progress, composerImpl, 0, 1);
                s0_2.a(p0_2.c(q0.f_2.a_2.n, 8), composerImpl, 6);
                // Row with the "remaining time" label and the highlighted remaining time.
                class ProgressDetailsContent extends kr.l_2 implements jr.p_2 {
                    public ProgressDetailsContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        f0.h_2 contentComposer = (f0.h_2) composerArg;
                        // The lambda has its own change bits: it skips when (changedArg & 11) == 2
                        // and k() holds, and otherwise rebuilds the row.
                        if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && contentComposer.k()) {
                            contentComposer.p();
                        } else {
                            // The row reads the model captured from the enclosing ProgressDetails
                            // call.
                            UpdateProgressUiModel.InProgress current = model;
                            contentComposer.c(-1989997165);
                            q0.f_2.a_2 rowModifier = q0.f_2.a_2.n;
                            // The row's measure policy comes from y.c0_2.a with y.c_2.a and
                            // q0.a_2.a_3.c, and rowModifier is the plain base modifier rather than
                            // the caller's.
                            h1.n_2 rowMeasurePolicy = y.c0_2.a(y.c_2.a, q0.a_2.a_3.c, contentComposer);
                            contentComposer.c(1376089394);
                            a2.b_2 rowDensity = (a2.b_2) contentComposer.g(z0_2.e_4);
                            a2.i_2 rowLayoutDirection = (a2.i_2) contentComposer.g(z0_2.j_3);
                            i2 rowViewConfiguration = (i2) contentComposer.g(z0_2.n_3);
                            j1.a_2.f.getClass();
                            j1.n_2.a rowNodeFactory = j1.a_2.a_3.b_4;
                            m0.a_2 rowContentUpdate = a1.c_2.k(rowModifier);
                            // Unlike the outer layouts, this one goes through n(), h(), m() and
                            // e() on the composer and passes the view configuration to dg.f_2.c
                            // directly.
                            if (!(contentComposer.n() instanceof f0.d_2)) {
                                y2_2.s();
                                throw null;
                            }
                            contentComposer.j();
                            if (contentComposer.h()) {
                                contentComposer.l(rowNodeFactory);
                            } else {
                                contentComposer.s();
                            }
                            contentComposer.m();
                            dg.f_2.c(contentComposer, rowMeasurePolicy, j1.a_2.a_3.e_4);
                            dg.f_2.c(contentComposer, rowDensity, j1.a_2.a_3.d_4);
                            dg.f_2.c(contentComposer, rowLayoutDirection, j1.a_2.a_3.f);
                            dg.f_2.c(contentComposer, rowViewConfiguration, j1.a_2.a_3.g);
                            contentComposer.e();
                            rowContentUpdate.invoke(new e2_2(contentComposer), contentComposer, Integer.valueOf(0));
                            contentComposer.c(2058660585);
                            contentComposer.c(-326682362);
                            contentComposer.c(-274050598);
                            // Three cases: Calculating gives the calculating string; an Estimate
                            // gives its value, a space and the localized unit, so value 5 with
                            // unit text min gives 5 min; any other value throws yq.g_2.
                            RemainingTimeUiModel remaining = current.remainingTime;
                            String remainingText;
                            if (!kr.j_2.b(remaining, RemainingTimeUiModel.Calculating.INSTANCE)) {
                                if (!(remaining instanceof RemainingTimeUiModel.Estimate)) {
                                    contentComposer.c(-274053187);
                                    contentComposer.v();
                                    throw new yq.g_2();
                                }
                                contentComposer.c(-274050308);
                                RemainingTimeUiModel.Estimate estimate = (RemainingTimeUiModel.Estimate) current.remainingTime;
                                remainingText = estimate.value + " " + b1.b_2.C(estimate.unitRes, contentComposer);
                                contentComposer.v();
                            } else {
                                contentComposer.c(-274050409);
                                remainingText = b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_calculating,
                                        contentComposer);
                                contentComposer.v();
                            }
                            contentComposer.v();
                            contentComposer.c(1795903500);
                            // The label resource and a space are appended first; remainingText is
                            // appended between textBuilder.c(spanStyle) and
                            // textBuilder.b(styleIndex), with spanStyle made from the highlight
                            // color and the highlight style's size, weight and family.
                            o1.a_2.a_3 textBuilder = new o1.a_2.a_3();
                            textBuilder.a(b1.b_2.C(com.ixravik.ergdata.R.string.firmware_update_progress_remaining_time,
                                    contentComposer));
                            textBuilder.a(" ");
                            o1.q highlightStyle = AppTextStyles.highlight;
                            long highlightColor = ThemeColors.highlight(contentComposer);
                            contentComposer.c(-77010473);
                            long fontSize = highlightStyle.b;
                            s1.h_2 fontWeight = highlightStyle.c;
                            s1.d_2 fontFamily = highlightStyle.f;
                            o1.m_2 spanStyle = new o1.m_2(highlightColor, fontSize, fontWeight, null, null, fontFamily,
                                    null, 0L, null, null, null, 0L, null, null, 16344);
                            contentComposer.v();
                            // The index returned by c is handed to b in a finally block, so b runs
                            // even if appending remainingText throws.
                            int styleIndex = textBuilder.c(spanStyle);
                            try {
                                textBuilder.a(remainingText);
                                yq.t_2 unit = yq.t_2.a;
                            } finally {
                                textBuilder.b(styleIndex);
                            }
                            o1.a_2 remainingTimeMessage = textBuilder.d();
                            contentComposer.v();
                            o1.q bodyStyle = AppTextStyles.body;
                            // The built message goes to k3_2.b with the body color and body style,
                            // while spanStyle carries the highlight color for remainingText.
                            k3_2.b(remainingTimeMessage,
                                    null,
                                    ThemeColors.body(contentComposer),
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    null,
                                    null,
                                    bodyStyle,
                                    contentComposer,
                                    0,
                                    64,
                                    65530);
                            contentComposer.v();
                            contentComposer.v();
                            contentComposer.w();
                            contentComposer.v();
                            contentComposer.v();
                        }
                        return yq.t_2.a;
                    }
                }
                // A new ProgressDetailsContent is passed to t1_2.j together with the composer and
                // a fixed int; defaults 1 leaves the container's first argument defaulted.
                ProgressContainer.Container(null, t1_2.j(composerImpl, -819892713, new ProgressDetailsContent()),
                        composerImpl, 48, 1);
            }
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ProgressDetailsRestart extends kr.l_2 implements jr.p_2 {
                public ProgressDetailsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 nextComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Repeats the call with the same modifier and model; bit 0 from changed | 1
                    // makes the 91-mask test fail, so the body runs.
                    FirmwareUpdateProgressKt.ProgressDetails(modifier, model, nextComposer, changed | 1);
                    return yq.t_2.a;
                }
            }
            scope.d = new ProgressDetailsRestart();
        }
    }
}
