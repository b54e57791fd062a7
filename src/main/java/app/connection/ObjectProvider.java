/*
 * Dagger factory that returns a new ConnectionManager on every get; Holder keeps one shared
 * factory instance.
 */
package app.connection;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {

    @Override
    public final Object get() {
        return new ConnectionManager();
    }

    public static final class Holder {

        public static final ObjectProvider instance = new ObjectProvider();

    }

}
