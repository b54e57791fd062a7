/*
 * Shifts content horizontally by the popup's current swipe offset, keeping the vertical offset at
 * zero.
 */
package app.ui2;

import app.math.NumberUtils;
import app.ui.UnitConverter;
import app.units.Density;
import app.units.IntOffset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetByDensity extends Lambda implements Function1 {
    public final PopupState state;

    public OffsetByDensity(PopupState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Density) object, "$this$offset");
        // A swipe offset of 12.6 rounds to 13 and packs as (13, 0); the Density receiver is only
        // null-checked and never read.
        float floatValue = ((Number) this.state.swipeableState.offset.getValue()).floatValue();
        long i = UnitConverter.packOffset(NumberUtils.roundToInt(floatValue), 0);

        return new IntOffset(i);
    }
}
