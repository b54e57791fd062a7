/*
 * Supplies the event store's schema version to dependency injection through one shared instance,
 * delegating to EventStoreModule_SchemaVersionFactory on every get.
 */
package eventstore;

public final class SchemaVersionProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override
    public final Object get() {
        return com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory.schemaVersion();
    }
}
