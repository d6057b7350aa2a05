/*
 * Shows the documents available for one state and lets the user search them or open one. The state
 * comes in the launching intent, and the list arrives later through the view model's documents
 * flow, which feeds both the list and the search filter. Tapping a document either opens a form
 * screen directly or, after a login dialog, starts a login/link flow. That flow runs through the
 * view model's login events: web intents go out through two result launchers, and failures surface
 * as dialogs or toasts. Success ends on the logged-in home screen flagged with "from_digi_login".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.setImageUrlWithError
import hl.AppState
import ij.ActionDialogFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinLoginSignupEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.StateDocsState
import `in`.gov.norbelix.negd.g2c.databinding.DocItemBinding
import `in`.gov.norbelix.negd.g2c.databinding.FragmentStateDocumentsBinding
import app.files.appendCountWithColor
import app.files.getColorFor
import app.files.getTorvolinWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.gone
import app.files.launchMain
import app.files.loadUrl
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import xn.showInfoDialog
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.visible
import yn.TorvoLinLinkedEvent

/**
 * Also receives OK/Cancel clicks from the ActionDialogFragment shown for PostLoginOpen; onOkClick
 * acts on the dialog's tag.
 */
class StateDocumentsActivity : BaseActivity<TorvoLinViewModel, FragmentStateDocumentsBinding>(),
    ActionDialogFragment.ButtonClickListener {

    companion object {
        const val INTENT_VALUE = "intentValue"
        const val INTENT_TYPE = "intentType"
        const val URL = "url"
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_state_documents
    override fun getContainerId(): Int
        = 0

    override fun setViewClickListeners() {

    }


    /**
     * Receives the result of the web intent started by launchTorvoLinWeb after
     * PreLoginInitSuccess. It must be registered as a field so it exists before the activity
     * starts.
     */
    private val torvoLinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTorvoLinResult(result)
        }

    /**
     * On cancel it only removes the loader. Otherwise it restores tokens, removes the loader, and
     * continues only when the returned intent has "login_data" and both "login_data" and
     * "auth_code" are non-null. If either is null, nothing further happens and no error is shown.
     */
    private fun onTorvoLinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            removeLoader(viewDataBinding.root as ViewGroup)

        } else {
            viewModel.restoreTokens()
            removeLoader(viewDataBinding.root as ViewGroup)

            if (result.data != null) {
                val intent = result.data!!
                if (intent.hasExtra("login_data")) {
                    val signInToken = intent.getStringExtra("login_data")
                    val digiAuthCode = intent.getStringExtra("auth_code")
                    if (signInToken != null && digiAuthCode != null) {

                        // Both encrypted preferences are written before doDigiLogin, so any code
                        // that reads them after the login call sees this login's auth code and
                        // flag.
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "digi_code",
                            digiAuthCode
                        )
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "is_digi_login",
                            "true"
                        )
                        viewModel.doDigiLogin(signInToken)
                    }
                }
            }

        }
    }

    /**
     * Used by launchTorvoLinWebLogin after PostLoginSuccessLogin. A cancelled result does nothing,
     * and every other result code opens the logged-in home screen.
     */
    private val torvoLinWebLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {

            } else {
                openLoggedInHome()
            }
        }


    /**
     * Runs on every Loaded event and filters the list passed in, not the list currently shown. For
     * example, typing "pan " is trimmed to "pan" and matches a display_name of "PAN Card" because
     * the comparison ignores case.
     */
    private fun setupSearchView(docs: List<ExploreDocument>) {
        viewDataBinding.ivSearchBoxClose.setOnClickListener { v ->
            onClearSearchClick(v)
        }

        viewDataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        viewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text, including through the close icon, lands in the else branch,
                // which swaps the icons back and shows the full list.
                if (s.toString().isNotEmpty()) {
                    viewDataBinding.ivSearchBoxClose.visible()
                    viewDataBinding.ivSearchIcon.gone()
                    val searchItem = docs.filter {
                        it.display_name.contains(s.toString().trim(), true)
                    }
                    showDocuments(searchItem)
                } else {
                    viewDataBinding.ivSearchBoxClose.gone()
                    viewDataBinding.ivSearchIcon.visible()
                    showDocuments(docs)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    private fun onClearSearchClick(v: View?) {
        viewDataBinding.etSearch.editableText.clear()
        viewDataBinding.ivSearchIcon.visible()
    }

    /**
     * Consumes only the search action by hiding the keyboard. Returning false for other actions
     * leaves them to the default editor handling.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * The cast requires setupRecyclerview to have installed a DocsAdapter first. An empty list
     * still updates the count (for example "Documents: 0") and shows the error layout 200 down
     * from the top.
     */
    private fun showDocuments(list: List<ExploreDocument>) {
        if (list.isEmpty())
            showError(viewDataBinding.errorLayout, marginTop = 200f)
        else removeError(viewDataBinding.errorLayout)

        viewDataBinding.countText.text = "${getString(R.string.documents)}: ".appendCountWithColor(
            this,
            list.size.toString()
        )
        (viewDataBinding.docsRecycler.adapter as DocsAdapter).submitList(list)
    }

    private fun setupRecyclerview() {
        viewDataBinding.docsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // A stored "PrefTorvolinLinked" of "Y", ignoring case, opens the form directly. Any
            // other value, including a missing one, asks for login first. The loader and flow
            // start only when the dialog returns true.
            adapter = DocsAdapter { exploreDoc ->

                if (viewModel.storageRepository.getStringSharedPreference(
                        "PrefTorvolinLinked",
                        ""
                    ).equals("Y", true)
                ) {
                    // The issuer is built from the same document's fields. The copy then sets name
                    // from display_name and issuerName, so the form screen receives these two
                    // values as the list row showed them.
                    val doc =
                        exploreDoc.toDocument(
                            issuer = UIIssuer(
                                issuerId = exploreDoc.issuerId,
                                orgId = exploreDoc.orgId,
                                name = exploreDoc.display_name,
                                logo = exploreDoc.docLogo
                            )
                        ).copy(
                            name = exploreDoc.display_name,
                            issuerName = exploreDoc.issuerName
                        )
                    val intent = Intent(context, DynamicFormActivity::class.java)
                    intent.putExtra("doc", doc)
                    intent.putExtra("orgid", exploreDoc.orgId)
                    startActivity(intent)
                } else {
                    // The login dialog is awaited inside a coroutine. The loader is shown only
                    // when online, while startTorvoLinFlow reports being offline with a toast.
                    launchMain {
                        if (showLoginDialog()) {
                            if (isNetworkConnected()) {
                                showLoader(viewDataBinding.root as ViewGroup)
                            }
                            startTorvoLinFlow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-reads the link preference. The click handler calls this only when the preference was not
     * "Y", so the linked branch runs only if the value changed while the dialog was open. When
     * linked, sign-in starts only when createEn is "true" (any case); otherwise loginMsg is shown.
     * When unlinked, the five intent-service preferences are cleared whether or not login init
     * could start.
     */
    private fun startTorvoLinFlow() {
        if (viewModel.storageRepository.getStringSharedPreference(
                "PrefTorvolinLinked",
                ""
            ).equals("Y", true)
        ) {
            if (isNetworkConnected()) {
                if (viewModel.createEn.equals("true", true)) {
                    viewModel.doSignInInit(context = this)
                } else {
                    showToast(viewModel.loginMsg)
                }
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(context = this)
            } else {
                showToast(getString(R.string.no_internet))
            }
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_URL, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "")
            viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_VALUE, "")
        }
    }


    /**
     * Starts two independent collectors: one for the document list and one for login/signup
     * events. onViewCreated calls this before requesting documents.
     */
    private fun observeEvents() {
        launchMain {
            viewModel.stateDocsSharedFlow.collect {
                when (it) {
                    is StateDocsState.Loaded -> {
                        // Each Loaded event replaces the list and rewires search to the new list.
                        showDocuments(it.docs)
                        setupSearchView(it.docs)
                    }

                    is StateDocsState.Failed -> showError(viewDataBinding.root)
                    else -> {

                    }
                }
            }
        }

        launchMain {
            viewModel.loginSignupEventsStateFlow.collect {
                when (it) {
                    is TorvoLinLoginSignupEvents.PostLoginOpen -> {
                        removeLoader(viewDataBinding.root as ViewGroup)
                        // The title is empty and the message falls back to a generic error when rd
                        // is null. The event's type becomes the dialog tag, and onOkClick acts
                        // only on "doc".
                        val dialog = ActionDialogFragment.newInstance("", it.rd ?: getString(R.string.something_went_wrong), getString(R.string.ok_error), getString(R.string.cancel), it.type)
                        dialog.setDialogButtonClickListener(this@StateDocumentsActivity)
                        dialog.show(supportFragmentManager)
                    }

                    is TorvoLinLoginSignupEvents.PreLoginInitFailed -> {
                        // Any exception while removing the loader or showing the dialog is printed
                        // and swallowed, so the collector keeps running.
                        try {
                            removeLoader(viewDataBinding.root as ViewGroup)
                            showInfoDialog(it.reason ?: getString(R.string.oops_message))
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                    is TorvoLinLoginSignupEvents.PostLoginInitFailure -> {
                        removeLoader(viewDataBinding.root as ViewGroup)
                        showToast(getString(R.string.oops_message))
                    }

                    is TorvoLinLoginSignupEvents.PostLoginReset -> openHomeWithDigiLogin()
                    is TorvoLinLoginSignupEvents.PostLoginSuccessLogin -> {
                        launchTorvoLinWebLogin(it.url)
                    }

                    is TorvoLinLoginSignupEvents.PreLoginFailure -> {
                        showPreLoginFailure(it)
                    }

                    is TorvoLinLoginSignupEvents.PreLoginInitSuccess -> {
                        launchTorvoLinWeb(it.response)
                    }

                    is TorvoLinLoginSignupEvents.PreLoginReset -> {
                        // Sets the global reset flag and posts a linked event on the application
                        // bus. The loader is not removed here.
                        AppState.digiLoginReset = true
                        (application as UmangApplication).bus()
                            .send(TorvoLinLinkedEvent())
                    }

                    is TorvoLinLoginSignupEvents.LoginLoader -> {
                        // Only hiding is handled; an event with show = true changes nothing on
                        // this screen.
                        if (!it.show) {
                            removeLoader(viewDataBinding.root as ViewGroup)
                        }
                    }

                }
            }
        }
    }

    /**
     * The message comes from the reason text if present, otherwise the given string resource,
     * otherwise server_error.
     */
    private fun showPreLoginFailure(event: TorvoLinLoginSignupEvents.PreLoginFailure) {
        removeLoader(viewDataBinding.root as ViewGroup)
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(reason)
    }

    /**
     * Reached on PostLoginReset. It starts the home intent on top of this activity without
     * finishing it.
     */
    private fun openHomeWithDigiLogin() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    private fun launchTorvoLinWebLogin(url:String){
        torvoLinWebLauncher.launch(getTorvolinWebIntent(url))
    }

    private fun launchTorvoLinWeb(response: TorvoLinInitResponse) {
        // Only the URL inside the response's mPd is passed on; the result comes back to
        // onTorvoLinResult.
        torvoLinLauncher.launch(getTorvolinWebIntent(response.mPd.url))
    }

    /**
     * Called after a successful web login result and from the "doc" dialog OK. It marks the home
     * intent as coming from digi login.
     */
    private fun openLoggedInHome() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    /**
     * Rows are diffed by the callback below, and each click hands the bound document to the lambda
     * supplied in setupRecyclerview.
     */
    private class DocsAdapter(val onItemClick: (ExploreDocument) -> Unit) :
        ListAdapter<ExploreDocument, DocsAdapter.DocViewHolder>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExploreDocument>() {
                override fun areContentsTheSame(oldItem: ExploreDocument, newItem: ExploreDocument): Boolean {
                    // Compares documents with ==, so a row redraws only when that comparison
                    // reports a change.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ExploreDocument, newItem: ExploreDocument): Boolean {
                    // Items are identified by docType alone. Two documents with the same docType
                    // are treated as the same row for moves and animations.
                    return oldItem.docType == newItem.docType
                }
            }
        }

        override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
            val holder = DocItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DocViewHolder(holder)
        }

        inner class DocViewHolder(val binding: DocItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ExploreDocument) {
                binding.tvTitle.text = item.display_name
                binding.icon.loadUrl(item.docLogo)
                binding.tvIssuer.text = item.issuerName
                // The listener is reset on every bind, so a recycled row always reports the
                // document it currently shows.
                binding.root.setOnClickListener {
                    onItemClick(item)
                }
                // Applies binding changes immediately instead of on the next frame, so a recycled
                // row never shows stale content.
                binding.executePendingBindings()
            }
        }
    }

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(R.color.white))
        observeEvents()
        // The "state" extra must be present and a State: a missing or different extra makes this
        // cast throw and the screen fails to open.
        val state = (intent.getSerializableExtra("state") as State)
        viewDataBinding.apply {
            setOnBackClick {
                finish()
            }
            stateName.text = state.stateName
            folderIcon.setImageUrlWithError(state.bannerUrl, R.drawable.state)
        }
        // The documents arrive asynchronously through stateDocsSharedFlow, which observeEvents is
        // already collecting.
        viewModel.getDocumentsForState(state = state.stateId)
        setupRecyclerview()
    }

    /**
     * The "doc" tag opens the logged-in home only when online and otherwise shows a no-internet
     * toast, with any exception ignored. "fp", "fu" and every other tag do nothing.
     */
    override fun onOkClick(tag: String?) {
        when (tag) {
            "doc" -> {
                try {
                    if (isNetworkConnected()) {
                        openLoggedInHome()
                    } else {
                        showToast(getString(R.string.no_internet))
                    }
                } catch (e:Exception){
                }

            }

            "fp", "fu" -> {

            }
        }
    }

    /**
     * Cancelling any dialog leaves the screen as it is.
     */
    override fun onCancelClick(tag: String?) {
    }
}
