/*
 * Waits 900 ms, then seeks the helper's media player back to the start. Nothing happens when no
 * player is set, and any error is logged.
 */
package app.helpers

import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper
import kotlinx.coroutines.delay

class VideoRestartJob(private val helper: SkylineVideoHelper) {

    suspend fun restart() {
        delay(900)
        try {
            helper.mediaPlayer?.seekTo(0)
        } catch (ex: Exception) {
            printException(ex)
        }
    }
}
