/*
 * Receives SpeechRecognizer callbacks and mirrors them into a VoiceSearchState: readiness sets
 * listening, RMS changes set a 0..1 level, and end of speech zeroes it. Partial and final texts
 * update the partial text and are passed on to the callbacks held in onPartialResult and
 * onFinalResult, unwrapped through VoiceInputKt helpers at each event. Errors and final results
 * first reset the state through SpeechResultHelper.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;

/**
 * Listener bridging SpeechRecognizer events to Compose state and the caller's callbacks.
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final VoiceSearchState state;
    public final State onFinalResult;
    public final State onPartialResult;

    public SpeechRecognitionListener(
            VoiceSearchState state,
            State onFinalResult,
            State onPartialResult) {
        this.state = state;
        this.onFinalResult = onFinalResult;
        this.onPartialResult = onPartialResult;
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // Speech has stopped, so the level meter drops to zero.
        state.setLevel$app_domesticumangRelease(0f);
    }

    @Override
    public void onError(int error) {
        // Reset runs before the error is written, so the error message is the last change to the
        // state.
        SpeechResultHelper._access$invoke$reset(state);
        state.setError$app_domesticumangRelease(VoiceInputKt._access$speechErrorMessage(error));
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onPartialResults(Bundle results) {
        String text = SpeechResultHelper._access$invoke$firstResult(results);
        // Empty partial results are skipped, leaving the previous partial text and the callback
        // untouched.
        if (text.length() > 0) {
            state.setPartialText$app_domesticumangRelease(text);
            VoiceInputKt._access$rememberSpeechInput$lambda$1(onPartialResult).invoke(text);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        state.setListening$app_domesticumangRelease(true);
    }

    @Override
    public void onResults(Bundle results) {
        SpeechResultHelper._access$invoke$reset(state);
        String text = SpeechResultHelper._access$invoke$firstResult(results);
        // A non-empty final text is also stored as the partial text so the state shows what was
        // recognised.
        if (text.length() > 0) {
            state.setPartialText$app_domesticumangRelease(text);
            VoiceInputKt._access$rememberSpeechInput$lambda$2(onFinalResult).invoke(text);
        } else {
            // An empty final result is reported with the message for code 7, the value of
            // SpeechRecognizer.ERROR_NO_MATCH.
            state.setError$app_domesticumangRelease(VoiceInputKt._access$speechErrorMessage(7));
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Map the RMS level (dB) to 0..1
        float level = RangesKt.coerceIn((rmsdB + 2f) / 12f, 0f, 1f);
        // Worked values of (rmsdB + 2) / 12 clamped to 0..1: -2 dB gives 0, 4 dB gives 0.5, 10 dB
        // or more gives 1, and anything below -2 dB gives 0.
        state.setLevel$app_domesticumangRelease(level);
    }
}
