/*
 * Ends a recording. It stops and releases the controller's recorder and logs each failure through
 * ExceptionUtils. It then passes the first error, or null, to RecorderCompletionCoroutine on the
 * main thread. Unlike the stop-and-save path, no file is appended here.
 */
package audio.recorder

import app.ui.ExceptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecorderStopCoroutine(private val recorder: AudioRecorderController) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = coroutineScope.run {
        val stopError = runCatching { recorder.recorder?.stop() }.onFailure { ExceptionUtils.printException(it) }.exceptionOrNull()
        val releaseError = runCatching { recorder.recorder?.release() }.onFailure { ExceptionUtils.printException(it) }.exceptionOrNull()
        // Stop's error is used first; release's error counts only when stop succeeded.
        val exception = (stopError ?: releaseError) as? Exception

        withContext(Dispatchers.Main) {
            RecorderCompletionCoroutine(exception = exception, recorder = recorder).invoke()
        }
    }
}
