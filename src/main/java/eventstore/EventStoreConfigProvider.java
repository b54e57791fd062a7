/*
 * Supplies BaseEventStoreConfig.DEFAULT to dependency injection through a single shared instance.
 */
package eventstore;

public final class EventStoreConfigProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final Object get() {
        EventStoreConfig config = BaseEventStoreConfig.DEFAULT;
        // A null DEFAULT is rejected with a NullPointerException instead of being handed to the
        // injector.
        if (config != null) {
            return config;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
