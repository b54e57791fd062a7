/*
 * Orders legacy strokes by ascending id; compareValues ranks a null id before any non-null id.
 */
package app.workout.mapping;

import com.ixravik.domain.models.workout.data.legacy.LegacyStroke;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StrokeIdComparator<T> implements Comparator<LegacyStroke> {

    @Override
    public int compare(LegacyStroke o1, LegacyStroke o2) {
        int compare1 = ComparisonsKt.compareValues(o1.getId(), o2.getId());
        return compare1;
    }
}
