package app.workout.mapping;

import com.ixravik.domain.models.workout.data.legacy.LegacyStroke;

import java.util.Comparator;

import app.core3.y_2;

/**
 * Orders strokes by getId alone. The result comes straight from y_2.d.
 */
public final class StrokeIdComparator<T> implements Comparator<LegacyStroke> {

    @Override
    public int compare(LegacyStroke o1, LegacyStroke o2) {
        int compare1 = y_2.d(o1.getId(), o2.getId());
        return compare1;
    }
}
