package audio.recorder

import android.app.Activity
import android.media.MediaRecorder
import android.util.Base64
import android.widget.Toast
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import java.io.File

/**
 * Records a voice note for the service's page: the first [onAudioClick] starts recording from the
 * microphone, the next one stops it and hands the recording to the page as Base64 ([onEncoded],
 * with response code 0).
 * A recording stops by itself after [AudioConfig.DEFAULT]'s duration.
 */
class EncodedFileHandler(@JvmField val activity: Activity, private val onEncoded: (String, Int) -> Unit) {

    @JvmField
    val tag: String = "EncodedFileHandler"

    @JvmField
    var isRecording = false

    private var recorder: MediaRecorder? = null

    companion object {
        /** The file the current recording is written to. */
        @JvmField
        var filePath: String? = null
    }

    fun onAudioClick() {
        if (isRecording) stopRecording() else startRecording()
    }

    private fun startRecording() {
        val file = File(activity.cacheDir, "audio_" + System.currentTimeMillis() + ".m4a")
        filePath = file.absolutePath
        try {
            recorder = MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setMaxDuration(AudioConfig.DEFAULT.mAudioDuration)
                setOutputFile(file.absolutePath)
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
                }
                prepare()
                start()
            }
            isRecording = true
            Toast.makeText(activity, R.string.recording_started, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            recorder?.release()
            recorder = null
        }
    }

    /** Ends the recording and sends it to the page. */
    fun stopRecording() {
        val current = recorder ?: return
        recorder = null
        isRecording = false
        try {
            current.stop()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        } finally {
            current.release()
        }
        val file = File(filePath ?: return)
        if (file.exists() && file.length() > 0) {
            onEncoded(Base64.encodeToString(file.readBytes(), Base64.NO_WRAP), 0)
        }
    }
}
