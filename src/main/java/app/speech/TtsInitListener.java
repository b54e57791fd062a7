package app.speech;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import logging.Logger;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final GaltaVanPlayer owner;

    public TtsInitListener(GaltaVanPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {

        GaltaVanPlayer player = this.owner;

        int success = 0;
        // 0 is TextToSpeech.SUCCESS. On any other status the ready flag stays as it was.
        if (status == success) {
            // TTS initialized successfully
            player.ready = true;

            // Use the default locale only if the engine has it and it is supported, else fall back to US English
            Locale recommendedLocale = Locale.getDefault();

            int localeAvailable = player.getTextToSpeechEngine().isLanguageAvailable(recommendedLocale);
            int missingData = TextToSpeech.LANG_MISSING_DATA;
            int notSupported = TextToSpeech.LANG_NOT_SUPPORTED;
            // The device locale is used only if the engine has its data and it is in
            // supportedLocales; otherwise Locale.US is used.
            if ((localeAvailable != missingData && localeAvailable != notSupported)
                    && GaltaVanPlayer.supportedLocales.contains(recommendedLocale)) {

                // Language data is available and supported
            } else {
                recommendedLocale = null;
            }

            if (recommendedLocale == null) {
                recommendedLocale = Locale.US;
            }
            // The engine is marked ready before its language is set here.
            player.getTextToSpeechEngine().setLanguage(recommendedLocale);

        } else {
            // TTS initialization failed
            Logger.logInfo("TTS initialization failed");
        }
    }
}
