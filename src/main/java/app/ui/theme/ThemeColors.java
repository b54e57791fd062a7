/*
 * Holds fixed color constants and small lookups that pick one of two constants by the current
 * night-mode setting. Every lookup brackets its work between composer.c, given its own int key,
 * and composer.v. Each one hands the choice to selectByTheme, which reads the Configuration that
 * composer.g returns for e0_2.a_5.
 */
package app.ui.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.e0_2;

import app.compose.h_2;

public final class ThemeColors {

    public static final int UNSET = 0;
    public static final long primaryLight = e.b_2.d(4294704639L);
    public static final long primaryDark = e.b_2.d(4279183941L);
    public static final long surfaceLight = e.b_2.d(4293784310L);
    public static final long surfaceDark = e.b_2.d(4285762986L);
    public static final long accentLight = e.b_2.d(4289183698L);
    public static final long white = e.b_2.d(4294967295L);

    static {
        e.b_2.d(4278190080L);
    }

    public static final long errorLight = e.b_2.d(4291484416L);
    public static final long warningLight = e.b_2.d(4289903616L);

    static {
        e.b_2.d(4294924597L);
    }

    public static final long neutralLight = e.b_2.d(4293008155L);
    public static final long neutralDark = e.b_2.d(4278720294L);

    // Returns the dark variant when the configuration is in night mode.
    public static final long selectByTheme(long light, long dark, h_2 composer) {
        composer.c(263473147);
        // uiMode & 0x30 keeps the night bits of Configuration, and 32 is UI_MODE_NIGHT_YES. For
        // example, uiMode 0x21 gives 0x20, so dark; 0x11 gives 0x10 and 0 gives 0, both light.
        long color = (((Configuration) composer.g(e0_2.a_5)).uiMode & 0x30) == 32 ? dark : light;
        composer.v();
        return color;
    }

    public static final long primaryColor(h_2 composer) {
        composer.c(-1733882840);
        // Dark mode yields neutralDark here, not primaryDark.
        long color = selectByTheme(primaryLight, neutralDark, composer);
        composer.v();
        return color;
    }

    public static final long neutralColor(h_2 composer) {
        composer.c(-1023541480);
        long neutral = neutralLight;
        // The same value is passed for both modes, so the result is neutralLight either way.
        long color = selectByTheme(neutral, neutral, composer);
        composer.v();
        return color;
    }

    public static final long surfaceColor(h_2 composer) {
        composer.c(510464793);
        long color = selectByTheme(surfaceLight, surfaceDark, composer);
        composer.v();
        return color;
    }

    public static final long accentColor(h_2 composer) {
        composer.c(1983798951);
        // Light mode gives primaryDark and dark mode gives white.
        long color = selectByTheme(primaryDark, white, composer);
        composer.v();
        return color;
    }

    public static final long errorColor(h_2 composer) {
        composer.c(599809549);
        // Light mode gives surfaceDark and dark mode gives accentLight.
        long color = selectByTheme(surfaceDark, accentLight, composer);
        composer.v();
        return color;
    }
}
