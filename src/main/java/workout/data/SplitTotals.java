package workout.data;

/**
 * Extra values copied into the counters of a {@link SplitRecord}.
 */
public final class SplitTotals {

    /**
     * Copied into SplitRecord by its two constructors that take a SplitTotals.
     */
    public int splitCount;

    public int intervalCount;

    public int lapCount;

    public int restCount;

    public int strokeCount;

    public int sequenceNumber;
}
