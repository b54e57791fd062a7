package app.mapping;

public final class LanriRexMapperProvider implements mp.c_2 {

    /**
     * Holder idiom: the shared provider is created on first access. get() returns a new
     * LanriRexMapperImpl each time.
     */
    public static final class InstanceHolder {
        public static final LanriRexMapperProvider instance = new LanriRexMapperProvider();
    }

    @Override
    public final Object get() {
        return new LanriRexMapperImpl();
    }
}
