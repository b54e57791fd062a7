/*
 * Orders LegacyVariableInterval objects by ascending piece number, with Kotlin's compareValues
 * placing a null piece number before any number.
 */
package app.workout.mapping;

import com.ixravik.domain.models.workout.data.legacy.LegacyVariableInterval;

import java.util.Comparator;

public final class PieceNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LegacyVariableInterval) first).getPieceNumber(), ((LegacyVariableInterval) second).getPieceNumber());
    }
}
