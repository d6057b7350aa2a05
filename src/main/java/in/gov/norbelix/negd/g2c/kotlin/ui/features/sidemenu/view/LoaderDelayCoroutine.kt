/*
 * Shows the dialog's loader for one second and then hides it. The wait suspends the coroutine and
 * does not block the thread.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import app.files.gone
import app.files.visible

import `in`.gov.norbelix.negd.g2c.databinding.DialogSignalSudharBinding
import kotlinx.coroutines.delay

internal class LoaderDelayCoroutine(private val dialogBinding: DialogSignalSudharBinding) {
    suspend operator fun invoke() {
        dialogBinding.loader.visible()
        delay(1000L)
        dialogBinding.loader.gone()
    }
}
