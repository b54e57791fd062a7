package app.mapping;

public final class LanriRexMapperProvider2 implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * Holder idiom. This provider returns the concrete LanriRexMapper, which is the type
         * MapperProvider2 casts to for GaltaVanSettingsMapper.
         */
        public static final LanriRexMapperProvider2 instance = new LanriRexMapperProvider2();
    }

    @Override
    public final Object get() {
        return new LanriRexMapper();
    }
}
