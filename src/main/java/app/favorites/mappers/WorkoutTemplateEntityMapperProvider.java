package app.favorites.mappers;

import mp.c_2;

public final class WorkoutTemplateEntityMapperProvider implements c_2 {

    public static final class SingletonHolder {
        public static final WorkoutTemplateEntityMapperProvider INSTANCE = new WorkoutTemplateEntityMapperProvider();
    }

    @Override
    public final WorkoutTemplateEntityMapper get() {
        return new WorkoutTemplateEntityMapper();
    }
}
