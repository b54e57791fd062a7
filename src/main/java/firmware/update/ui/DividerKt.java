package firmware.update.ui;

import app.ui.theme.ThemeColors;

import app.compose.q1_2;

import y.p0_2;

/**
 * Composes a horizontal divider line one unit high in the theme's divider color.
 *
 * @param modifier The [q0.f_2] to be applied to the divider.
 * @param $composer The composable scope.
 * @param $changed A bitmask of flags used for tracking recomposition.
 * @param $default A bitmask of flags for handling default parameters.
 */
public final class DividerKt {
    public static final void Divider(q0.f_2 modifier, f0.h_2 $composer, final int $changed, final int $default) {
        f0.j_2 composerImpl;
        int dirtyModifier;

        composerImpl = $composer.i(1791050024);

        // One slot: 6 when the modifier is omitted, else 4 or 2 from the comparison, unless the
        // caller already set bits 1-3.
        if (($default & 1) != 0) {
            dirtyModifier = $changed | 0x6;
        } else if (($changed & 0xE) == 0) {
            dirtyModifier = $changed | (composerImpl.changed(modifier) ? 0x4 : 0x2);
        } else {
            dirtyModifier = $changed;
        }

        // 0xB keeps bit 0 plus the 2 and 8 bits, and skipping needs exactly 2. UpdateStatusScreen
        // passes 6, whose 2 bit is set, so that call can skip.
        if (((dirtyModifier & 0xB) ^ 2) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (($default & 1) != 0) {
                modifier = q0.f_2.a_2.n;
            }
            q0.f_2 lineModifier = bi.d_2.e(p0_2.c(modifier, 1), ThemeColors.surfaceColor(composerImpl));
            y.f_2.a(lineModifier, composerImpl, 0);
        }

        q1_2 scope = composerImpl.N();
        if (scope != null) {
            final q0.f_2 capturedModifier = modifier;

            final class DividerRecomposer extends kr.l_2 implements jr.p_2 {
                public DividerRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object intChanged) {
                    f0.h_2 newComposer = (f0.h_2) composer;
                    ((Number) intChanged).intValue();

                    // Bit 0 on the restart call fails the skip test and forces a full run.
                    DividerKt.Divider(capturedModifier, newComposer, $changed | 1, $default);
                    return yq.t_2.a;
                }
            }

            scope.d = new DividerRecomposer();
        }
    }
}
