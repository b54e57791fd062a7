/*
 * Draws message as label-styled text inside a rounded Box. The background and the text colour come
 * from the same two theme colours, passed to ThemeColors.selectByTheme in opposite order.
 * MessageText folds the change state of modifier2 and message into one mask and skips the body
 * when that mask and composerImpl.k() allow it. Otherwise it builds the container modifier, emits
 * the Box node and then the text. Last, it registers MessageRecomposer so the call can be
 * replayed.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import app.ui2.k3_2;
import app.ui2.y2_2;

import app.compose.q1_2;

import j1.n_2$a;

import y.p0_2;

/**
 * Displays a single-line text in a padded container with rounded corners and
 * background/text colors based on the current theme.
 *
 * @param modifier2 An optional [q0.f_2] to be applied to the container.
 * @param message The string content of the field.
 * @param $composer The Compose runtime [f0.h_2].
 * @param single Bitmask for state changes.
 * @param $default Bitmask for default parameters.
 */
public final class MessageTextKt {

    public static final void MessageText(q0.f_2 modifier2, final String message, f0.h_2 $composer, final int single,
                                         final int $default) {

        int massergeSingle;
        kr.j_2.f(message, "text");
        // This is the unique key for this composable function group.
        f0.j_2 composerImpl = $composer.i(-551856790);

        // Bits 1-3 describe modifier2: 6 when it is defaulted, and 4 or 2 when
        // composerImpl.changed reports a change or not. If the caller already filled this slot,
        // its bits are kept.
        if (($default & 1) != 0) {
            massergeSingle = single | 6;
        } else if ((single & 14) == 0) {
            massergeSingle = single | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            massergeSingle = single;
        }
        // Bits 4-6 do the same for message: 0x30 when defaulted, 32 when changed, 16 when
        // unchanged.
        if (($default & 2) != 0) {
            massergeSingle |= 0x30;
        } else if ((single & 112) == 0) {
            massergeSingle |= (composerImpl.changed(message) ? 32 : 16);
        }

        // Each slot must have its low bit set and its high bit clear, and bit 0 must be clear.
        // Example: an unchanged modifier (2) and message (16) give 18 = 0x12, so the body may be
        // skipped. A defaulted modifier (6) also passes, because bit 2 is masked out. A changed
        // message (32) leaves bit 4 clear and forces the body.
        if (((massergeSingle & 0x5b) ^ 0x12) == 0 && composerImpl.k()) {
            composerImpl.p();
        } else {
            if (($default & 1) != 0) {
                modifier2 = q0.f_2.a_2.n;
            }
            // --- Main Container Modifier Setup ---
            q0.f_2 modifier2Handler = p0_2.c(modifier2, 56);

            // Apply background
            int unset = ThemeColors.UNSET;
            composerImpl.c(875163769);
            long primaryDark = ThemeColors.primaryDark;
            long errorLight = ThemeColors.errorLight;
            // The text colour below passes the same two colours in reverse order.
            long backgroundColor = ThemeColors.selectByTheme(
                    primaryDark,
                    errorLight,
                    composerImpl
            );
            composerImpl.K(false);

            float cornerRadius = 40;
            q0.f_2 shapedBackgroundModifier = xj.a_2.b(
                    bi.d_2.d(modifier2Handler, backgroundColor, a0.f_2.a(cornerRadius)),
                    a0.f_2.a(cornerRadius)
            );

            // Apply internal padding
            modifier2Handler = hu.l_2.l(shapedBackgroundModifier, 12, 0.0F, 2);
            q0.b_2 alignment = q0.a_2.a_3.b;

            // --- Container Layout (Box) ---
            composerImpl.c(-1990474327);
            h1.n_2 measurePolicy = ((y.f_2) null).d(alignment, false, composerImpl);

            composerImpl.c(1376089394);
            a2.b_2 density = (a2.b_2) composerImpl.g(z0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composerImpl.g(z0_2.j_3);
            i2 viewConfiguration = (i2) composerImpl.g(z0_2.n_3);
            j1.a_2.f.getClass();
            n_2$a constructor = j1.a_2.a_3.b_4;

            m0.a_2 boxContent = a1.c_2.k(modifier2Handler);
            // The node is emitted only when composerImpl.a is an f0.d_2. Otherwise y2_2.s() runs,
            // and if it returns, throw null raises a NullPointerException.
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

            // Set up MeasurePolicy, Density, LayoutDirection and ViewConfiguration
            dg.f_2.c(composerImpl, measurePolicy, j1.a_2.a_3.e_4);
            dg.f_2.c(composerImpl, density, j1.a_2.a_3.d_4);
            dg.f_2.c(composerImpl, layoutDirection, j1.a_2.a_3.f);
            com.couchbase.lite.internal.core.j_2.b(0, boxContent,
                    com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, j1.a_2.a_3.g, composerImpl),
                    composerImpl, 2058660585, -1253629305);

            // Text with the theme color swapped against the background
            o1.q textStyle = AppTextStyles.labelText;
            composerImpl.c(-1628479129);
            long textColor = ThemeColors.selectByTheme(
                    errorLight,
                    primaryDark,
                    composerImpl
            );
            composerImpl.K(false);

            // massergeSingle >> 3 & 0xe moves message's bits 4-6 into bits 1-3, the slot of
            // k3_2.c's first argument, which is message. Example: an unchanged 16 becomes 2.
            k3_2.c(message, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, textStyle,
                    composerImpl, massergeSingle >> 3 & 0xe, 3136, 24570);
            com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
            composerImpl.K(false);
        }

        q1_2 scope = composerImpl.N();
        if (scope != null) {
            // modifier2 may be reassigned above, so the local class needs a final copy. Because
            // the copy is taken after defaulting, the replay receives the default modifier.
            final q0.f_2 capturedModifier = modifier2;

            final class MessageRecomposer extends kr.l_2 implements jr.p_2 {
                public MessageRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object updatedComposer, Object updatedChanged) {
                    f0.h_2 composer2 = (f0.h_2) updatedComposer;
                    ((Number) updatedChanged).intValue();
                    // single | 1 sets bit 0, which the skip test rejects, so a replay always runs
                    // the body. The int given to invoke is read but not used.
                    MessageTextKt.MessageText(capturedModifier, message, composer2, single | 1, $default);
                    return yq.t_2.a;
                }
            }

            scope.d = new MessageRecomposer();
        }
    }
}
