package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that shows the Signal Sudhar dialog of [fragment].
 *
 * @property fragment [SideMenuFragment] that shows the dialog.
 */
internal class SideMenuSignalSudharCoroutine(private val fragment: SideMenuFragment): suspend (CoroutineScope) -> Unit {

    /**
     * Calls [SideMenuFragment.showSignalSudharDialog] with its two callbacks.
     *
     * @param scope [CoroutineScope] the body runs in.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each run builds new callback instances, and both keep fragment, so they act on the
        // fragment that showed the dialog.
        fragment.showSignalSudharDialog(
            FetchSignalSudharDataLambda(fragment),
            SignalSudharLambda(fragment)
        )
    }
}
