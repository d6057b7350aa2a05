package audio.recorder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ends a recording: stops and releases the recorder, adds the last segment to the target file and reports the
 * result on the main thread (through [RecorderCompletionCoroutine]).
 */
internal class CompleteRecordingAction(private val controller: AudioRecorderController) {

    suspend operator fun invoke() {
        val stopError = runCatching { controller.recorder?.stop() }.exceptionOrNull()
        val releaseError = runCatching { controller.recorder?.release() }.exceptionOrNull()
        val exception = (stopError ?: releaseError) as? Exception
        controller.recorder = null
        exception ?: controller.appendToFile(controller.targetFileName, controller.temporaryFileName)
        withContext(Dispatchers.Main) {
            RecorderCompletionCoroutine(exception = exception, recorder = controller).invoke()
        }
    }
}
