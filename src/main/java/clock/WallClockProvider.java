/*
 * Dagger factory whose get() builds a new WallClock on each call; Holder keeps one shared factory
 * instance.
 */
package clock;

public final class WallClockProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new WallClock();
    }
}
