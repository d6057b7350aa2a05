/*
 * Logs out one chosen active session. It shows a loader, then asks the view model to log out that
 * session. The request carries the common params, the session's token and the mobile number from
 * the fragment args.
 */
package app.sidemenu.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

/**
 * Logs out the selected session of LoggedInSessionsFragment.
 */

class LoggedSessionLogoutAction(private val fragment: LoggedInSessionsFragment, private val recyclerView: RecyclerView) : (ActiveSession) -> Unit {
    override fun invoke(session: ActiveSession) {
        with(fragment) {
            // The second argument is half the container height; for example, an 800 px container
            // gives 400f.
            fragment.showLoader(fragment.viewDataBinding.container, (viewDataBinding.container.height / 2.0f))
            fragment.viewModel.logoutSession(session, LogoutSessionRequest().apply {
                initCommonParams(recyclerView.context, fragment.viewModel.storageRepository)
                this@apply.token = session.tkn
                this@apply.mobileNumber = fragment.args.mobile
            })
        }
    }
}
