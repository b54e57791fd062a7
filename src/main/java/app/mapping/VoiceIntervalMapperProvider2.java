package app.mapping;

public final class VoiceIntervalMapperProvider2 implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * Holder idiom. This provider returns the concrete VoiceIntervalMapper, which is the type
         * MapperProvider2 casts to for GaltaVanSettingsMapper.
         */
        public static final VoiceIntervalMapperProvider2 instance = new VoiceIntervalMapperProvider2();
    }

    @Override
    public final Object get() {
        return new VoiceIntervalMapper();
    }
}
