/*
 * A no-argument callback that starts a coroutine with launchDefault on the view model and puts the
 * NewAddedLoading item into the explore list.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class DefaultLaunchLambda(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault {
            viewModel.updateExploreUIListAndEmitUpdate(NewAddedDocuments.NewAddedLoading)
        }
    }
}
