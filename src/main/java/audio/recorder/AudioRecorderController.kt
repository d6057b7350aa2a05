/*
 * Runs a MediaRecorder-based recording whose start, pause and completion each launch a separate
 * action object on one shared IO coroutine scope, so the public methods return before that work
 * finishes. The actions reach back into this controller: StartRecordingAction reads the audio
 * config and temporary path and stores the new recorder in recorder. status and completeListener
 * are internal so the package's actions can read and change them. appendToFile hands file joining
 * to FileAppender.
 */
package audio.recorder

import android.content.Context
import android.media.MediaRecorder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.utils.audiohelper.AudioRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class AudioRecorderController(
    private val mContext: Context,
    internal val mTargetRecordFileName: String,
    val mMediaRecorderConfig: AudioConfig,
    isAmrEnable: Boolean
) {

    fun start(listener: RecorderStateCallback) {
        scope.launch {
            StartRecordingAction(controller = this@AudioRecorderController, listener = listener)()
        }
    }

    fun pause(listener: PauseListener) {
        scope.launch {
            // Unlike start and completeRecording, pause passes the launched coroutine's own scope
            // into RecorderStopAndSaveCoroutine.
            RecorderStopAndSaveCoroutine(recorder = this@AudioRecorderController, callback = listener)(this)
        }
    }

    fun onComplete(listener: RecordingCompleteCallback) {
        // Only stores the callback and invokes nothing; a later call replaces the earlier
        // listener.
        completeListener = listener
    }

    internal fun appendToFile(sourcePath: String, targetPath: String) {
        FileAppender.append(sourcePath, targetPath)
    }

    fun completeRecording() {
        scope.launch {
            CompleteRecordingAction(controller = this@AudioRecorderController)()
        }
    }

    internal var completeListener: RecordingCompleteCallback? = null
    internal var status: AudioRecorder.Status? = null
    var recorder: MediaRecorder? = null
    /**
     * With a SupervisorJob, one failed launch does not cancel the scope, so later start, pause or
     * complete calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val targetFileName: String
        get() = mTargetRecordFileName

    /**
     * Recomputed on each read but always the same cache-directory path, so every controller built
     * on this context shares one temporary file.
     */
    internal val temporaryFileName
        get() = "${mContext.cacheDir.absolutePath}${File.separator}${"tmprecord"}"

    companion object {}
}
