/*
 * Default factory that builds a platform TextToSpeech object directly.
 */
package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;

import app.speech.TtsInitListener;

public final class TextToSpeechFactoryImpl implements TextToSpeechFactory {
    @Override // speech.TextToSpeechFactory
    public TextToSpeech createTextToSpeech(Context context, TtsInitListener onTtsInitListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onTtsInitListener, "onTtsInitListener");
        // The platform constructor starts engine setup asynchronously and reports the result to
        // the listener, so speech calls made before that callback arrives cannot rely on a ready
        // engine.
        return new TextToSpeech(context, onTtsInitListener);
    }
}
