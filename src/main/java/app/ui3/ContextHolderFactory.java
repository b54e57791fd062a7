/*
 * Dagger factory that builds a new ContextHolder on every get call, reading the Context from the
 * injected provider at that moment rather than at construction.
 */
package app.ui3;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory {
    public final Provider<Context> provider;

    public ContextHolderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.provider.get());
    }
}
