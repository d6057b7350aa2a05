/*
 * Applies each result from the logged-in-sessions flow to the screen. Every emission first ends
 * the loading state, then the result type decides the update. A fetched list replaces the
 * sessions, a logout removes one session, and a failure shows an info dialog with its reason.
 */
package app.sidemenu.callbacks

import app.files.gone
import app.files.removeLoader
import app.auth.result.CurrentSessionLogout
import app.auth.result.OtherSessionLogout
import app.auth.result.SessionFailure
import app.auth.result.SessionResult
import app.auth.result.SessionsFetched
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment
import kotlinx.coroutines.flow.FlowCollector

class LoggedInSessionsEventCollector(
    private val fragment: LoggedInSessionsFragment,
) : FlowCollector<SessionResult> {

    override suspend fun emit(sessionResult: SessionResult) {
        // Loader and shimmer are cleared before the when, so they stop for every result type,
        // failures included.
        fragment.removeLoader(fragment.viewDataBinding.container)
        fragment.viewDataBinding.shimmer.stopShimmer()
        fragment.viewDataBinding.shimmer.gone()
        when (sessionResult) {
            is SessionsFetched -> fragment.updateSessionList(sessionResult.getSessions().toMutableList())
            is CurrentSessionLogout -> {
                // Logging out the current session also clears the user session through the host
                // activity. That activity must be a BaseActivity, or the cast throws.
                fragment.removeSessionAndUpdateRecyclerView(sessionResult.session)
                (fragment.requireActivity() as BaseActivity<*, *>).clearUserSession()
            }
            is OtherSessionLogout -> fragment.removeSessionAndUpdateRecyclerView(sessionResult.session)
            is SessionFailure -> {
                AppUtils.showInfoDialog(
                    fragment.requireActivity(),
                    sessionResult.reason,
                    SessionFailureDialogAction(fragment),
                )
            }
        }
    }
}
