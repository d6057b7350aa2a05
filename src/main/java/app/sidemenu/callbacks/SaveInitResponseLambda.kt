/*
 * Stores the init response through the view model, then restarts the app on the main dispatcher.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun saveInitResponseAndRestart(fragment: SelectLanguageFragment, response: InitResponse) {
    fragment.viewModel.saveInitResponse(response)
    // The restart starts only after the save returns, and it is switched onto Dispatchers.Main.
    withContext(Dispatchers.Main) {
        RestartAppCoroutine(fragment)()
    }
}
