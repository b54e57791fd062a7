/*
 * Supplies a new ZoneRangeChecker on every get. Holder keeps one shared provider, created the
 * first time Holder is accessed.
 */
package app.usecases;

import dagger.internal.Factory;

public final class ZoneCheckerProvider implements Factory {

    public static final class Holder {
        public static final ZoneCheckerProvider instance = new ZoneCheckerProvider();
    }

    @Override
    public final Object get() {
        return new ZoneRangeChecker();
    }
}
