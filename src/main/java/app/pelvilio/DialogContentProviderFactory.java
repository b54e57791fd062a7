/*
 * Supplies DialogContentProvider objects through javax.inject Provider, building a new one on each
 * get() call. ProviderHolder keeps one shared factory.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class DialogContentProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final DialogContentProviderFactory instance = new DialogContentProviderFactory();
    }

    @Override
    public final Object get() {
        return new DialogContentProvider();
    }
}
