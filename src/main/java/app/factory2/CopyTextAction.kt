/*
 * Copies the dialog's current message text to the clipboard, using the dialog's context.
 */
package app.factory2

import app.databinding.DialogBinding
import app.ui.AppUtils

class CopyTextAction(private val dialog: PublicInfoPopupDialog, private val binding: DialogBinding) : () -> Unit {
    override operator fun invoke() {
        AppUtils.copyToClipboard(dialog.requireContext(), binding.messageText.text.toString())
    }
}
