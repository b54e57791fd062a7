/*
 * Dagger factory whose get method builds a new TextToSpeechFactoryImpl on every call.
 */
package speech;

import dagger.internal.Factory;

public final class TextToSpeechFactoryProvider implements Factory {

    /**
     * Holder idiom: the shared provider instance is created only when this nested class is first
     * loaded.
     */
    public static final class InstanceHolder {
        public static final TextToSpeechFactoryProvider INSTANCE = new TextToSpeechFactoryProvider();
    }

    @Override
    public Object get() {
        return new TextToSpeechFactoryImpl();
    }
}
