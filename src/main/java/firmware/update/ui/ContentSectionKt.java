package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.ui.theme.ThemeColors;

import app.ui2.y2_2;

import app.compose.e2_2;
import app.compose.q1_2;
import app.compose.t2_2;

import j1.a_2$a_3$a;
import j1.a_2$a_3$b;
import j1.a_2$a_3$c;
import j1.a_2$a_3$e;
import j1.n_2$a;

import v.c1_2;

import v0.h0_2;

import y.c_2$g;

public final class ContentSectionKt {
    /**
     * A Composable that renders a visually distinct content section.
     *
     * This function creates a rounded, colored container whose content is laid out
     * in a vertically scrolling column inside the given padding.
     *
     * @param modifier The outer modifier to apply to the section container.
     * @param shape The [h0_2] for the container's background.
     * @param padding The internal [y.w_2] for the content within the container.
     * @param content The nested Composable content to render inside the section.
     * @param $composer The [f0.h_2] to be used for this composition.
     * @param $changed A bitmask of flags used to manage recomposition.
     * @param $default A bitmask of flags for handling default parameters.
     */
    public static final void ContentSection(q0.f_2 modifier, h0_2 shape, y.w_2 padding,
                                            jr.p_2<? super f0.h_2, ? super Integer, yq.t_2> content, f0.h_2 $composer,
                                            final int $changed, final int $default) {

        kr.j_2.f(content, "content");

        // This is the unique key for this composable function group.
        f0.j_2 composerImpl = $composer.i(-642601193);

        // Slots: modifier 14, shape 112, padding 896, content 7168.
        int dirtyModifier;
        if (($default & 1) != 0) {
            dirtyModifier = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirtyModifier = $changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirtyModifier = $changed;
        }

        // Shape has no short path for omission: an omitted shape records 16, the unchanged value,
        // and is not compared.
        if (($changed & 112) == 0) {
            int mask = 16;
            if (($default & 2) == 0 && composerImpl.changed(shape)) {
                mask = 32;
            }
            dirtyModifier |= mask;
        }

        if (($default & 4) != 0) {
            dirtyModifier |= 384;
        } else if (($changed & 896) == 0) {
            dirtyModifier |= composerImpl.changed(padding) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            dirtyModifier |= 3072;
        } else if (($changed & 7168) == 0) {
            dirtyModifier |= composerImpl.changed(content) ? 2048 : 1024;
        }

        // Start of the main conditional block:
        // The condition checks if a re-composition is necessary.
        if ((dirtyModifier & 5851) == 1170 && composerImpl.k()) {
            composerImpl.p();
        } else {
            // This block runs when re-composition is needed
            if (($changed & 1) != 0 && !composerImpl.R()) {
                composerImpl.d0();
                if (($default & 2) != 0) {
                    // -113 is ~112. The shape slot is zeroed because the value comes from the
                    // default, not the caller.
                    dirtyModifier &= -113;
                }
            } else {
                // Default handling for omitted parameters
                composerImpl.f0();
                if (($default & 1) != 0) {
                    modifier = q0.f_2.a_2.n;
                }
                if (($default & 2) != 0) {
                    // The default shape is built from 8. Padding defaults to 12 on all four sides.
                    shape = a0.f_2.a(8);
                    dirtyModifier &= -113;
                }
                if (($default & 4) != 0) {
                    float f1 = 12;
                    padding = new y.x_2(f1, f1, f1, f1);
                }

                composerImpl.L();
            }

            // --- Background Box ---
            int unset = ThemeColors.UNSET;
            composerImpl.c(1320736599);
            // This is the same surfaceLight/primaryDark pair PaddedContainer uses, so both
            // containers share a background.
            long surfaceLight = ThemeColors.selectByTheme(ThemeColors.surfaceLight, ThemeColors.primaryDark, composerImpl);
            composerImpl.v();

            // Background and clip with the given shape
            q0.f_2 modifier2 = xj.a_2.b(
                    bi.d_2.d(modifier, surfaceLight, shape),
                    shape
            );

            // Start of the layout
            composerImpl.c(-1990474327);
            h1.n_2 measurePolicy = ((y.f_2) null).d(q0.a_2.a_3.a, false, composerImpl);
            composerImpl.c(1376089394);
            t2_2 localDensity = z0_2.e_4;
            a2.b_2 density = (a2.b_2) composerImpl.g(localDensity);
            t2_2 localLayoutDirection = z0_2.j_3;
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(localLayoutDirection);
            t2_2 localViewConfiguration = z0_2.n_3;
            i2 viewConfiguration = (i2) composerImpl.g(localViewConfiguration);

            // Stability/applier logic
            j1.a_2.f.getClass();
            n_2$a constructor = j1.a_2.a_3.b_4;
            m0.a_2 boxContent = a1.c_2.k(modifier2);
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;

            // Set MeasurePolicy, Density, LayoutDirection and ViewConfiguration
            a_2$a_3$c setMeasurePolicy = j1.a_2.a_3.e_4;
            dg.f_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = j1.a_2.a_3.d_4;
            dg.f_2.c(composerImpl, density, setDensity);
            a_2$a_3$b setLayoutDirection = j1.a_2.a_3.f;
            dg.f_2.c(composerImpl, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = j1.a_2.a_3.g;
            com.couchbase.lite.internal.core.j_2.b(0, boxContent,
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585, -1253629305);

            // Column's Modifier and MeasurePolicy: vertical scrolling inside the padding
            q0.f_2 columnModifier = hu.l_2.k(c1_2.b(q0.f_2.a_2.n, c1_2.a(composerImpl)), padding);
            composerImpl.c(-1113030915);
            c_2$g arrangement = ((y.c_2) null).a;
            h1.n_2 columnMeasurePolicy = ((y.l_2) null).a(q0.a_2.a_3.e, composerImpl); // Column measure policy

            // Recompose local state
            composerImpl.c(1376089394);
            a2.b_2 density2 = (a2.b_2) composerImpl.g(localDensity);
            a2.i_2 layoutDirection2 = (a2.i_2) composerImpl.g(localLayoutDirection);
            i2 viewConfiguration2 = (i2) composerImpl.g(localViewConfiguration);

            m0.a_2 columnContent = a1.c_2.k(columnModifier);
            if (!(composerImpl.a instanceof f0.d_2)) {
                y2_2.s();
                throw null;
            }
            composerImpl.j();
            if (composerImpl.I) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s();
            }
            composerImpl.w = false;

            dg.f_2.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            dg.f_2.c(composerImpl, density2, setDensity);
            dg.f_2.c(composerImpl, layoutDirection2, setLayoutDirection);
            dg.f_2.c(composerImpl, viewConfiguration2, setViewConfiguration);
            composerImpl.e();
            // The content lambda below gets the content slot moved from bits 10-12 to slot 0
            // (dirty >> 9 & 0xe). Example: 2048 >> 9 = 4, so a changed lambda reports itself as
            // changed.
            com.couchbase.lite.internal.core.j_2.b(0, columnContent, new e2_2<>(composerImpl), composerImpl,
                    2058660585, 276693625);

            // Layout content
            content.invoke(composerImpl, dirtyModifier >> 9 & 0xe);

            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, false, false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
        }

        // Scope update logic
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // Captured after the defaults, so a restart reuses the substituted shape and padding
            // instead of rebuilding them.
            final q0.f_2 capturedModifier = modifier;
            final h0_2 capturedShape = shape;
            final y.w_2 capturedPadding = padding;

            final class ContentRecomposer extends kr.l_2 implements jr.p_2 {
                public ContentRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object updatedComposer, Object updatedChanged) {
                    f0.h_2 composer2 = (f0.h_2) updatedComposer;
                    ((Number) updatedChanged).intValue();

                    // $changed | 1 sets bit 0, which is in 5851 but not in 1170, so a restarted
                    // call never skips.
                    ContentSectionKt.ContentSection(capturedModifier, capturedShape, capturedPadding, content, composer2,
                            $changed | 1, $default);
                    return yq.t_2.a;
                }
            }

            scope.d = new ContentRecomposer();
        }
    }
}
