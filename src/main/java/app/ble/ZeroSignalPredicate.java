package app.ble;

import java.util.function.Predicate;

import devices.ScanEntry;

import kr.j_2;

public final class ZeroSignalPredicate implements Predicate {
    @Override
    public final boolean test(Object t) {
        ScanEntry scanEntry = (ScanEntry) t;
        j_2.f(scanEntry, "it");
        // True for a count of zero or below; any positive count fails.
        return scanEntry.count <= 0;
    }
}
