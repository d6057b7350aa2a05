/*
 * Shows the documents offered by the one issuer passed in the "issuer" extra. It asks
 * SearchViewModel for them and lists them in a RecyclerView, with a shimmer placeholder while they
 * load. Two FlowCollector classes turn view-model events into UI changes: one handles loading the
 * document list, the other handles the TorvoLin login and sign-up steps. Tapping a document opens
 * DynamicFormActivity when the "PrefTorvolinLinked" preference equals "Y" (ignoring case).
 * Otherwise the user is asked to log in, and that login path opens web screens through two
 * activity-result launchers, whose results go back to the view model or open the logged-in home
 * screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import state.AppState
import dialog.ActionDialogFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinLoginSignupEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.DocsByIssuerScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.SearchViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityDocumentByIssuerBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemIssuerBinding
import kotlinx.coroutines.flow.FlowCollector
import app.files.getColorFor
import app.files.getCountText
import app.files.getLoggedInUserHomeIntent
import app.files.getTorvolinWebIntent
import app.files.gone
import app.files.loadUrl
import app.files.removeLoader
import app.files.showError
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.visible
import events.DigiLockerLinkedEvent

/**
 * Implements ButtonClickListener so the ActionDialogFragment shown on PostLoginOpen reports its
 * button taps to onOkClick and onCancelClick below.
 */
