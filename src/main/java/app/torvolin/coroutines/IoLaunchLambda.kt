/*
 * Works like the default launch callback but starts the coroutine with launchIO. It serves as the
 * retry action of the failed newly added documents item and only posts NewAddedLoading.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class IoLaunchLambda(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchIO {
            viewModel.updateExploreUIListAndEmitUpdate(NewAddedDocuments.NewAddedLoading)
        }
    }
}
