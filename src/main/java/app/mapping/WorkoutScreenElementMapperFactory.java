/*
 * Supplies a new stateless WorkoutScreenElementFromApiMapper on each get call. InstanceHolder
 * keeps one factory, created when that holder class is first loaded.
 */
package app.mapping;

import javax.inject.Provider;

public final class WorkoutScreenElementMapperFactory implements Provider
{
    public static final class InstanceHolder
    {
        public static final WorkoutScreenElementMapperFactory instance;

        static {
            instance = new WorkoutScreenElementMapperFactory();
        }
    }
    @Override
    public final Object get() {
        return new WorkoutScreenElementFromApiMapper();
    }
}
