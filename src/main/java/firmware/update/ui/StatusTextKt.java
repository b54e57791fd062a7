/*
 * Renders text inside a themed container. The method folds the caller's change bits and the
 * default mask n into i. It then either calls composerImpl.p(), or builds a modifier chain from a
 * primaryLight fill, a primaryDark border and a corner radius of 40, sets up a node and passes
 * text to k3_2.c with AppTextStyles.label. At the end it stores a StatusTextUpdater on the scope
 * returned by composerImpl.N(), which calls StatusText again with the same modifier and text.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.m1_2$a;
import androidx.compose.ui.platform.z0_2;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import v0.l0_2;

import y.p0_2;

public final class StatusTextKt {
    /**
     * n marks defaulted parameters (n & 1 for modifier, n & 2 for text), and changed carries one
     * three-bit slot per parameter starting at value 2, plus its own bit 0.
     */
    public static final void StatusText(q0.f_2 modifier, String text, f0.h_2 composer, int changed, int n) {
        int i = changed;
        f0.j_2 composerImpl = composer.i(-978123759);
        int n3 = n & 1;
        q0.f_2 modifier1 = modifier;
        // A defaulted modifier ORs 6 into i; masked by 0x5b this leaves 2, the value the skip test
        // below expects for this slot.
        if (n3 != 0) {
            i = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        // Text uses the next slot, 0x70: it gets 0x30 when defaulted, otherwise 32 or 16 from
        // composerImpl.changed(text).
        if ((n & 2) != 0) {
            i |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i |= composerImpl.changed(text) ? 32 : 16;
        }
        // Java binds & before ^, so this tests whether i & 0x5b equals 0x12, which requires bit 0
        // clear, the modifier slot at 2 and the text slot at 16. For example, changed = 0 with
        // both changed calls false gives i = 0x12, and the outcome then rests on composerImpl.k().
        if ((i & 0x5b ^ 0x12) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // The default modifier is applied only on this branch, so modifier1, which the updater
            // also captures, holds q0.f_2.a_2.n only when n & 1 is set here.
            if (n3 != 0) {
                modifier1 = q0.f_2.a_2.n;
            }
            q0.f_2 sized = p0_2.c(modifier1, 56);
            int unset = ThemeColors.UNSET;
            composerImpl.c(352610341);
            long primaryLight = ThemeColors.primaryLight;
            // The same color is passed for both theme arguments.
            long backgroundColor = ThemeColors.selectByTheme(primaryLight, primaryLight, composerImpl);
            composerImpl.K(false);
            // This one radius value feeds every a0.f_2.a shape call below.
            float cornerRadius = 40;
            q0.f_2 withBackground = bi.d_2.d(sized, backgroundColor, a0.f_2.a(cornerRadius));
            composerImpl.c(-466297517);
            long primaryDark = ThemeColors.primaryDark;
            long borderColor = ThemeColors.selectByTheme(primaryDark, primaryDark, composerImpl);
            composerImpl.v();
            l0_2 borderBrush = new l0_2(borderColor);
            a0.e_2 borderShape = a0.f_2.a(cornerRadius);
            m1_2$a inspectorInfo = m1_2.a_5;
            q0.f_2 boxModifier = hu.l_2.l(
                    xj.a_2.b(q0.e_2.a(withBackground, new v.d_2(1, borderBrush, borderShape)), a0.f_2.a(cornerRadius)),
                    12, 0.0F, 2);
            q0.b_2 alignment = q0.a_2.a_3.b;
            composerImpl.c(-1990474327);
            h1.n_2 measurePolicy = ((y.f_2) null).d(alignment, false, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 content = a1.c_2.k(boxModifier);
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
            // measurePolicy, density and layoutDirection are each passed to dg.f_2.c with their
            // own j1.a_2.a_3 key.
            dg.f_2.c(composerImpl, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            com.couchbase.lite.internal.core.j_2.b(0, content,
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, 2058660585, -1253629305);
            o1.q textStyle = AppTextStyles.label;
            composerImpl.c(-466297517);
            // The text color uses primaryDark for both theme arguments, the same color as the
            // border.
            long textColor = ThemeColors.selectByTheme(primaryDark, primaryDark, composerImpl);
            composerImpl.v();
            // Only the text slot of i is forwarded: i >> 3 & 0xe moves it down to the first slot,
            // so 16 becomes 2, 32 becomes 4 and 0x30 becomes 6.
            k3_2.c(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, textStyle,
                    composerImpl, i >> 3 & 0xe, 3136, 24570);
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }
        q1_2 scope = composerImpl.N();
        // N() may return null, in which case no updater is stored.
        if (scope != null) {
            q0.f_2 finalModifier = modifier1;
            final class StatusTextUpdater extends kr.l_2 implements jr.p_2 {
                public StatusTextUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    f0.h_2 composer1 = (f0.h_2) o;
                    ((Number) o2).intValue();
                    // The updater ignores its Integer argument and reruns StatusText with the
                    // captured modifier1, text and n, setting bit 0 of changed.
                    StatusText(finalModifier, text, composer1, changed | 1, n);
                    return yq.t_2.a;
                }
            }
            scope.d = new StatusTextUpdater();
        }
    }
}
