/*
 * A Dagger factory whose get builds a new IntervalMapper on every call, while InstanceHolder keeps
 * one shared factory.
 */
package app.workout.pacer;

public final class IntervalMapperProvider implements dagger.internal.Factory {

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final Object get() {
        return new IntervalMapper();
    }


    public static final class InstanceHolder {
        public static final IntervalMapperProvider INSTANCE = new IntervalMapperProvider();
    }
}
