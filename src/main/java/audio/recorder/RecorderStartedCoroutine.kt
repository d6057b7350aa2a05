/*
 * Applies the result of starting a recording. With an exception, the status goes back to
 * ready-to-record, onException fires and invoke returns early. Otherwise the status becomes
 * recording and onStarted fires.
 */
package audio.recorder

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.utils.audiohelper.AudioRecorder

internal class RecorderStartedCoroutine(
    private val exception: Exception?,
    private val recorder: AudioRecorderController,
    private val callback: RecorderStateCallback
) {
    suspend operator fun invoke() {
        recorder.apply {
            exception?.let {
                status = AudioRecorder.Status.STATUS_READY_TO_RECORD
                callback.onException(it)
                return
            }
            status = AudioRecorder.Status.STATUS_RECORDING
            callback.onStarted()
        }
    }
}
