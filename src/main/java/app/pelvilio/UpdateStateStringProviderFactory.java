/*
 * Supplies UpdateStateStringProvider objects through javax.inject Provider. get() creates a new
 * instance on every call, and ProviderHolder holds one shared factory.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class UpdateStateStringProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final UpdateStateStringProviderFactory instance = new UpdateStateStringProviderFactory();
    }

    @Override
    public final Object get() {
        return new UpdateStateStringProvider();
    }
}
