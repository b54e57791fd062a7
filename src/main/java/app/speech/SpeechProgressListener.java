/*
 * Reports text-to-speech progress for a GaltaVanPlayer: starting an utterance requests audio focus
 * with the player's shared request, and finishing or failing removes its id so focus is abandoned
 * once none remain.
 */
package app.speech;

import android.media.AudioFocusRequest;
import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final GaltaVanPlayer speechPlayer;

    public SpeechProgressListener(GaltaVanPlayer galtaVanPlayer) {
        this.speechPlayer = galtaVanPlayer;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        this.speechPlayer.removePendingUtterance(str);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        // Errors are handled like completion so a failed id does not stay pending.
        this.speechPlayer.removePendingUtterance(str);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        this.speechPlayer.audioManager.requestAudioFocus(
            (AudioFocusRequest) this.speechPlayer.audioFocusRequest.getValue());
    }
}
