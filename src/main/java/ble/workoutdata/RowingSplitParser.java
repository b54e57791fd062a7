/*
 * Decodes a standard rowing split or interval buffer into a RowingSplitIntervalCharacteristicData
 * and sets it as the standard data on the split holder passed at construction. Each call replaces
 * the previous value.
 */
package ble.workoutdata;

import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;
import com.ixravik.domain.models.workout.data.RowingSplitIntervalCharacteristicData;
import com.ixravik.domain.models.workout.enums.IntervalType;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

public final class RowingSplitParser {
    public final RowingSplitIntervalHolder dataStateHolder;

    public RowingSplitParser(RowingSplitIntervalHolder rowingSplitIntervalHolder) {
        Intrinsics.checkNotNullParameter(rowingSplitIntervalHolder, "dataStateHolder");
        this.dataStateHolder = rowingSplitIntervalHolder;
    }

    public final void parseRowingSplit(byte[] bytes) {
        // Spans 0,3, 3,3, 6,3, 9,3 and 12,2 follow argument order. The interval type, however, is
        // read from 16,1 ahead of the 14,2 span that comes after it as an argument, and 17,1 is
        // last.
        this.dataStateHolder.setStandardRowingData(new RowingSplitIntervalCharacteristicData(ExtensionsPackageParser.readBits(bytes, 0, 3), ExtensionsPackageParser.readBits(bytes, 3, 3), ExtensionsPackageParser.readBits(bytes, 6, 3), ExtensionsPackageParser.readBits(bytes, 9, 3), ExtensionsPackageParser.readBits(bytes, 12, 2), IntervalType.Companion.fromInt(ExtensionsPackageParser.readBits(bytes, 16, 1)), ExtensionsPackageParser.readBits(bytes, 14, 2), ExtensionsPackageParser.readBits(bytes, 17, 1)));
    }
}
