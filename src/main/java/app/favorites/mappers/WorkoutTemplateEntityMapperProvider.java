/*
 * Dagger factory that hands out a new WorkoutTemplateEntityMapper on each get call, while the
 * holder keeps one shared factory instance.
 */
package app.favorites.mappers;

import dagger.internal.Factory;

public final class WorkoutTemplateEntityMapperProvider implements Factory {

    public static final class SingletonHolder {
        public static final WorkoutTemplateEntityMapperProvider INSTANCE = new WorkoutTemplateEntityMapperProvider();
    }

    @Override
    public final WorkoutTemplateEntityMapper get() {
        return new WorkoutTemplateEntityMapper();
    }
}
