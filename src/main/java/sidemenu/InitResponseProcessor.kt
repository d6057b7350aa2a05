package sidemenu

import app.helpers.restartApp
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The init answer in the new language: its settings are stored (and the cached lists cleared, so
 * they load again in that language), then the app starts again at its home screen.
 */
class InitResponseProcessor(
    private val fragment: SelectLanguageFragment,
    private val response: InitResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.saveInitResponse(response)
        withContext(Dispatchers.Main) {
            val activity = fragment.activity ?: return@withContext
            activity.finishAffinity()
            activity.restartApp(viewModel)
        }
    }
}
