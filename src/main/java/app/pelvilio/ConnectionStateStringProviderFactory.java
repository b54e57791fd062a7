/*
 * Supplies ConnectionStateStringProvider objects through the javax.inject Provider interface. Each
 * get() call builds a new one, while ProviderHolder keeps one shared factory instance.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class ConnectionStateStringProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final ConnectionStateStringProviderFactory instance = new ConnectionStateStringProviderFactory();
    }

    @Override
    public final Object get() {
        return new ConnectionStateStringProvider();
    }
}
