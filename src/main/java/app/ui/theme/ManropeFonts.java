package app.ui.theme;

import app.util.Helpers;

import com.ixravik.ergdata.R;

import s1.e_2;
import s1.h_2;

import zq.o;

/**
 * One shared family built from seven Manrope resources, extra light through extra bold, each
 * paired with its weight through createWithWeight.
 */
public final class ManropeFonts {
    public static final e_2 manropeFamily;

    static {
        s1.c_2[] fonts = {Helpers.createWithWeight(R.font.manrope_extra_light, h_2.z), Helpers.createWithWeight(R.font.manrope_light, h_2.A), Helpers.createWithWeight(R.font.manrope_regular, h_2.B), Helpers.createWithWeight(R.font.manrope_medium, h_2.C), Helpers.createWithWeight(R.font.manrope_semi_bold, h_2.D), Helpers.createWithWeight(R.font.manrope_bold, h_2.E), Helpers.createWithWeight(R.font.manrope_extra_bold, h_2.F)};
        manropeFamily = new e_2(o.v(fonts));
    }
}
