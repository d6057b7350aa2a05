/*
 * A plain callback that, when invoked, uses launchDefault to start a coroutine that runs
 * LoadMightNeedDocsCoroutine for the same view model.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class PreloadTaskLambda(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault {
            LoadMightNeedDocsCoroutine(viewModel).run()
        }
    }
}
