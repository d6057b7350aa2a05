/*
 * Shows the logged-in sessions for the mobile number passed as a navigation argument and lets the
 * user end one session or all of them. onCreate starts collecting the view model's event flow, and
 * onViewCreated wires the back and logout-all actions and then calls loadSessions. loadSessions
 * either shows a no-internet panel with a retry button, or starts the shimmer, requests the
 * sessions and installs the list adapter. Each incoming event clears the progress UI and then
 * updates the adapter's list or shows an error dialog. The adapter's currentList is the only copy
 * of the displayed sessions, and removals rebuild the list from it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.files.DialogUtils
import events.LoggedInSessionsEvents
import `in`.gov.norbelix.negd.g2c.databinding.FragmentLoggedInSessionsBinding
import `in`.gov.norbelix.negd.g2c.databinding.LayoutSessionItemBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.Session
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.visible
import app.sidemenu.callbacks.LoggedInSessionsFragmentArgs

class LoggedInSessionsFragment : BaseFragment<SideMenuViewModel, FragmentLoggedInSessionsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_logged_in_sessions
    override fun setViewClickListeners() {}
    private val argsDelegate = navArgs<LoggedInSessionsFragmentArgs>()
    /**
     * The mobile number from these arguments goes into every session request the fragment builds.
     */
    val args by argsDelegate

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override
    fun onViewCreated() {
        viewDataBinding.onBackClick = { findNavController().popBackStack() }
        // Logout-all is bound as a method reference, so its empty-list check runs on every tap.
        viewDataBinding.onLogoutAllClick = this::doOnLogoutAllClick
        loadSessions()
    }

    /**
     * Does nothing when the adapter holds no sessions. Otherwise it sends one request that carries
     * the tokens of every listed session, passing the first session and true to logoutSession,
     * where the single-session path passes no flag.
     */
    fun doOnLogoutAllClick() {
        val adapter = viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter
        if (adapter.itemCount > 0) {
            // The loader is placed at half the container height, for example at 400f for an
            // 800-pixel container.
            showLoader(
                viewDataBinding.container,
                viewDataBinding.container.height / 2f
            )
            LogoutSessionRequest().apply {
                init(requireContext(), viewModel.storageRepository)
                // Comma-separated tokens of every listed session
                val tokens = adapter.currentList.let { list ->
                    buildString {
                        // A comma follows every token except the last. For tokens a, b and c the
                        // result is "a,b,c", and a single session yields its token with no comma.
                        for ((index, session) in list.withIndex()) {
                            append(
                                if (index != list.lastIndex)
                                    "${session.tkn},"
                                else
                                    session.tkn
                            )
                        }
                    }
                }
                token = tokens
                mobileNumber = args.mobile
                // Indexing item 0 is only reached after the itemCount check above.
                viewModel.logoutSession(adapter.currentList[0], this, true)
            }
        }
    }

    fun observeEvents() {
        launchMain {
            // Every event first removes the loader and hides the shimmer, so no outcome leaves the
            // progress UI on screen.
            viewModel.loggedInSessionsEventsSharedFlow.collect { event ->
                removeLoader(viewDataBinding.container)
                viewDataBinding.shimmer.stopShimmerAnimation()
                viewDataBinding.shimmer.gone()
                when (event) {
                    is LoggedInSessionsEvents.Sessions -> showSessions(event.sessions)
                    is LoggedInSessionsEvents.CurrentSessionEnded -> {
                        // The ended session is dropped from the list before the activity clears
                        // the stored user session.
                        removeSession(event.session)
                        (requireActivity() as BaseActivity<*, *>).clearUserSession()
                    }
                    is LoggedInSessionsEvents.SessionRemoved -> removeSession(event.session)
                    is LoggedInSessionsEvents.Error -> DialogUtils.showInfoDialog(
                        requireActivity(),
                        event.reason
                    ) {
                        // Dismissing the error dialog leaves this screen.
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * currentList cannot be changed in place, so a mutable copy is edited and resubmitted. remove
     * uses equals and drops only the first match. If nothing matches, the unchanged list is still
     * resubmitted and the current-session marking runs again.
     */
    fun removeSession(session: Session) {
        val adapter = viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter
        val sessions = adapter.currentList.toMutableList()
        sessions.remove(session)
        showSessions(sessions)
    }

    /**
     * Builds a new adapter on each call, so a retry replaces the previous adapter and its list.
     * The end-session callback shows the loader and requests logout of just that session's token.
     */
    fun setupRecyclerView() {
        viewDataBinding.sessions.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = LoginSessionRecyclerAdapter()
            adapter.doOnEndSessionClick = { session ->
                this@LoggedInSessionsFragment.showLoader(
                    viewDataBinding.container,
                    viewDataBinding.container.height / 2f
                )
                LogoutSessionRequest().apply {
                    // Inside this apply block, context is the RecyclerView's own context.
                    init(context, viewModel.storageRepository)
                    token = session.tkn
                    mobileNumber = args.mobile
                    viewModel.logoutSession(session, this)
                }
            }
            this.adapter = adapter
        }
    }

    fun loadSessions() {
        // Offline, the list and logout-all are not touched; only the error panel is configured.
        if (!this.isNetworkConnected) {
            viewDataBinding.shimmer.gone()
            viewDataBinding.inErrorProgress.apply {
                description.visibility = View.GONE
                clError.visibility = View.VISIBLE
                title.setText(R.string.lbl_no_internet_title)
                subtitle.visibility = View.GONE
                errorImage.setImageResource(R.drawable.ic_tech_error)
                retryButton.visibility = View.VISIBLE
                retryButton.setText(R.string.lbl_retry)
                // Retry runs loadSessions again, which checks connectivity once more.
                retryButton.setOnClickListener(::onRetryClick)
            }
        }
        else {
            viewDataBinding.logoutAll.visible()
            viewDataBinding.shimmer.startShimmerAnimation()
            viewDataBinding.shimmer.visible()
            viewDataBinding.inErrorProgress.clError.gone()
            viewModel.getLoggedInSessions(ActiveSessionRequest().apply{
                init(requireContext(), viewModel.storageRepository)
                mobileNumber = args.mobile
            })
            // The adapter is installed after the request is dispatched, and on each online load.
            setupRecyclerView()
        }
    }

    fun showSessions(sessions: List<Session>) {
        // The stored token defaults to an empty string when none is saved.
        val token = viewModel.getStringSharedPref("PrefToken", "")
        // Mark the session whose token matches the stored one as the current session
        for (i in 0 until sessions.size) {
            // The comparison ignores case, so "AbC" matches "abc". Matching objects are flagged in
            // place, and this loop never resets the flag.
            if (sessions[i].tkn.equals(token, true)) {
                sessions[i].currentSession = true
            }
        }
        (viewDataBinding.sessions.adapter as LoginSessionRecyclerAdapter).submitList(sessions)
    }

    private fun onRetryClick(view: View) {
        loadSessions()
    }

    class LoginSessionRecyclerAdapter :
        ListAdapter<Session, LoginSessionRecyclerAdapter.SessionViewHolder>(sessionDiffCallback) {
        inner class SessionViewHolder(private val binding: LayoutSessionItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Session) {
                binding.apply {
                    context = binding.root.context
                    session = item
                    // The lambda reads the adapter's doOnEndSessionClick when the row is tapped,
                    // so a handler assigned after binding is still used.
                    onEndSessionClick = {
                        doOnEndSessionClick(item)
                    }
                    // Applies the binding at once so a recycled row never shows the previous
                    // item's data.
                    executePendingBindings()
                }
            }
        }

        companion object {
            private val sessionDiffCallback = object : DiffUtil.ItemCallback<Session>() {
                override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
                    // Rows are identified by ip, so two sessions with the same ip count as the
                    // same item for change animations.
                    return oldItem.ip == newItem.ip
                }

                override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
                    // Content changes are detected with Session's equals.
                    return oldItem == newItem
                }
            }
        }

        /**
         * Until the fragment assigns a handler, end-session taps do nothing.
         */
        var doOnEndSessionClick: ((Session) -> Unit) = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
            return SessionViewHolder(
                LayoutSessionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }
}
