/*
 * Supplies a fixed table name string through dependency injection. The shared instance lives in
 * SingletonHolder, and every get returns the same constant.
 */
package eventstore;

public final class EventsTableNameProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final EventsTableNameProvider INSTANCE = new EventsTableNameProvider();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
