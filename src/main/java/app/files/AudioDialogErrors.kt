package app.files

import android.app.Activity
import app.databinding.AudioRecordingDialogBinding
import com.just.agentweb.R

/**
 * Puts the voice-search sheet into its retry state: the "didn't catch that" message with the
 * suggestions to pick from instead, and no recognised text.
 */
fun showAudioRecordingDialogOnError(activity: Activity, binding: AudioRecordingDialogBinding) {
    binding.motionLayout.transitionToEnd()
    binding.statusTextview.text = activity.getString(R.string.audio_search_error)
    binding.resultsTextview.invisible()
    binding.suggestionOne.visible()
    binding.suggestionTwo.visible()
    binding.suggestionThree.visible()
}
