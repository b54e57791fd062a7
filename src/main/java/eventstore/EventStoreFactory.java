/*
 * Builds the schema manager for the event database by pulling the context, table name and schema
 * version from providers and passing them to SchemaManager_Factory.newInstance.
 */
package eventstore;

import android.content.Context;

public final class EventStoreFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<String> tableNameProvider;
    public final javax.inject.Provider<Integer> versionProvider;

    public EventStoreFactory(javax.inject.Provider provider) {
        // Only the context provider is injected. The table name and version providers are fixed to
        // their shared singletons.
        EventsTableNameProvider eventsTableNameProvider = EventsTableNameProvider.SingletonHolder.INSTANCE;
        SchemaVersionProvider schemaVersionProvider = SchemaVersionProvider.SingletonHolder.INSTANCE;
        this.contextProvider = provider;
        this.tableNameProvider = eventsTableNameProvider;
        this.versionProvider = schemaVersionProvider;
    }

    @Override
    public final Object get() {
        // All three providers are read again on every call to get.
        Context context = this.contextProvider.get();
        String tableName = this.tableNameProvider.get();
        int version = this.versionProvider.get().intValue();
        return com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory.newInstance(context, tableName, version);
    }
}
