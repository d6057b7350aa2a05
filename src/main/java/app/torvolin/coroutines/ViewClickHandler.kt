/*
 * Turns a view tap into a function value whose coroutine emits the idle-progress event on the main
 * dashboard.
 */
package app.torvolin.coroutines

import android.view.View
import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class ViewClickHandler(private val viewModel: TorvoLinViewModel) :
    (View) -> Unit {
    override fun invoke(it: View) {
        viewModel.launchDefault { emitMainDashboardDefault(viewModel) }
    }
}
