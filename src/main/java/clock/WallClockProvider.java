package clock;

/**
 * Each get returns a new WallClock. Holder keeps one shared provider.
 */
public final class WallClockProvider implements bj.b_2 {

    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override // bj.b_2
    public final Object get() {
        return new WallClock();
    }
}
