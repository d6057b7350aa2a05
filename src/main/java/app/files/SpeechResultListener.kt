/*
 * Speech recognizer callbacks for the audio recording dialog. Four events only log, two do
 * nothing, and end of speech stops the recognizer. Errors and too-short results both go to
 * showAudioRecordingDialogOnError. A usable result loses any leading command word, is shown in the
 * dialog and is stored in the shared holder. The silence timer then starts, and its onFinish hands
 * that text on 1.5 s later.
 */
package app.files

import android.app.Activity
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import app.databinding.AudioRecordingDialogBinding
import app.ui.LoggerHolder
import kotlin.jvm.internal.Ref
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener

class SpeechResultListener(
    private val recognizer: SpeechRecognizer,
    private val binding: AudioRecordingDialogBinding,
    private val activity: Activity,
    private val resultHolder: Ref.ObjectRef<String?>,
    private val silenceTimer: SilenceTimer
) : RecognitionListener {

    override fun onReadyForSpeech(params: Bundle) {
        LoggerHolder.logI("Speech", "onReadyForSpeech...")
    }

    override fun onBeginningOfSpeech() {
        LoggerHolder.logI("Speech", "Listening...")
    }

    override fun onRmsChanged(rmsDB: Float) {
        LoggerHolder.logI("Speech", "onRmsChanged...")
    }

    override fun onBufferReceived(buffer: ByteArray) {
        LoggerHolder.logI("Speech", "onBufferReceived...")
    }

    override fun onEndOfSpeech() {
        LoggerHolder.logI("Speech", "onEndOfSpeech...")
        // Ends audio capture once the speaker stops, so the outcome then comes through onResults
        // or onError.
        recognizer.stopListening()
    }

    override fun onError(errorCode: Int) {
        showAudioRecordingDialogOnError(activity, binding)
    }

    override fun onResults(results: Bundle) {

        val prefixes = listOf("search for", "search", "find")
        val attributes = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Assumes a non-empty result list. A missing list, an empty list or a null first entry
        // throws here or below.
        val recognizedText = attributes!![0]
        LoggerHolder.logI("Speech", "Result : $recognizedText")
        val spokenText: String = recognizedText!!

        // Strip a leading voice command such as "search for" from the recognized text
        val cleanedText = prefixes.firstOrNull {
            // A prefix counts only as a whole word. "find cats" becomes "cats", while "finder" is
            // left alone. "search for" is listed before "search", so "search for shoes" becomes
            // "shoes" and not "for shoes".
            spokenText.startsWith(it, ignoreCase = true) &&
                (spokenText.length == it.length || spokenText[it.length].isWhitespace())
        }
            ?.let { spokenText.removePrefix(it).trim() }
            ?: spokenText

        // Rejects short text. A bare "search" cleans to "" and "find ab" cleans to "ab", and both
        // fail here.
        if (cleanedText.length < 3) {
            showAudioRecordingDialogOnError(activity, binding)
            return
        } else {
            binding.resultsTextview.text = "\"$cleanedText\""
            // The holder must be written before the timer starts, because onFinish reads it.
            resultHolder.element = cleanedText

            binding.messageTextview.text = ""
            binding.motionLayout.transitionToEnd()
            binding.actionImage.setImageResource(2131231118)
            binding.actionImage.setOnClickListener(SimpleActionClickListener(5))
            binding.statusTextview.text = activity.getString(2132019759)

            binding.suggestionOne.invisible()
            binding.suggestionTwo.invisible()
            binding.suggestionThree.invisible()
            binding.resultsTextview.visible()

            // The timer is started only on an accepted result.
            silenceTimer.start()
        }
    }

    override fun onPartialResults(partialResults: Bundle) {}
    override fun onEvent(eventType: Int, params: Bundle) {}
}
