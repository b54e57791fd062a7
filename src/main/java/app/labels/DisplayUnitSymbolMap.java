/*
 * Answers symbol lookups for display units from a map given at construction. A unit with no entry
 * yields null, and the map is kept by reference, so later changes to it show up in later lookups.
 */
package app.labels;

import com.ixravik.domain.models.DisplayUnit;
import com.ixravik.domain.models.DisplayUnitSymbolProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayUnitSymbolMap implements DisplayUnitSymbolProvider {
    public final Map<DisplayUnit, String> unitSymbolMap;

    public DisplayUnitSymbolMap(Map<DisplayUnit, String> map) {
        Intrinsics.checkNotNullParameter(map, "unitSymbolMap");
        this.unitSymbolMap = map;
    }

    @Override
    public final String getSymbol(DisplayUnit displayUnit) {
        Intrinsics.checkNotNullParameter(displayUnit, "unit");
        return this.unitSymbolMap.get(displayUnit);
    }
}
