/*
 * Starts the login flow through the view model's digiLoginUseCase with the fragment's context and
 * logged-in state. It then passes the returned event to the fragment's handleTorvolinEvents.
 */
package dashboard

import android.content.Context
import app.files.userIsLoggedIn
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class TorvolinLoginTask(
    private val fragment: MyUmangDashboardFragment
) {
    suspend operator fun invoke() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        val event = fragment.viewModel.digiLoginUseCase.startDigiLogin(
            fragment.requireContext(),
            fragment.userIsLoggedIn()
        )

        fragment.handleTorvolinEvents(event)
    }
}
