/*
 * A retry callback that runs LoadCategoriesLambda in a coroutine started by launchIO, so a plain
 * click handler can start the suspend work.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class ExploreLoadCategoriesLaunch(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchIO {
            LoadCategoriesLambda(viewModel)()
        }
    }
}
