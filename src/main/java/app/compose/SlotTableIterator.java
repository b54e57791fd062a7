/*
 * Walks sibling groups of a slot table between index and end, yielding each group's start as a
 * SlotTableIterable for nested iteration. The table's version is captured at construction and
 * checked on each next, so any change to the table ends iteration with
 * ConcurrentModificationException. Creating one while the table is being written also throws.
 */
package app.compose;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotTableIterator implements Iterator<Object>, KMappedMarker {
    public final int end;
    public final int expectedVersion;
    public int index;
    public final SlotTable table;

    public SlotTableIterator(SlotTable table, int i, int i2) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.end = i2;
        this.index = i;
        this.expectedVersion = table.version;
        if (table.writing) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        SlotTable slotTable = this.table;
        if (slotTable.version == this.expectedVersion) {
            int i = this.index;
            // Skips over the whole group by the amount f returns; from index 2 with f giving 3,
            // the next group starts at 5.
            this.index = b1.b_2.f(slotTable.groups, i) + i;
            return new SlotTableIterable(this, i);
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
