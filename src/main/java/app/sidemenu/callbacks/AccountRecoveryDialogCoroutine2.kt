/*
 * Shows the account recovery dialog from a coroutine: invoking it opens a two-button title and
 * description dialog on the fragment, and AccountRecoveryDialogClick handles the button clicks.
 */
package app.sidemenu.callbacks

import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class AccountRecoveryDialogCoroutine2(
    private val fragment: AccountRecoveryFragment,
) {

    suspend operator fun invoke() {
        fragment.showTitleAndDescriptionDialog(
            R.string.forgot_prelaunch_text,
            R.string.forgot_dialog_text,
            R.string.dialog_btn_contact_us_now,
            R.string.onboarding_status_no,
            AccountRecoveryDialogClick(fragment),
        )
    }
}
