/*
 * Turns the result of RecorderStopAndSaveCoroutine into a status and a PauseListener call on the
 * main thread. An error resets the recorder to ready-to-record. Otherwise the recorder is marked
 * paused and the callback gets the target file.
 */
package audio.recorder

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.utils.audiohelper.AudioRecorder

internal class RecorderPausedCoroutine(
    private val exception: Exception?,
    private val recorder: AudioRecorderController,
    private val callback: PauseListener
) {
    suspend operator fun invoke() {
        recorder.apply {
            exception?.let {
                status = AudioRecorder.Status.STATUS_READY_TO_RECORD
                callback.onException(it)
                return
            }
            status = AudioRecorder.Status.STATUS_RECORD_PAUSED
            callback.onPaused(targetFileName)
        }
    }
}
