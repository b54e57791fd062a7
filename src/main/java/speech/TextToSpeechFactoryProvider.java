package speech;

import mp.c_2;

public final class TextToSpeechFactoryProvider implements c_2 {

    public static final class InstanceHolder {
        public static final TextToSpeechFactoryProvider INSTANCE = new TextToSpeechFactoryProvider();
    }

    @Override
    public Object get() {
        return new TextToSpeechFactoryImpl();
    }
}
