/*
 * Restarts the app from the language selection screen, handing the screen's view model to the
 * restart helper.
 */
package app.sidemenu.callbacks

import app.helpers.restartApp
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

class RestartAppCoroutine(private val fragment: SelectLanguageFragment) {
    suspend operator fun invoke() {
        fragment.requireActivity().restartApp(fragment.viewModel)
    }
}
