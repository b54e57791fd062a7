/*
 * Turns a legacy workout result into a list of per-stroke records. Each record carries the
 * workout's id and a pending flag derived once from the upload and deletion markers. Only single
 * conversion is available, because convertAll always throws UnsupportedOperationException.
 */
package app.workout.mapping;

import com.ixravik.domain.models.workout.data.WorkoutStrokeData;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyStroke;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyResultsToStrokeMapper implements Converter<LegacyCompletePrileTec, List<WorkoutStrokeData>> {
    @Override
    public List<WorkoutStrokeData> convert(LegacyCompletePrileTec source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Pending only when both flags are exactly FALSE; a null in either flag gives false.
        boolean isPending =
                Intrinsics.areEqual(source.getUploaded(), Boolean.FALSE) &&
                        Intrinsics.areEqual(source.getMarkedForDeletion(), Boolean.FALSE);

        // The Long id is narrowed to int, so an id of 5 becomes workout id 5.
        Integer workoutId = source.getId() == null ? null : Integer.valueOf((int) source.getId().longValue());
        // With no id, no strokes are built and kotlin.collections.EmptyList.INSTANCE is returned.
        if (workoutId == null) {
            return (List) kotlin.collections.EmptyList.INSTANCE;
        }
        int id = workoutId;
        // Strokes are sorted by id and numbered from 1.
        Iterable iterable = kotlin.collections.CollectionsKt.sortedWith(source.getStrokeList(), new StrokeIdComparator<LegacyStroke>());
        // Example: strokes with ids 7, 3 and 5 come out in the order 3, 5, 7 with stroke numbers
        // 1, 2 and 3.
        List destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int strokeNumber = index + 1;
            // Guards against the counter wrapping negative past Integer.MAX_VALUE;
            // throwIndexOverflow throws, and the throw null line is never reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LegacyStroke stroke = (LegacyStroke) item;
            Integer distance = stroke.getDistance();
            // An integer distance becomes a Double, and a null distance stays null.
            destination.add(new WorkoutStrokeData(
                    isPending,
                    strokeNumber,
                    id,
                    stroke.getTime(),
                    distance == null ? null : Double.valueOf(distance.intValue()),
                    stroke.getPace(),
                    stroke.getStrokeRate(),
                    stroke.getHeartRate()));
            index = strokeNumber;
        }
        return (List<WorkoutStrokeData>) destination;
    }

    @Override
    public Collection<List<WorkoutStrokeData>> convertAll(Collection<? extends LegacyCompletePrileTec> collection) {
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
