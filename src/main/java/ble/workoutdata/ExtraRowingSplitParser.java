/*
 * Decodes an extra rowing split or interval buffer into an
 * ExtraRowingSplitIntervalCharacteristicData and sets it as the extra data on the split holder
 * given at construction. The holder type also has a setter for standard split data, which
 * RowingSplitParser uses.
 */
package ble.workoutdata;

import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;
import com.ixravik.domain.models.workout.data.ExtraRowingSplitIntervalCharacteristicData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

public final class ExtraRowingSplitParser {
    public final RowingSplitIntervalHolder dataStateHolder;

    public ExtraRowingSplitParser(RowingSplitIntervalHolder rowingSplitIntervalHolder) {
        Intrinsics.checkNotNullParameter(rowingSplitIntervalHolder, "dataStateHolder");
        this.dataStateHolder = rowingSplitIntervalHolder;
    }

    public final void parseExtraRowingSplit(byte[] bytes) {
        // The fifth constructor argument is the constant 0, not a read span. At the end, argument
        // order departs from buffer order: the machine type comes from offset 18 and the final
        // argument from offset 17.
        this.dataStateHolder.setExtraRowingData(new ExtraRowingSplitIntervalCharacteristicData(ExtensionsPackageParser.readBits(bytes, 0, 3), ExtensionsPackageParser.readBits(bytes, 3, 1), ExtensionsPackageParser.readBits(bytes, 4, 1), ExtensionsPackageParser.readBits(bytes, 5, 1), 0, ExtensionsPackageParser.readBits(bytes, 6, 2), ExtensionsPackageParser.readBits(bytes, 8, 2), ExtensionsPackageParser.readBits(bytes, 10, 2), ExtensionsPackageParser.readBits(bytes, 12, 2), ExtensionsPackageParser.readBits(bytes, 14, 2), ExtensionsPackageParser.readBits(bytes, 16, 1), WorkoutMachineType.Companion.fromInt(ExtensionsPackageParser.readBits(bytes, 18, 1)), ExtensionsPackageParser.readBits(bytes, 17, 1)));
    }
}
