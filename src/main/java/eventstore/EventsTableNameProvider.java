package eventstore;

public final class EventsTableNameProvider implements bj.b_2 {

    public static final class SingletonHolder {
        public static final EventsTableNameProvider INSTANCE = new EventsTableNameProvider();
    }

    @Override
    public final Object get() {
        // Always the same fixed name. Changing it points the store at a different table.
        return "com.google.android.datatransport.events";
    }
}
