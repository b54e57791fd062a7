/*
 * Dagger factory whose get() returns a new RandomIntIdGenerator on each call, with Holder keeping
 * one shared factory instance.
 */
package app.ids2;

import dagger.internal.Factory;

public final class RandomIntIdGeneratorFactory implements Factory {

    public static final class Holder {
        public static final RandomIntIdGeneratorFactory INSTANCE = new RandomIntIdGeneratorFactory();
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return new RandomIntIdGenerator();
    }
}
