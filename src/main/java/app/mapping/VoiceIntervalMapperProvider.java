/*
 * Supplies a new VoiceIntervalMapperImpl on every get call, while InstanceHolder keeps one shared
 * provider instance.
 */
package app.mapping;

public final class VoiceIntervalMapperProvider implements mp.c_2 {

    public static final class InstanceHolder {
        public static final VoiceIntervalMapperProvider instance = new VoiceIntervalMapperProvider();
    }

    @Override
    public final Object get() {
        return new VoiceIntervalMapperImpl();
    }
}
