package app.ui3;

import android.content.Context;

import mp.c_2;
import mp.d_2;

import xq.a_2;

/**
 * Each get builds a new ContextHolder from the provider; nothing is cached.
 */
public final class ContextHolderFactory implements c_2 {
    public final a_2<Context> provider;

    public ContextHolderFactory(d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.provider.get());
    }
}
