/*
 * Abstraction for building a TextToSpeech engine from a context and an initialisation listener.
 */
package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.speech.TtsInitListener;

public interface TextToSpeechFactory {
    public abstract TextToSpeech createTextToSpeech(Context context, TtsInitListener ttsInitListener);
}
