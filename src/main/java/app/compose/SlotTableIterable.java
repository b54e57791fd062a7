/*
 * Exposes the groups nested under one group as an Iterable, checking that the table's version
 * still matches what the parent iterator saw. The new iterator starts just after groupIndex and
 * ends at groupIndex plus the value f returns for that group.
 */
package app.compose;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotTableIterable implements Iterable<Object>, KMappedMarker {
    public final int groupIndex;
    public final SlotTableIterator parentIterator;

    public SlotTableIterable(SlotTableIterator slotReader, int groupIndex) {
        this.parentIterator = slotReader;
        this.groupIndex = groupIndex;
    }

    @Override
    public final Iterator<Object> iterator() {
        SlotTableIterator slotReader = this.parentIterator;
        SlotTable slots = slotReader.table;
        if (slots.version != slotReader.expectedVersion) {
            throw new ConcurrentModificationException();
        }
        return new SlotTableIterator(slots, this.groupIndex + 1, this.groupIndex + b1.b_2.f(slots.groups, this.groupIndex));
    }
}
