package app.sidemenu.callbacks

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog

/**
 * Retry on the notice that live chat is not ready: chat is set up again; its answer comes back
 * through the view model's chat response.
 */
class HelpChatInitLambda(private val dialog: FragmentHelpAndSupportDialog) : (DialogInterface) -> Unit {
    override fun invoke(notice: DialogInterface) {
        notice.dismiss()
        dialog.viewModel.initChat(dialog.requireContext())
    }
}
