/*
 * Wraps a no-argument callback that launches a coroutine through launchDefault on the view model
 * and runs ExploreDashboardEmitLambda inside it.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class ExploreDashboardAction(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault { ExploreDashboardEmitLambda(viewModel = viewModel).invoke(this) }
    }
}
