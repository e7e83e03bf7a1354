/*
 * Handles TextToSpeech initialization for EaseVoicePlayer. On success it marks the player ready,
 * applies the audio attributes, installs a TtsProgressListener and calls selectLanguage. On
 * failure it records the engine as failed and calls tryNextEngine.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.HashSet;

public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final EaseVoicePlayer manager;

    public TextToSpeechInitListener(EaseVoicePlayer ttsManager) {
        this.manager = ttsManager;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS; any other status is treated as a failure.
        boolean ready = status == 0;
        EaseVoicePlayer ttsManager = this.manager;
        ttsManager.ttsReady = ready;
        if (ready) {
            TextToSpeech textToSpeech = ttsManager.tts;
            if (textToSpeech != null) {
                textToSpeech.setAudioAttributes(ttsManager.audioAttributes);
            }
            TextToSpeech textToSpeech2 = ttsManager.tts;
            if (textToSpeech2 != null) {
                textToSpeech2.setOnUtteranceProgressListener(new TtsProgressListener(ttsManager));
            }
            ttsManager.selectLanguage();
            return;
        }
        HashSet hashSet = ttsManager.failedEngines;
        String engine = ttsManager.engine;
        // If no engine was set, the default engine's name is recorded instead, and "" is recorded
        // when neither name is known.
        if (engine == null) {
            TextToSpeech textToSpeech3 = ttsManager.tts;
            engine = textToSpeech3 != null ? textToSpeech3.getDefaultEngine() : null;
        }
        hashSet.add(engine == null ? "" : engine);
        ttsManager.tryNextEngine();
    }
}
