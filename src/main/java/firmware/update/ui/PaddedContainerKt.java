/*
 * Wraps content in a Box with a corner radius of 4, a background from
 * ThemeColors.selectByTheme(surfaceLight, primaryDark) and an inner padding of 8 on each side.
 * PaddedContainer builds a change mask for modifier2 and content, and skips the body when the mask
 * and composerImpl.k() allow it. Otherwise it emits the Box and invokes content inside it. It then
 * registers ContainerRecomposer to replay the call.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.ui.theme.ThemeColors;

import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

/**
 * A composable that creates a styled container with rounded corners, a theme
 * background color and inner padding around its content.
 */
public final class PaddedContainerKt {
    /**
     * @param modifier2 The modifier to be applied to the container.
     * @param content The composable content to be displayed inside the container.
     */
    public static final void PaddedContainer(q0.f_2 modifier2,
                                             final jr.p_2<? super f0.h_2, ? super Integer, yq.t_2> content,
                                             f0.h_2 $composer, final int $changed, final int $default) {
        kr.j_2.f(content, "content");
        // This is the unique key for this composable function group.
        f0.j_2 composerImpl = $composer.i(2034043162);

        int dirtyModifier2 = $changed;

        int mask = 0xE; // 14
        int flagModifier = 0x30; // 48

        // Bits 1-3 track modifier2: 6 if defaulted, otherwise 4 or 2 from composerImpl.changed,
        // unless the caller already filled the slot.
        if (($default & 1) != 0) {
            dirtyModifier2 |= 6;
        } else {
            if (($changed & mask) == 0) {
                dirtyModifier2 |= (composerImpl.changed(modifier2) ? 4 : 2);
            }
        }
        // Bits 4-6 track content: flagModifier (0x30) when defaulted, otherwise 32 if changed or
        // 16 if not.
        if (($default & 2) != 0) {
            dirtyModifier2 |= flagModifier;
        } else {
            if (($changed & 0x70) == 0) {
                dirtyModifier2 |= (composerImpl.changed(content) ? 32 : 16);
            }
        }

        // The body is skipped only when bit 0 is clear and each slot has its low bit set and its
        // high bit clear. Example: 2 | 16 = 0x12 passes, while a changed content (32) does not.
        if ((dirtyModifier2 & 0x5B) == 0x12 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (($default & 1) != 0) {
                modifier2 = q0.f_2.a_2.n;
            }

            int unset = ThemeColors.UNSET;
            composerImpl.c(1320736599);
            long backgroundColor = ThemeColors.selectByTheme(
                    ThemeColors.surfaceLight,
                    ThemeColors.primaryDark,
                    composerImpl
            );
            composerImpl.v();

            // Background and clip with a rounded shape
            float cornerRadius = 4;
            // The background and the clip each get their own shape built from the same radius, so
            // both change together through cornerRadius.
            q0.f_2 sourceColorModifier = xj.a_2.b(
                    bi.d_2.d(modifier2, backgroundColor, a0.f_2.a(cornerRadius)),
                    a0.f_2.a(cornerRadius)
            );

            float innerPadding = 8;
            // Four equal values give the same inset of 8 on every side.
            q0.f_2 finalContainerModifier = hu.l_2.k(sourceColorModifier,
                    new y.x_2(innerPadding, innerPadding, innerPadding, innerPadding));

            // Box content
            composerImpl.c(-1990474327);
            h1.n_2 measurePolicy = ((y.f_2) null).d(q0.a_2.a_3.a, false, composerImpl);
            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a constructor = j1.a_2.a_3.b_4;
            m0.a_2 boxContent = a1.c_2.k(finalContainerModifier);
            // The node is emitted only when composerImpl.a is an f0.d_2. Otherwise y2_2.s() runs,
            // and throw null raises a NullPointerException if it returns.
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
            dg.f_2.c(composerImpl, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            com.couchbase.lite.internal.core.j_2.b(0, boxContent,
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, 2058660585, -1253629305);
            // dirtyModifier2 >> 3 & 0xe hands content its own bits 4-6 in the low slot. Example:
            // an unchanged 16 becomes 2.
            content.invoke(composerImpl, dirtyModifier2 >> 3 & 0xe);
            composerImpl.K(false);
            composerImpl.K(false);
            composerImpl.K(true);
            composerImpl.K(false);
            composerImpl.K(false);
        }
        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // modifier2 is reassigned when defaulted, so the local class needs this final copy.
            final q0.f_2 capturedModifier = modifier2;

            final class ContainerRecomposer extends kr.l_2 implements jr.p_2 {
                public ContainerRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object updatedComposer, Object updatedChanged) {
                    f0.h_2 composer2 = (f0.h_2) updatedComposer;
                    ((Number) updatedChanged).intValue();
                    // $changed | 1 sets bit 0, which fails the skip test, so the replay always
                    // runs the body.
                    PaddedContainerKt.PaddedContainer(capturedModifier, content, composer2, $changed | 1, $default);
                    return yq.t_2.a;
                }
            }

            scope.d = new ContainerRecomposer();
        }
    }
}
