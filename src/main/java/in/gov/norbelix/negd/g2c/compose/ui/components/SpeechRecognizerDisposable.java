/*
 * Pairs one recognizer with the VoiceSearchState it feeds so that a Compose effect can release
 * both together.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import android.speech.SpeechRecognizer;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Cancels and destroys the SpeechRecognizer on disposal and resets the state.
 */
public final class SpeechRecognizerDisposable implements DisposableEffectResult {
    public final SpeechRecognizer recognizer;
    public final VoiceSearchState state;

    public SpeechRecognizerDisposable(SpeechRecognizer recognizer, VoiceSearchState state) {
        this.recognizer = recognizer;
        this.state = state;
    }

    @Override
    public void dispose() {
        // Cancel comes before destroy so a running session is stopped while the recognizer is
        // still live; the recognizer cannot be reused afterwards.
        recognizer.cancel();
        recognizer.destroy();
        SpeechResultHelper._access$invoke$reset(state);
    }
}
