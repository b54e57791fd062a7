/*
 * Provider that returns a new DefaultTimeZoneProvider per get. SingletonHolder keeps one shared
 * factory, created when the holder class is first initialized.
 */
package app.di2;

public final class TimeZoneProviderFactory implements javax.inject.Provider {

    public static final class SingletonHolder {

        public static final TimeZoneProviderFactory instance;

        static {
            TimeZoneProviderFactory instance2 = new TimeZoneProviderFactory();
            instance = instance2;
        }
    }

    @Override
    public Object get() {
        return new DefaultTimeZoneProvider();
    }
}
