/*
 * Dagger factory whose get() returns a new MainActivityIntentFactory on every call, while
 * InstanceHolder keeps one shared provider instance.
 */
package app.observers;

public final class MainActivityIntentFactoryProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new MainActivityIntentFactory();
    }

    public static final class InstanceHolder {
        public static final MainActivityIntentFactoryProvider INSTANCE = new MainActivityIntentFactoryProvider();
    }
}
