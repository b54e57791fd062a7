package app.auth2;

import mp.c_2;

public final class CredentialsProviderFactory implements c_2 {

    @Override
    public final Object get() {
        // Each call builds a new CredentialsProvider rather than reusing one.
        return new CredentialsProvider();
    }

    public static final class SingletonHolder {
        public static final CredentialsProviderFactory instance = new CredentialsProviderFactory();
    }
}
