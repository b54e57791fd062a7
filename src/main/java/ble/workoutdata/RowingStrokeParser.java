/*
 * Decodes a rowing stroke buffer into RowingStrokeData and sets it on the stroke holder passed at
 * construction, with each call replacing the stored value.
 */
package ble.workoutdata;

import com.ixravik.domain.models.workout.RowingStrokeDataStateHolder;
import com.ixravik.domain.models.workout.data.RowingStrokeData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

public final class RowingStrokeParser {
    public final RowingStrokeDataStateHolder dataStateHolder;

    public RowingStrokeParser(RowingStrokeDataStateHolder rowingStrokeDataStateHolder) {
        Intrinsics.checkNotNullParameter(rowingStrokeDataStateHolder, "rowingStrokeDataStateHolder");
        this.dataStateHolder = rowingStrokeDataStateHolder;
    }

    public final void parseRowingStroke(byte[] bytes) {
        // Nine spans cover offsets 0 to 18 in order with no gaps. There are two three-wide spans,
        // two one-wide spans at 6 and 7, then five two-wide spans starting at 8.
        this.dataStateHolder.setRowingStrokeData(new RowingStrokeData(ExtensionsPackageParser.readBits(bytes, 0, 3), ExtensionsPackageParser.readBits(bytes, 3, 3), ExtensionsPackageParser.readBits(bytes, 6, 1), ExtensionsPackageParser.readBits(bytes, 7, 1), ExtensionsPackageParser.readBits(bytes, 8, 2), ExtensionsPackageParser.readBits(bytes, 10, 2), ExtensionsPackageParser.readBits(bytes, 12, 2), ExtensionsPackageParser.readBits(bytes, 14, 2), ExtensionsPackageParser.readBits(bytes, 16, 2)));
    }
}
