/*
 * Supplies a new CredentialsProvider on every get and needs no dependencies.
 */
package app.auth2;

import dagger.internal.Factory;

public final class CredentialsProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new CredentialsProvider();
    }

    /**
     * The nested class holds one shared factory, created on its first use.
     */
    public static final class SingletonHolder {
        public static final CredentialsProviderFactory instance = new CredentialsProviderFactory();
    }
}
