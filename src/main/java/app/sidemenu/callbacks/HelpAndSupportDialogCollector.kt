/*
 * Collects the dialog view model's help-and-support flow into a HelpAndSupportEventCollector,
 * suspending until the flow ends or the coroutine is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog

class HelpAndSupportDialogCollector(private val dialog: FragmentHelpAndSupportDialog) {

    suspend operator fun invoke() {
        dialog.viewModel.helpAndSupportDialogFlow.collect(
            HelpAndSupportEventCollector(dialog))
    }
}
