package eventstore;

/**
 * Store settings read by the event store. EventStoreConfig is the concrete implementation.
 */
public abstract class BaseEventStoreConfig {
    /**
     * 10 MiB of storage, batches of 200 events, a 10 s lock timeout, one week before cleanup and
     * at most 80 KiB of blob per row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getLoadBatchSize();

    public abstract int getMaxBlobByteSizePerRow();

    public abstract long getMaxStorageSizeInBytes();
}
