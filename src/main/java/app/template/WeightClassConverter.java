/*
 * Maps a string code to a WeightClass; the untyped convert casts its argument to String and calls
 * the static version, and convertAll runs the shared element loop.
 */
package app.template;

import com.ixravik.domain.models.workout.enums.WeightClass;

import java.util.Collection;

public final class WeightClassConverter implements Converter {
    public static WeightClass convert(String source) {
        final WeightClass weightClass;
        // A null source throws NullPointerException here.
        if (source.equals("0")) {
            weightClass = WeightClass.Heavy;
        } else {
            // Every source other than "0" yields Light, so "1" and "7" both give Light.
            weightClass = source.equals("1") ? WeightClass.Light : WeightClass.Light;
        }

        return weightClass;
    }

    @Override
    public final Object convert(Object source) {
        return convert((String) source);
    }

    @Override
    public final Collection convertAll(Collection source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
