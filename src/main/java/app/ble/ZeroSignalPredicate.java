/*
 * Predicate that is true for a ScanEntry whose lifetime has reached zero or below. An argument
 * that is not a ScanEntry fails the cast.
 */
package app.ble;

import java.util.function.Predicate;

import devices.ScanEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroSignalPredicate implements Predicate {
    @Override
    public final boolean test(Object t) {
        ScanEntry scanEntry = (ScanEntry) t;
        Intrinsics.checkNotNullParameter(scanEntry, "it");
        return scanEntry.lifetime <= 0;
    }
}
