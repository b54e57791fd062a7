package pool;

/**
 * Holder of the pooled-or-not flag that pooled objects expose.
 */
public final class PoolStates {

    /**
     * inPool is true while the object sits in its pool, false once it has been acquired.
     */
    public static class PoolState {
        public volatile boolean inPool;
    }
}
