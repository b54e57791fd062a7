/*
 * Decodes an end-of-workout summary buffer into an EndOfWorkoutSummaryCharacteristicData and
 * stores it on the summary holder given at construction, replacing whatever was set before. The
 * holder is the only state, and the parse method may be called any number of times.
 */
package ble.workoutdata;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryCharacteristicData;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

public final class EndOfWorkoutSummaryParser {
    public final EndOfWorkoutSummaryDataStateHolder dataStateHolder;

    public EndOfWorkoutSummaryParser(EndOfWorkoutSummaryDataStateHolder endOfWorkoutSummaryDataStateHolder) {
        Intrinsics.checkNotNullParameter(endOfWorkoutSummaryDataStateHolder, "endOfWorkoutSummaryDataStateHolder");
        this.dataStateHolder = endOfWorkoutSummaryDataStateHolder;
    }

    public final void parseEndOfWorkoutSummary(byte[] bytes) {
        // Spans run without gaps from 0 to 20. They are 0,2, then 2,2, then 4,3, then 7,3, then
        // seven one-wide spans at 10 through 16, then 17,1 boxed into an Integer for
        // WorkoutType.Companion.fromValue, and finally 18,2.
        this.dataStateHolder.setEndOfWorkoutData(new EndOfWorkoutSummaryCharacteristicData(ExtensionsPackageParser.readBits(bytes, 0, 2), ExtensionsPackageParser.readBits(bytes, 2, 2), ExtensionsPackageParser.readBits(bytes, 4, 3), ExtensionsPackageParser.readBits(bytes, 7, 3), ExtensionsPackageParser.readBits(bytes, 10, 1), ExtensionsPackageParser.readBits(bytes, 11, 1), ExtensionsPackageParser.readBits(bytes, 12, 1), ExtensionsPackageParser.readBits(bytes, 13, 1), ExtensionsPackageParser.readBits(bytes, 14, 1), ExtensionsPackageParser.readBits(bytes, 15, 1), ExtensionsPackageParser.readBits(bytes, 16, 1), WorkoutType.Companion.fromValue(Integer.valueOf(ExtensionsPackageParser.readBits(bytes, 17, 1))), ExtensionsPackageParser.readBits(bytes, 18, 2)));
    }
}
