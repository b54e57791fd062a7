/*
 * Assembles one font family from seven bundled Manrope font resources, each tied to its own weight
 * from extra light to extra bold. It is published once from a static initializer for other theme
 * code such as AppTextStyles.
 */
package app.ui.theme;

import app.util.Helpers;

import com.ixravik.ergdata.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.ArraysKt;

public final class ManropeFonts {
    public static final FontFamily manropeFamily;

    static {
        // Each entry comes from Helpers.Companion.createWithWeight given one resource id and one
        // FontWeight, ordered from ExtraLight up to ExtraBold with no weight repeated.
        Font[] fonts = {Helpers.Companion.createWithWeight(R.font.manrope_extra_light, FontWeight.Companion.getExtraLight()), Helpers.Companion.createWithWeight(R.font.manrope_light, FontWeight.Companion.getLight()), Helpers.Companion.createWithWeight(R.font.manrope_regular, FontWeight.Companion.getNormal()), Helpers.Companion.createWithWeight(R.font.manrope_medium, FontWeight.Companion.getMedium()), Helpers.Companion.createWithWeight(R.font.manrope_semi_bold, FontWeight.Companion.getSemiBold()), Helpers.Companion.createWithWeight(R.font.manrope_bold, FontWeight.Companion.getBold()), Helpers.Companion.createWithWeight(R.font.manrope_extra_bold, FontWeight.Companion.getExtraBold())};
        manropeFamily = FontFamilyKt.FontFamily(ArraysKt.asList(fonts));
    }
}
