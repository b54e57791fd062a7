package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kr.j_2;

import app.speech.TtsInitListener;

public final class TextToSpeechFactoryImpl implements TextToSpeechFactory {
    @Override // speech.TextToSpeechFactory
    public TextToSpeech createTextToSpeech(Context context, TtsInitListener onTtsInitListener) {
        j_2.f(context, "context");
        j_2.f(onTtsInitListener, "onTtsInitListener");
        return new TextToSpeech(context, onTtsInitListener);
    }
}
