/*
 * A callable that runs DefaultWorkCoroutine inside the view model's launchDefault block instead of
 * calling it directly.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class LaunchDefaultWorkAction(
    private val viewModel: TorvoLinViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchDefault {

            DefaultWorkCoroutine(viewModel).run()

        }
    }
}
