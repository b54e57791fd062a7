/*
 * Holds default paddings and minimum sizes for popup buttons, and builds the default color set
 * inside a replaceable composition group, reading theme colors only for the slots picked by the
 * flags bits.
 */
package app.ui2;

import app.animation.Alpha;
import app.compose.Composer;
import app.graphics.Color;
import app.layout.PaddingValues;

public final class PopupDefaults {
    public static final PaddingValues DefaultContentPadding = new PaddingValues(16f, 8f, 16f, 8f);
    public static final float DefaultMinWidth = 64f;
    public static final float DefaultMinHeight = 36f;
    public static final PaddingValues DefaultActionPadding = new PaddingValues(8f, 8f, 8f, 8f);

    public static OrientationDestinationListener defaultColors(long containerColor, Composer composer, int flags) {
        composer.startReplaceableGroup(1409305054);
        long defaultDisabledContentColor = 0L;
        // Bit 1 sets the content color, passed as both first and third constructor arguments, to
        // Transparent, else 0; bit 2 swaps the containerColor argument for the theme primary.
        long contentColor = (flags & 1) != 0 ? Color.Transparent : 0L;
        long defaultContainerColor = (flags & 2) != 0 ? ((ThemeColors) composer.consume(Locals.LocalColors)).getPrimary() : containerColor;
        // Bit 4 derives the disabled content color from onSurface at content alpha 0.38; flags 6,
        // for example, keeps content at 0 but reads both theme colors.
        if ((flags & 4) != 0) {
            long onSurface = ((ThemeColors) composer.consume(Locals.LocalColors)).getOnSurface();
            // This inner group closes before the outer one ends, keeping the composer's groups
            // balanced.
            composer.startReplaceableGroup(-651892877);
            float alpha = Alpha.contentAlpha(0.38f, 0.38f, composer);
            composer.endReplaceableGroup();
            defaultDisabledContentColor = Color.withAlpha(onSurface, alpha);
        }
        OrientationDestinationListener colors = new OrientationDestinationListener(contentColor, defaultContainerColor, contentColor, defaultDisabledContentColor);
        composer.endReplaceableGroup();
        return colors;
    }
}
