/*
 * Reacts to side menu events on the add sub-profile screen, and every event first removes the
 * loader from the fragment's container. SubProfileAdded logs an analytics event and may show a
 * dialog whose OK pops the screen. ShowInfoPopupApiError shows its reason if that is non-empty.
 * Other events are ignored.
 */
package app.sidemenu.callbacks

import app.files.removeLoader
import app.ui.logAnalyticsMultipleProfileEvent
import app.ui.showCustomInfoDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment
import kotlinx.coroutines.flow.FlowCollector
import sidemenu.ShowInfoPopupApiError
import sidemenu.SideMenuEvent
import sidemenu.SubProfileAdded

class SubProfileStateCollector(private val fragment: AddSubProfileFragment) :
    FlowCollector<SideMenuEvent> {
    override suspend fun emit(event: SideMenuEvent) {
        fragment.requireActivity().removeLoader(fragment.viewDataBinding.container)
        when (event) {
            is SubProfileAdded -> {
                fragment.requireActivity().logAnalyticsMultipleProfileEvent("Add Profile_MP_And")
                // With an empty message no dialog appears, so the screen is not popped and the
                // user stays on it.
                if (event.message.isNotEmpty()) {
                    fragment.requireActivity().showCustomInfoDialog(
                        event.message, onOkClick = SubProfileDialogDismissHandler(fragment)
                    )
                }
            }

            is ShowInfoPopupApiError -> {
                if (event.reason.isNotEmpty())
                    fragment.requireActivity().showCustomInfoDialog(event.reason)
            }

            else -> {}
        }
    }
}
