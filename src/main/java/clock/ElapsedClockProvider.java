/*
 * Dagger factory whose get() builds a new ElapsedRealtimeClock on each call; Holder keeps one
 * shared factory instance.
 */
package clock;

public final class ElapsedClockProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class Holder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
