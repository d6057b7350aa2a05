package app.sidemenu.callbacks

import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that shows the account recovery options dialog of [fragment].
 *
 * @property fragment [AccountRecoveryFragment] that shows the dialog.
 */
internal class AccountRecoveryDialogCoroutine(private val fragment: AccountRecoveryFragment): suspend (CoroutineScope) -> Unit {

    /**
     * Shows a title and description dialog built from four string resources,
     * with [AccountRecoveryDialogLambda] as its callback.
     *
     * @param scope [CoroutineScope] the body runs in.
     */
    override suspend operator fun invoke(scope:CoroutineScope) {
        // The four integers are string resource ids passed raw; showTitleAndDescriptionDialog
        // fixes their order, so swapping them changes which text appears where.
        fragment.showTitleAndDescriptionDialog(
            2132017389,
            2132019148,
            2132018818,
            2132017609,
            AccountRecoveryDialogLambda(fragment)
        )
    }
}