class DocumentByIssuerActivity : BaseActivity<SearchViewModel, ActivityDocumentByIssuerBinding>(),
    ActionDialogFragment.ButtonClickListener {

    companion object {
        const val INTENT_TYPE = "intentType"
        const val INTENT_VALUE = "intentValue"
        const val URL = "url"
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Used by launchTorvoLin, and
     * its results go to handleTorvoLinResult.
     */
    private val torvoLinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTorvoLinResult(result)
        }

    /**
     * Opens the web screen for PostLoginSuccessLogin; any result other than cancelled leads to the
     * logged-in home screen.
     */
    private val loginWebLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginWebResult(result)
        }

    /**
     * Cancelled results are ignored. A result intent carrying "login_status" is handed whole to
     * handleDigiLoginResponse, with a missing extra passed as an empty string. Any other result
     * restores tokens and then looks for auth data.
     */
    private fun handleTorvoLinResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_CANCELED) {
            result.data?.let { intent ->
                if (intent.hasExtra("login_status")) {
                    viewModel.handleDigiLoginResponse(
                        intent.getStringExtra("login_response") ?: "",
                        intent.getStringExtra("login_status") ?: "",
                        intent.getStringExtra("login_rd") ?: ""
                    )
                    // Returning here keeps a status response from also restoring tokens or running
                    // the auth-code path, so the two kinds of result are never handled together.
                    return
                }
            }
            // Runs for every non-cancelled result without "login_status", including a result that
            // has no data intent at all.
            viewModel.restoreTokens()

            // Auth data returned by the TorvoLin web flow: store the code and log in
            result.data?.let { intent ->
                if (intent.hasExtra("login_data")) {
                    val dataauth = intent.getStringExtra("login_data")
                    val code = intent.getStringExtra("auth_code")

                    // Both extras are required: if either is absent, nothing is stored and no
                    // login starts.
                    if (dataauth != null && code != null) {
                        // The code and the "is_digi_login" flag are written to encrypted
                        // preferences before doDigiLogin is called.
                        viewModel.storageRepository.writeEncryptedSharePreference("digi_code", code)
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "is_digi_login", "true"
                        )
                        viewModel.doDigiLogin(dataauth)
                    }
                }
            }
        }
    }

    private fun onLoginWebResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_CANCELED) {
            openLoggedInHome()
        }
    }

    /**
     * Keeps the issuer so that DocsLoaded can build an adapter whose tap handler knows the
     * issuer's name and orgid.
     */
    private class IssuerStateCollector(
        private val activity: DocumentByIssuerActivity,
        private val issuer: UIIssuer
    ) : FlowCollector<DocsByIssuerScreenEvents> {
        override suspend fun emit(value: DocsByIssuerScreenEvents) {
            when (value) {
                is DocsByIssuerScreenEvents.Loading -> activity.startShimmer()
                is DocsByIssuerScreenEvents.DocsLoaded -> {
                    // The list is filled before stopShimmer makes the RecyclerView visible. For
                    // example, with 3 documents, getCountText receives the label plus a space and
                    // the text "3".
                    activity.setupRecyclerview(issuer, value.docs)
                    activity.viewDataBinding.count.setText(
                        getCountText(
                            activity.getString(R.string.no_of_services_found) + " ",
                            activity,
                            value.docs.size.toString()
                        )
                    )
                    activity.stopShimmer()
                }

                is DocsByIssuerScreenEvents.Error -> {
                    // Stopping the shimmer also makes the RecyclerView visible again before the
                    // error view is shown in the container.
                    activity.stopShimmer()
                    activity.showError(
                        activity.viewDataBinding.container,
                        R.drawable.oops,
                        value.message
                    )
                }
            }
        }
    }

    /**
     * Diffs rows by uri for identity and by equality for content. onItemClick is a no-op until
     * setupRecyclerview assigns a handler.
     */
    class DocumentAdapter :
        ListAdapter<Document, DocumentAdapter.DocumentViewHolder>(DIFF_CALLBACK) {

        var onItemClick: (Document) -> Unit = {}

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Document>() {
                // Equality decides whether a row with the same uri needs rebinding; when nothing
                // differs, the row is left as it is.
                override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
                    return oldItem == newItem
                }

                // Two documents with the same uri count as the same row, so a changed document is
                // rebound in place and not removed and re-inserted.
                override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
                    return oldItem.uri == newItem.uri
                }
            }
        }

        inner class DocumentViewHolder(val binding: ItemIssuerBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Document) {
                binding.apply {
                    description.setText(item.description)
                    loadUrl(icon, item.logo)
                    root.setOnClickListener {
                        // The adapter's current onItemClick is read at click time, so a handler
                        // assigned after binding still takes effect.
                        this@DocumentAdapter.onItemClick(item)
                    }
                }
                // Applies the binding changes at once, so the row shows the new item before
                // RecyclerView lays it out.
                binding.executePendingBindings()
            }
        }

        /**
         * Inflated with attachToRoot false because RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            return DocumentViewHolder(
                ItemIssuerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    private class LoginEventsCollector(private val activity: DocumentByIssuerActivity) :
        FlowCollector<TorvoLinLoginSignupEvents> {
        override suspend fun emit(value: TorvoLinLoginSignupEvents) {
            when (value) {
                is TorvoLinLoginSignupEvents.LoginLoader -> {
                    // A LoginLoader event with show set to true does nothing here; the loader is
                    // shown by setupRecyclerview before startTorvoLinLogin runs.
                    if (!value.show)
                        activity.removeLoader(activity.viewDataBinding.container)
                }

                is TorvoLinLoginSignupEvents.PreLoginFailure -> {
                    activity.showMessage(value)
                }

                is TorvoLinLoginSignupEvents.PreLoginInitSuccess -> {
                    activity.removeLoader(activity.viewDataBinding.container)
                    activity.showToast(activity.getString(R.string.oops_message))
                }

                is TorvoLinLoginSignupEvents.PreLoginInitFailed -> {
                    // Any exception from removing the loader or showing the dialog is printed and
                    // swallowed. Otherwise it would leave emit and end this collection.
                    try {
                        activity.removeLoader(activity.viewDataBinding.container)
                        activity.showInfoDialog(
                            value.reason ?: activity.getString(R.string.oops_message)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is TorvoLinLoginSignupEvents.PreLoginReset -> {
                    // Marks the link in the global AppState and announces it on the application
                    // bus with a DigiLockerLinkedEvent.
                    AppState.torvoLinLinked = true
                    (activity.application as UmangApplication).bus().send(DigiLockerLinkedEvent())
                }

                is TorvoLinLoginSignupEvents.PostLoginOpen -> {
                    // Builds a dialog with an empty title, the event's rd text or a fallback
                    // message, and Retry and Close buttons. value.type is the tag that onOkClick
                    // later receives.
                    val mActionDialogFragment = ActionDialogFragment.newInstance(
                        "",
                        value.rd ?: activity.getString(R.string.something_went_wrong),
                        activity.getString(R.string.retry),
                        activity.getString(R.string.close),
                        value.type
                    )
                    mActionDialogFragment.setDialogButtonClickListener(activity)
                    mActionDialogFragment.show(activity.supportFragmentManager)
                }

                is TorvoLinLoginSignupEvents.PostLoginReset -> {
                    activity.openHome()
                }

                is TorvoLinLoginSignupEvents.PostLoginInitSuccess -> {
                    activity.launchTorvoLin(value.response)
                }

                is TorvoLinLoginSignupEvents.PostLoginSuccessLogin -> {
                    // The result of this web screen goes to onLoginWebResult, which opens the
                    // logged-in home screen unless the user cancels.
                    activity.loginWebLauncher.launch(
                        activity.getTorvolinWebIntent(
                            value.url
                        )
                    )
                }
            }
        }
    }

    /**
     * When the account is not linked, this starts login init if the device is online, or removes
     * the loader and shows a toast if it is not. When it is linked, it starts sign-in init only if
     * createEn equals "true" (ignoring case), and otherwise shows the view model's loginMsg.
     */
    private fun startTorvoLinLogin() {
        if (!viewModel.storageRepository.getStringSharedPreference(
                "PrefTorvolinLinked", ""
            )
                .equals(
                    "Y", true
                )
        ) {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(this)
            } else {
                removeLoader(viewDataBinding.container)
                showToast(getString(R.string.no_internet))
            }
            // The five stored intent-service values are blanked in the unlinked branch whether or
            // not the network check passed.
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_URL, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_VALUE, "")
        } else {
            if (isNetworkConnected()) {
                if (viewModel.createEn.equals("true", true)) viewModel.doSignInInit(
                    this
                ) else {
                    showToast(viewModel.loginMsg)
                }
            } else {
                showToast(getString(R.string.no_internet))
            }
        }
    }

    private fun showMessage(event: TorvoLinLoginSignupEvents.PreLoginFailure) {
        removeLoader(viewDataBinding.container)
        // For example, a failure with a null reason and a null res shows the server_error string;
        // a non-null reason is shown as it is.
        val message = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(message)
    }

    private fun launchTorvoLin(response: TorvoLinInitResponse) {
        // The result of the TorvoLin web screen comes back through handleTorvoLinResult.
        torvoLinLauncher.launch(getTorvolinWebIntent(response.mPd.url))
    }

    /**
     * Used for PostLoginReset. It builds the same intent as openLoggedInHome, with
     * "from_digi_login" set to true.
     */
    private fun openHome() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    private fun observeEvents(issuer: UIIssuer) {
        // collect suspends its coroutine for as long as the flow keeps emitting, so each flow gets
        // its own launchMain block; a single block would never reach the second collect.
        launchMain {
            viewModel.docsByIssuerScreenEventsStateFlow.collect(
                IssuerStateCollector(this@DocumentByIssuerActivity, issuer)
            )
        }
        launchMain {
            viewModel.loginSignupEventsStateFlow.collect(LoginEventsCollector(this@DocumentByIssuerActivity))
        }
    }

    /**
     * A null tag, "fp", "fu" and unknown tags do nothing. "doc" opens the logged-in home screen
     * only when the device is online, and any exception while doing so is swallowed.
     */
    override fun onOkClick(tag: String?) {
        if (tag != null) {
            when (tag) {
                "fp", "fu" -> {
                }

                "doc" -> {
                    try {
                        if (isNetworkConnected()) openLoggedInHome() else {
                            showToast(getString(R.string.no_internet))
                        }
                    } catch (ignored: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Cancel taps are ignored for every tag.
     */
    override fun onCancelClick(tag: String?) {
    }

    private fun openLoggedInHome() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    /**
     * Runs on each DocsLoaded event, and each run replaces the layout manager and the adapter.
     */
    private fun setupRecyclerview(
        issuer: UIIssuer,
        docs: List<Document>
    ) {
        viewDataBinding.issuersRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider
                        )!!
                    )
                }
            )
            // The tap handler reads "PrefTorvolinLinked" when the user taps, not when the list is
            // built, so linking done after the list appears changes what a tap does.
            adapter = DocumentAdapter().apply {
                onItemClick = { doc ->
                    viewModel.storageRepository.getStringSharedPreference(
                        "PrefTorvolinLinked", ""
                    ).let {
                        if (it.equals("Y", true)) {
                            startActivity(
                                Intent(
                                    this@DocumentByIssuerActivity,
                                    DynamicFormActivity::class.java
                                ).apply {
                                    // The document passed on is a copy: its first property is set
                                    // to an empty string, its description is kept and its orgName
                                    // is the issuer's name.
                                    putExtra("doc", doc.copy("", doc.description, orgName = issuer.name))
                                    putExtra("orgid", issuer.orgid)
                                }
                            )
                        } else {
                            // Not linked yet: ask the user to log in to TorvoLin first
                            launchMain {
                                // The loader is shown and login starts only when the dialog
                                // returns true; otherwise nothing changes.
                                val result = showLoginDialog(this@DocumentByIssuerActivity)
                                if (result) {
                                    showLoader(viewDataBinding.container)
                                    startTorvoLinLogin()
                                }
                            }
                        }
                    }
                }

                submitList(docs)
            }
        }
    }

    /**
     * Hides the list while the placeholder animates; stopShimmer reverses both steps.
     */
    private fun startShimmer() {
        viewDataBinding.issuersRecyclerview.gone()
        viewDataBinding.shimmer.apply {
            visible()
            startShimmerAnimation()
        }
    }

    private fun stopShimmer() {
        viewDataBinding.issuersRecyclerview.visible()
        viewDataBinding.shimmer.apply {
            stopShimmerAnimation()
            gone()
        }
    }

    /**
     * The SearchViewModel comes from the application-level provider, not from one tied to this
     * activity.
     */
    override fun getProvider(): ViewModelProvider {
        return UmangApplication.viewModelProvider
    }

    override fun setViewClickListeners() {
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun onViewCreated() {
        updateStatusBarColor(this.getColorFor(R.color.white))
        // The caller must supply a UIIssuer under "issuer"; if the extra is missing or of another
        // type, this cast throws and the screen fails to open.
        val issuer = intent.getSerializableExtra("issuer") as UIIssuer
        viewDataBinding.title.setText(
            getString(
                R.string.document_by_issuer_title,
                issuer.name
            )
        )
        // The back control in the layout simply finishes this activity.
        viewDataBinding.setOnBackClick(this::finish)
        // The collectors are started before the document request is made.
        observeEvents(issuer)
        viewModel.getDocumentByIssuer(issuer.orgid)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_document_by_issuer
    }

    override fun onResume() {
        super.onResume()
        // This clears any loader still showing when returning from the TorvoLin or login web
        // screens.
        removeLoader(viewDataBinding.container)
    }
}
