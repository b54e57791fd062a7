/*
 * Builds a fixed set of q values once, in a static initializer, and every one gets the Manrope
 * family from ManropeFonts, two sizes from xj.a_2.g and an h_2 constant. Reading
 * ManropeFonts.manropeFamily here makes the JVM initialize ManropeFonts first, so its family is
 * set before any q is built. Eight results are stored in public static final fields that callers
 * read directly.
 */
package app.ui.theme;

import o1.q;

import s1.h_2;

public final class AppTextStyles {

    public static final q textRegular20;
    public static final q textBold20;
    public static final q textRegular16;
    public static final q textBold16;
    /**
     * Gets exactly the same arguments as textBold20 (first size 20, bold, second size 24), so the
     * two fields are built from identical inputs.
     */
    public static final q headingBold20;
    public static final q textRegular14;
    public static final q textBold14;
    public static final q textBold12;

    static {
        // Kept in a local so most calls share one h_2 constant; the few calls using h_2.C, h_2.D
        // or h_2.F pass those inline.
        h_2 bold = h_2.E;
        new q(0L, xj.a_2.g(100), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(100), 196569);
        new q(0L, xj.a_2.g(80), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(80), 196569);
        new q(0L, xj.a_2.g(60), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(60), 196569);
        new q(0L, xj.a_2.g(40), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(44), 196569);
        new q(0L, xj.a_2.g(28), h_2.F, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(32), 196569);
        new q(0L, xj.a_2.g(24), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        new q(0L, xj.a_2.g(20), h_2.C, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        h_2 regular = h_2.B;
        textRegular20 = new q(0L, xj.a_2.g(20), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        textBold20 = new q(0L, xj.a_2.g(20), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        textRegular16 = new q(0L, xj.a_2.g(16), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        // Unlike textRegular16, whose second size is 24, this pairs 16 with 20, so a bold and a
        // regular value at the same first size do not always share the second size.
        textBold16 = new q(0L, xj.a_2.g(16), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(20), 196569);
        headingBold20 = new q(0L, xj.a_2.g(20), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(24), 196569);
        new q(0L, xj.a_2.g(15), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(20), 196569);
        textRegular14 = new q(0L, xj.a_2.g(14), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(20), 196569);
        new q(0L, xj.a_2.g(14), h_2.D, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(21), 196569);
        textBold14 = new q(0L, xj.a_2.g(14), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(20), 196569);
        new q(0L, xj.a_2.g(12), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(16), 196569);
        textBold12 = new q(0L, xj.a_2.g(12), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(16), 196569);
        new q(0L, xj.a_2.g(12), bold, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(18), 196569);
        new q(0L, xj.a_2.g(10), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(15), 196569);
        new q(0L, xj.a_2.g(12), regular, null, ManropeFonts.manropeFamily, 0L, null, null, xj.a_2.g(18), 196569);
    }
}
