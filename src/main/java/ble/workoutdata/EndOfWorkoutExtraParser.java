/*
 * Decodes an end-of-workout extra buffer into an EndOfWorkoutSummaryExtraCharacteristicData and
 * stores it in the summary holder passed at construction. Each parse call replaces the holder's
 * extra data with a new object built from fixed spans of the given bytes.
 */
package ble.workoutdata;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryExtraCharacteristicData;
import com.ixravik.domain.models.workout.enums.IntervalType;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

public final class EndOfWorkoutExtraParser {
    public final EndOfWorkoutSummaryDataStateHolder dataStateHolder;

    public EndOfWorkoutExtraParser(EndOfWorkoutSummaryDataStateHolder endOfWorkoutSummaryDataStateHolder) {
        Intrinsics.checkNotNullParameter(endOfWorkoutSummaryDataStateHolder, "dataStateHolder");
        this.dataStateHolder = endOfWorkoutSummaryDataStateHolder;
    }

    public final void parseEndOfWorkoutExtra(byte[] bytes) {
        // Nothing before offset 4 is read. From 6,1 onward each start equals the previous start
        // plus its width: 6+1 gives 7, 7+2 gives 9, 9+2 gives 11, 11+3 gives 14, and the last span
        // is 16,2.
        this.dataStateHolder.setEndOfWorkoutExtraData(new EndOfWorkoutSummaryExtraCharacteristicData(IntervalType.Companion.fromInt(ExtensionsPackageParser.readBits(bytes, 4, 1)), ExtensionsPackageParser.readBits(bytes, 4, 2), ExtensionsPackageParser.readBits(bytes, 6, 1), ExtensionsPackageParser.readBits(bytes, 7, 2), ExtensionsPackageParser.readBits(bytes, 9, 2), ExtensionsPackageParser.readBits(bytes, 11, 3), ExtensionsPackageParser.readBits(bytes, 14, 2), ExtensionsPackageParser.readBits(bytes, 16, 2)));
    }
}
