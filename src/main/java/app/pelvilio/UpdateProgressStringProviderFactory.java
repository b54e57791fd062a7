/*
 * Supplies UpdateProgressStringProvider objects through javax.inject Provider. Each get() builds a
 * new instance, and ProviderHolder holds one shared factory.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class UpdateProgressStringProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final UpdateProgressStringProviderFactory instance = new UpdateProgressStringProviderFactory();
    }

    @Override
    public final Object get() {
        return new UpdateProgressStringProvider();
    }
}
