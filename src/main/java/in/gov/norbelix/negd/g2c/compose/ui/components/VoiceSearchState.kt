/*
 * Holds Compose-observable state for a speech-recognition session and routes start, stop and
 * cancel through replaceable function fields. attach builds an Android SpeechRecognizer and
 * installs a listener that updates isListening, level and partialText. It then swaps in working
 * start/stop/cancel lambdas. release tears the recognizer down and restores no-op lambdas, so
 * before attach or after release the three public calls do nothing. Calling attach again, for
 * example with a new language, releases the old recognizer first.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class VoiceSearchState {
    /**
     * True from onReadyForSpeech until an error, results, cancel or release resets it.
     */
    var isListening: Boolean by mutableStateOf(false)
        internal set

    /**
     * Latest non-empty recognised text. It is cleared at each start and keeps the final text after
     * results.
     */
    var partialText: String by mutableStateOf("")
        internal set

    var level: Float by mutableFloatStateOf(0f)
        internal set

    // Error message, or null when there is none.
    var error: String? by mutableStateOf(null)
        internal set

    /**
     * Reads true until attach checks the device for a recognition service.
     */
    var available: Boolean by mutableStateOf(true)
        internal set

    /**
     * Hold no-ops until attach replaces them, so callers reach the recognizer only through start,
     * stop and cancel.
     */
    internal var startImpl: () -> Unit = {}
    internal var stopImpl: () -> Unit = {}
    internal var cancelImpl: () -> Unit = {}

    fun start() {
        startImpl()
    }

    fun stop() {
        stopImpl()
    }

    fun cancel() {
        cancelImpl()
    }

    fun clearError() {
        error = null
    }

    private var recognizer: SpeechRecognizer? = null

    /**
     * Wires start/stop/cancel to a SpeechRecognizer for [languageTag]. Partial and final texts go
     * to the callbacks; a failed session reports the recognizer's error code. Without a
     * recognition service on the device the state stays unavailable and start reports
     * ERROR_CLIENT.
     */
    fun attach(
        context: Context,
        languageTag: String,
        onResult: (String) -> Unit,
        onPartialResult: (String) -> Unit,
        onError: (Int) -> Unit
    ) {
        // Releasing first ensures a repeated attach destroys the previous recognizer rather than
        // leaving it alive.
        release()
        available = SpeechRecognizer.isRecognitionAvailable(context)
        if (!available) {
            // Only startImpl changes here. stop and cancel stay as the no-ops release left.
            startImpl = { onError(SpeechRecognizer.ERROR_CLIENT) }
            return
        }
        val speech = SpeechRecognizer.createSpeechRecognizer(context)
        recognizer = speech
        fun reset() {
            isListening = false
            level = 0f
        }
        // Takes the top candidate. A null bundle, a missing list or an empty list all give an
        // empty string.
        fun firstResult(results: Bundle?): String =
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()
        speech.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                isListening = true
            }
            override fun onBeginningOfSpeech() {}
            // For example, 4 dB gives (4 + 2) / 12 = 0.5. Values below -2 or above 10 are clamped.
            override fun onRmsChanged(rmsdB: Float) {
                // -2..10 dB mapped to 0..1
                level = ((rmsdB + 2f) / 12f).coerceIn(0f, 1f)
            }
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                level = 0f
            }
            override fun onError(code: Int) {
                reset()
                onError(code)
            }
            // An empty best result is reported as ERROR_NO_MATCH, not as an empty onResult call.
            override fun onResults(results: Bundle?) {
                reset()
                val text = firstResult(results)
                if (text.isNotEmpty()) {
                    partialText = text
                    onResult(text)
                } else {
                    onError(SpeechRecognizer.ERROR_NO_MATCH)
                }
            }
            // Empty partials are skipped, so partialText keeps the last real text.
            override fun onPartialResults(partialResults: Bundle?) {
                val text = firstResult(partialResults)
                if (text.isNotEmpty()) {
                    partialText = text
                    onPartialResult(text)
                }
            }
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        startImpl = {
            error = null
            partialText = ""
            speech.startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            )
        }
        // stopListening ends capture but still delivers results or an error through the listener.
        // cancel resets the state right away.
        stopImpl = { speech.stopListening() }
        cancelImpl = {
            speech.cancel()
            reset()
        }
    }

    /** Destroys the recognizer and puts the state back to idle. */
    fun release() {
        recognizer?.let {
            it.cancel()
            it.destroy()
        }
        recognizer = null
        startImpl = {}
        stopImpl = {}
        cancelImpl = {}
        // partialText and error are left as they were.
        isListening = false
        level = 0f
    }
}
