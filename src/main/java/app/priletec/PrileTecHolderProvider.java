/*
 * A Dagger factory that returns a fresh PrileTecHolder, with its results still null, on every
 * get() call. SingletonHolder keeps one shared factory instance.
 */
package app.priletec;

import dagger.internal.Factory;

public final class PrileTecHolderProvider implements Factory {

    public static final class SingletonHolder {
        public static final PrileTecHolderProvider INSTANCE = new PrileTecHolderProvider();
    }

    @Override
    public final Object get() {
        return new PrileTecHolder();
    }
}
