/*
 * Builds, configures and starts a new MediaRecorder that writes MPEG-4 to the controller's
 * temporary file, then reports the outcome on the main dispatcher. RecorderStartedCoroutine gets a
 * null exception on success, or the caught exception after the half-built recorder is released.
 */
package audio.recorder

import android.media.MediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartRecordingAction(
    private val controller: AudioRecorderController,
    private val listener: RecorderStateCallback,
) {

    suspend operator fun invoke() {
        var newRecorder: MediaRecorder? = null
        val exception = try {
            // newRecorder is captured first so the catch block can release it if any setter,
            // prepare or start throws; controller.recorder is assigned only after start returns.
            controller.recorder = MediaRecorder().also { newRecorder = it }.apply {
                setAudioSource(controller.mMediaRecorderConfig.mAudioSource)
                setMaxDuration(controller.mMediaRecorderConfig.mAudioDuration)
                // MediaRecorder needs the output format after the audio source and before the
                // encoder; other orders throw IllegalStateException.
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(controller.temporaryFileName)
                setAudioEncoder(controller.mMediaRecorderConfig.mAudioEncoder)
                setOnInfoListener(RecorderInfoListener(controller))
                // prepare must complete before start is legal.
                prepare()
                start()
            }
            null
        } catch (e: Throwable) {
            // Every failure is caught, but only exceptions are reported to the listener
            newRecorder?.release()
            e as? Exception
        }
        withContext(Dispatchers.Main) {
            RecorderStartedCoroutine(exception, controller, listener)()
        }
    }
}
