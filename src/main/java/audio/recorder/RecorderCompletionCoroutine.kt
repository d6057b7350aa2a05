/*
 * Ends a stop on the main thread. RecorderStopCoroutine creates it with the first stop or release
 * error, or with null, and then invokes it.
 */
package audio.recorder

import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.utils.audiohelper.AudioRecorder

class RecorderCompletionCoroutine(
    private val exception: Exception?,
    private val recorder: AudioRecorderController
) {
    suspend operator fun invoke() {
        LoggerHolder.logger.logD("AudioRecorder", "CompleteTask PostExecute called")
        recorder.apply {
            // The return leaves invoke, so a failure resets the status to ready-to-record and
            // never reaches onComplete. With no completeListener set, only the status changes.
            exception?.let {
                status = AudioRecorder.Status.STATUS_READY_TO_RECORD
                completeListener?.onException(it)
                return
            }
            status = AudioRecorder.Status.STATUS_UNKNOWN
            completeListener?.onComplete(targetFileName)
        }
    }
}
