/*
 * Stops and releases the controller's recorder and appends the temporary recording to the target
 * file. It then hands the result to RecorderPausedCoroutine on the main thread.
 */
package audio.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecorderStopAndSaveCoroutine(
    private val recorder: AudioRecorderController,
    private val callback: PauseListener
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = coroutineScope.run {
        // Each step is caught separately, so release still runs when stop throws. A null recorder
        // skips both steps.
        val stopError = runCatching { recorder.recorder?.stop() }.exceptionOrNull()
        val releaseError = runCatching { recorder.recorder?.release() }.exceptionOrNull()
        // If both steps fail, the stop error wins.
        val exception = (stopError ?: releaseError) as? Exception
        // The file is appended only when neither stop nor release failed.
        exception ?: recorder.appendToFile(recorder.targetFileName, recorder.temporaryFileName)

        withContext(Dispatchers.Main) {
            RecorderPausedCoroutine(
                exception = exception,
                recorder = recorder,
                callback = callback
            ).invoke()
        }
    }
}
