/*
 * Draws a bar split into two segments weighted by a fraction and its remainder. The filled segment
 * gets a color chosen from ThemeColors.errorLight; the other gets ThemeColors.surfaceColor.
 * SplitBar folds the change status of the modifier and fraction into dirty and replaces an omitted
 * modifier. It then reads density, layout direction and view configuration from the composer,
 * applies them with the measure policy, runs the modifier content and emits the two segments
 * inside nested composer groups. A Restart stored in the scope repeats the call.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import app.ui.theme.ThemeColors;

import y.p0_2;

public final class WeightedSplitBar {
    /**
     * In defaults, bit 1 marks the modifier as omitted and bit 2 the fraction. In dirty, the
     * modifier's group is 14 (4 changed, 2 unchanged, 6 omitted) and the fraction's group is 112
     * (32 or 16 from composer.A, 48 omitted).
     */
    public static final void SplitBar(q0.f_2 modifier, float fraction, f0.h_2 outerComposer, int changed, int defaults) {
        f0.j_2 composer = outerComposer.i(-1059186283);
        int defaultModifier = defaults & 1;
        int changedBit = 4;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.A(fraction) ? 32 : 16;
        }
        // The target 18 is the pattern with both arguments unchanged. Example: an omitted modifier
        // (6) plus an unchanged fraction (16) gives 22 & 91 = 18, so the result is zero.
        if (((dirty & 91) ^ 18) == 0 && composer.k()) {
            composer.p();
        } else {
            // The omitted modifier is replaced here, before it reaches a1.c_2.k and both segment
            // modifiers.
            if (defaultModifier != 0) {
                modifier = q0.f_2.a_2.n;
            }
            int modifierChanged = dirty & 14;
            composer.c(-1989997165);
            h1.n_2 measurePolicy = ((y.c0_2) null).a(((y.c_2) null).a, q0.a_2.a_3.c, composer);
            composer.c(1376089394);
            a2.b_2 density = (a2.b_2) composer.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composer.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a nodeFactory = j1.a_2.a_3.b_4;
            m0.a_2 content = a1.c_2.k(modifier);
            // For any modifierChanged from 0 to 14, shifting left by 3 and then by 9 moves every
            // bit above the 7168 mask. The mask therefore leaves 0, contentChanged is 6, and
            // content receives 6 >> 3 & 112 = 0.
            int contentChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
            // When composer.a isn't an f0.d_2, y2_2.s() is called; if it returns, throw null
            // raises a NullPointerException, so nothing below runs.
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
            // composer.w is cleared before the dg.f_2.c calls. Those calls apply measurePolicy,
            // density and layoutDirection, each with its own j1.a_2.a_3 key, and only then is
            // content invoked.
            composer.w = false;
            dg.f_2.c(composer, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composer, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composer, layoutDirection, j1.a_2.a_3.f);
            content.invoke(com.couchbase.lite.internal.core.i_2.a(composer, viewConfiguration, j1.a_2.a_3.g, composer), composer,
                    Integer.valueOf(contentChanged >> 3 & 112));
            composer.c(2058660585);
            composer.c(-326682362);
            if ((((contentChanged >> 9) & 14 & 11) ^ 2) == 0 && composer.k()) {
                composer.p();
            } else {
                y.f0_2 rowScope = ((y.f0_2) null).a;
                // modifierChanged is at most 14, so shifting it right by 6 gives 0 and
                // scopeChanged is 6.
                int scopeChanged = modifierChanged >> 6 & 112 | 6;
                if (((((scopeChanged & 14) == 0 ? scopeChanged | (!composer.changed(rowScope) ? 2 : changedBit) : scopeChanged) & 91) ^ 18) == 0 && composer.k()) {
                    composer.p();
                } else {
                    // Filled part is weighted by fraction, the rest by 1 - fraction
                    q0.f_2 filledWeight = ((y.e0_2.a_2) null).a(modifier, Float.max(fraction, 0.001F));
                    // Both segments use this same padding value through p0_2.c.
                    float padding = 2;
                    q0.f_2 filledModifier = p0_2.c(filledWeight, padding);
                    int unset = ThemeColors.UNSET;
                    // The color lookup runs in its own group, which composer.K(false) closes right
                    // after.
                    composer.c(865944162);
                    long errorLight = ThemeColors.errorLight;
                    long filledColor = ThemeColors.selectByTheme(errorLight, errorLight, composer);
                    composer.K(false);
                    ((y.f_2) null).a(bi.d_2.e(filledModifier, filledColor), composer, 0);
                    ((y.f_2) null)
                            .a(bi.d_2.e(p0_2.c(((y.e0_2.a_2) null).a(modifier, Float.max(1 - fraction, 0.001F)), padding), ThemeColors.surfaceColor(composer)),
                            composer, 0);
                }
            }
            com.couchbase.lite.internal.core.e_2.a(composer, false, false, true, false);
            composer.K(false);
        }
        q1_2 scope = composer.N();
        if (scope != null) {
            // Captures the modifier after any default replacement, together with the original
            // fraction, changed and defaults.
            q0.f_2 restartModifier = modifier;
            final class Restart extends kr.l_2 implements jr.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj1, Object obj2) {
                    f0.h_2 nextComposer = (f0.h_2) obj1;
                    ((Number) obj2).intValue();
                    WeightedSplitBar.SplitBar(restartModifier, fraction, nextComposer, changed | 1, defaults);
                    return yq.t_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
