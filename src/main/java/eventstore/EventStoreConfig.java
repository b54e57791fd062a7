/*
 * Holds the five tuning values of the event store as an immutable value: the storage cap in bytes,
 * the load batch size, the critical section timeout in milliseconds, the clean-up age and the
 * maximum blob bytes per row. Getters expose the fields, and equals, hashCode and toString make
 * two configs with the same five values interchangeable.
 */
package eventstore;

public final class EventStoreConfig extends BaseEventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BaseEventStoreConfig is compared through its getters, so a config of another
        // subclass with the same five values counts as equal.
        if (obj instanceof BaseEventStoreConfig) {
            BaseEventStoreConfig config = (BaseEventStoreConfig) obj;
            if (this.maxStorageSizeInBytes == config.getMaxStorageSizeInBytes() && this.loadBatchSize == config.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == config.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == config.getEventCleanUpAge() && this.maxBlobByteSizePerRow == config.getMaxBlobByteSizePerRow()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each field is XORed into the running value and multiplied by 1000003, in declaration
        // order. Long fields are first folded to an int by XORing their high and low halves, so
        // 0x100000002L folds to 1 ^ 2 = 3.
        int i = (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long j2 = this.eventCleanUpAge;
        return ((i ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        b.append(this.maxStorageSizeInBytes);
        b.append(", loadBatchSize=");
        b.append(this.loadBatchSize);
        b.append(", criticalSectionEnterTimeoutMs=");
        b.append(this.criticalSectionEnterTimeoutMs);
        b.append(", eventCleanUpAge=");
        b.append(this.eventCleanUpAge);
        b.append(", maxBlobByteSizePerRow=");
        b.append(this.maxBlobByteSizePerRow);
        b.append("}");
        return b.toString();
    }
}
