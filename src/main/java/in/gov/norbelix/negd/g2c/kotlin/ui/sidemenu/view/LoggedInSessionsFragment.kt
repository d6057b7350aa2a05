/*
 * Shows the signed-in sessions for the mobile number passed in the navigation arguments and lets
 * the user end one or all of them. loadSessions requests the list through SideMenuViewModel and
 * installs a fresh empty adapter, or shows a retry panel when offline. The logout-all, remove and
 * update methods all cast the RecyclerView adapter, so they expect loadSessions to have taken its
 * connected branch first. updateSessionList flags the device's own session by its stored token
 * before handing the list to the adapter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.databinding.FragmentLoggedInSessionsBinding
import app.files.gone
import app.files.launchMain
import app.files.showLoader
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.LoggedInSessionsBackHandler
import app.sidemenu.callbacks.LoggedInSessionsEventsCoroutine
import app.sidemenu.callbacks.LoggedInSessionsFragmentArgs
import app.sidemenu.callbacks.LoggedSessionLogoutAction
import app.sidemenu.callbacks.ActiveSessionAdapter as LoginSessionRecyclerAdapter

class LoggedInSessionsFragment : BaseFragment<SideMenuViewModel, FragmentLoggedInSessionsBinding>() {

    val args by navArgs<LoggedInSessionsFragmentArgs>()

    fun doOnLogoutAllClick() {
        val adapter = viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter

        // An empty list sends nothing and shows no loader.
        if (adapter.itemCount > 0) {
            // The loader is placed at half the container's height.
            showLoader(
                viewDataBinding.container,
                viewDataBinding.container.height / 2f
            )

            val logoutSessionReq = LogoutSessionRequest()
            logoutSessionReq.initCommonParams(requireContext(), viewModel.storageRepository)

            // all session tokens, comma separated
            val tokens = StringBuilder()
            // Joins every token with commas and no trailing comma, so sessions with tkn "a", "b",
            // "c" give "a,b,c".
            for (i in adapter.currentList.indices) {
                val session = adapter.currentList[i]
                if (i != adapter.currentList.size - 1)
                    tokens.append("${session.tkn},")
                else
                    tokens.append(session.tkn)
            }

            logoutSessionReq.token = tokens.toString()
            logoutSessionReq.mobileNumber = args.mobile

            // The token field carries all sessions, while only the first session object is passed
            // alongside the request.
            viewModel.logoutSession(adapter.currentList[0], logoutSessionReq, true)
        }
    }

    fun removeSessionAndUpdateRecyclerView(session: ActiveSession) {
        // Works on a mutable copy of the adapter's current list and resubmits it. remove drops the
        // first element equal to the session. If none matches, the unchanged list is submitted
        // again.
        val sessions = (viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter).currentList.toMutableList()
        sessions.remove(session)
        updateSessionList(sessions)
    }

    fun loadSessions() {

        with(viewDataBinding) {

            when {
                // Connectivity is checked on every call, so the retry button's call gets a fresh
                // check.
                isNetworkConnected() -> {
                    logoutAll.visible()
                    shimmer.startShimmer()
                    shimmer.visible()

                    inErrorProgress.clError.gone()

                    val req = ActiveSessionRequest()
                    req.initCommonParams(requireContext(), viewModel.storageRepository)
                    req.mobileNumber = args.mobile

                    viewModel.getLoggedInSessions(req)
                    // The request is sent before the adapter exists. Each connected call replaces
                    // the adapter with a new empty one, so any earlier list is discarded.
                    sessions.layoutManager = LinearLayoutManager(sessions.context)
                    val adapter = LoginSessionRecyclerAdapter()
                    // Each row's end-session tap goes through LoggedSessionLogoutAction, which
                    // holds this fragment and the RecyclerView.
                    adapter.doOnEndSessionClick =
                        LoggedSessionLogoutAction(this@LoggedInSessionsFragment, sessions)
                    sessions.adapter = adapter
                }
                else -> {
                    shimmer.gone()
                    inErrorProgress.progressBar.visibility = View.GONE
                    inErrorProgress.clError.visibility = View.VISIBLE
                    inErrorProgress.valueView.text =
                        getString(R.string.msg_no_internet_title)
                    inErrorProgress.labelView.visibility = View.GONE
                    inErrorProgress.iconView.setImageResource(R.drawable.ic_no_internet)
                    inErrorProgress.footerView.visibility = View.VISIBLE
                    inErrorProgress.footerView.text = getString(R.string.action_retry)
                    // Retry simply re-runs loadSessions, which hides this panel again if the
                    // connection is back.
                    inErrorProgress.footerView.setOnClickListener {
                        loadSessions()
                    }
                }
            }
        }
    }

    fun updateSessionList(logoutSessionRes: MutableList<ActiveSession>) {

        // Reads the device's own token under the "PrefToken" key. Matching is case-insensitive,
        // and every matching entry is flagged. Flags are only ever set here, never cleared, and
        // the list passed in is changed in place.
        val currentToken = viewModel.getStringSharedPref("PrefToken", "")
        for (i in logoutSessionRes.indices) {
            if (logoutSessionRes[i].tkn.equals(currentToken, ignoreCase = true)) {
                logoutSessionRes[i].isCurrentSession = true
            }
        }

        (viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter).submitList(
            logoutSessionRes
        )
    }

    override fun getLayoutId() = R.layout.fragment_logged_in_sessions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The events coroutine is started once per fragment instance in onCreate, before any view
        // exists.
        launchMain { LoggedInSessionsEventsCoroutine(this@LoggedInSessionsFragment)() }
    }

    override fun onViewCreated() {

        with(viewDataBinding) {

            onBackClick = LoggedInSessionsBackHandler(this@LoggedInSessionsFragment)
            onLogoutAllClick = this@LoggedInSessionsFragment::doOnLogoutAllClick
        }

        // Click handlers are bound before the first load so the layout's buttons work as soon as
        // sessions appear.
        loadSessions()
    }

    override fun setViewClickListeners() {
        //no-op
    }
}
