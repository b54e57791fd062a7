package eventstore;

import android.content.Context;

/**
 * Each get builds a new store from the injected context, the fixed events table name and the
 * schema version singleton.
 */
public final class EventStoreFactory implements bj.b_2 {
    public final xq.a_2<Context> contextProvider;
    public final xq.a_2<String> tableNameProvider;
    public final xq.a_2<Integer> versionProvider;

    public EventStoreFactory(xq.a_2 provider) {
        EventsTableNameProvider eventsTableNameProvider = EventsTableNameProvider.SingletonHolder.INSTANCE;
        SchemaVersionProvider schemaVersionProvider = SchemaVersionProvider.SingletonHolder.INSTANCE;
        this.contextProvider = provider;
        this.tableNameProvider = eventsTableNameProvider;
        this.versionProvider = schemaVersionProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        String tableName = this.tableNameProvider.get();
        int version = this.versionProvider.get().intValue();
        // The constructor takes its arguments in the order version, context, table name.
        return new ImageViewBinding(version, context, tableName);
    }
}
