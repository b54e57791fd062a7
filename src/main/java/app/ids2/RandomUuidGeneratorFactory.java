/*
 * Dagger factory whose get() returns a new RandomUuidGenerator on each call, with Holder keeping
 * one shared factory instance.
 */
package app.ids2;

import dagger.internal.Factory;

public final class RandomUuidGeneratorFactory implements Factory {

    public static final class Holder {
        public static final RandomUuidGeneratorFactory INSTANCE = new RandomUuidGeneratorFactory();
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return new RandomUuidGenerator();
    }
}
