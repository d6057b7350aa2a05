/*
 * A callback that runs TrendingLoadLambda in a coroutine launched through launchIO on the view
 * model.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class TrendingLoadAction(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchIO { TrendingLoadLambda(viewModel).invoke(this) }
    }
}
