/*
 * Shows the progress indicator for one second, then hides it; cancellation during the delay skips
 * the hide step.
 */
package app.sidemenu.callbacks

import app.databinding.ProgressChipBinding
import app.files.gone
import app.files.visible
import kotlinx.coroutines.delay

class LoaderDelayCoroutine(private val dialogBinding: ProgressChipBinding) {
    suspend fun run() {
        dialogBinding.progressIndicator.visible()
        delay(1000)
        dialogBinding.progressIndicator.gone()
    }
}
