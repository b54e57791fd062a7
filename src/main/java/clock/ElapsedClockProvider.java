package clock;

/**
 * Each get returns a new ElapsedRealtimeClock. Holder keeps one shared provider.
 */
public final class ElapsedClockProvider implements bj.b_2 {

    public static final class Holder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }

    @Override // bj.b_2
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
