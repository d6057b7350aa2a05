/*
 * Shows a paged, searchable list of issuers for one document type, taken from the "doc" extra, and
 * sends a tapped issuer either to a form screen or into the TorvoLin login flow. onViewCreated
 * starts the shimmer, subscribes to two view-model flows, builds the list and requests issuers.
 * Issuer states from doctypeIssuerEventsStateFlow are pushed into the PagingDataAdapter, and the
 * adapter's own load states then drive the loader, the error view and whether the search box is
 * enabled. Login progress arrives as TorvoLinLoginSignupEvents on a second flow, which opens the
 * TorvoLin web screen through one of two result launchers and sends the user home when it returns.
 * The "PrefTorvolinLinked" preference is read again at each tap, so a change made elsewhere
 * applies without rebuilding the list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hl.AppState
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinLoginSignupEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.IssuersUiState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.SearchViewModel
import ij.ActionDialogFragment
import `in`.gov.norbelix.negd.g2c.databinding.ActivityDocumentIssuersBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemIssuerBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemLoadStateBinding
import kotlinx.coroutines.flow.collectLatest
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
import app.files.visible
import yn.TorvoLinLinkedEvent

/**
 * Implements ActionDialogFragment.ButtonClickListener so the post-login dialog reports its buttons
 * back here; onCancelClick does nothing and onOkClick acts on the dialog name.
 */
class DocumentIssuersActivity : BaseActivity<SearchViewModel, ActivityDocumentIssuersBinding>(),
    ActionDialogFragment.ButtonClickListener {
    companion object {
        const val INTENT_TYPE_KEY = "intentType"
        const val INTENT_VALUE_KEY = "intentValue"
        const val URL_KEY = "url"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_document_issuers
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun onCancelClick(dialogName: String?) {
    }

    override fun setViewClickListeners() {
    }

    /**
     * Acts only on a non-cancelled result. Tokens are restored first, even when the returned data
     * is missing. The TorvoLin login runs only if both "login_data" and "auth_code" extras are
     * present.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_CANCELED) {
            viewModel.restoreTokens()
            result.data?.let {
                it.getStringExtra("login_data")?.let { data ->
                    it.getStringExtra("auth_code")?.let { code ->
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "digi_code",
                            code
                        )
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "is_digi_login",
                            "true"
                        )
                        // The auth code and the "is_digi_login" flag are written to encrypted
                        // preferences before doDigiLogin receives the login data, so both are
                        // stored by the time that call starts.
                        viewModel.doDigiLogin(data)
                    }
                }
            }
        }
    }

    /**
     * Launcher for the post-login web screen started on PostLoginSuccessLogin; any result other
     * than RESULT_CANCELED goes to the logged-in home screen, while a cancelled return leaves this
     * screen unchanged.
     */
    private val torvoLinWebLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_CANCELED) {
            navigateToHome()
        }
    }

    /**
     * "PrefTorvolinLinked" is compared with "Y", ignoring case. A linked account signs in only
     * when createEn is "true"; otherwise loginMsg is shown. An unlinked account starts login init.
     */
    private fun startTorvoLinFlow() {
        if (viewModel.storageRepository.getStringSharedPreference(
                "PrefTorvolinLinked", ""
            ).equals("Y", true)
        ) {
            if (isNetworkConnected()) {
                if (viewModel.createEn.equals("true", true)) {
                    viewModel.doSignInInit(this@DocumentIssuersActivity)
                } else {
                    showToast(viewModel.loginMsg)
                }
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(this@DocumentIssuersActivity)
            } else {
                // Only the offline branch removes the loader here; while doLoginInit runs, the
                // loader shown by the tap handler stays up until a LoginLoader hide, a failure
                // event or onResume removes it.
                removeLoader(viewDataBinding.container)
                showToast(getString(R.string.no_internet))
            }
            // The five intent-service preferences are cleared on the unlinked path whether or not
            // the network check passed, so any later read of them finds empty strings rather than
            // a service stored earlier.
            viewModel.storageRepository.setStringSharedPreference(
                AppPreferencesHelper.INTENT_SERVICE_URL, ""
            )
            viewModel.storageRepository.setStringSharedPreference(
                AppPreferencesHelper.INTENT_SERVICE_LANGUAGE,
                ""
            )
            viewModel.storageRepository.setStringSharedPreference(
                AppPreferencesHelper.INTENT_SERVICE_NAME, ""
            )
            viewModel.storageRepository.setStringSharedPreference(
                AppPreferencesHelper.INTENT_SERVICE_ID, ""
            )
            viewModel.storageRepository.setStringSharedPreference(
                AppPreferencesHelper.INTENT_VALUE, ""
            )
        }
    }

    /**
     * setupRecyclerview must have installed the ConcatAdapter before any issuer state reaches
     * submitIssuers, which casts the adapter to that type.
     */
    override fun onViewCreated() {
        val binding = viewDataBinding
        observeEvents()
        startShimmer()

        binding.let {
            // Clearing empties the box, which fires onTextChanged and so a searchIssuersForDoctype
            // call with an empty query, and then reloads the unfiltered issuers for the doctype.
            it.onClearClick = {
                it.ivSearchIcon.visible()
                it.searchBox.setText("")

                it.onBackClick = {
                    finish()
                }
                viewModel.getIssuersForDoctype()
            }
            it.onBackClick = {
                finish()
            }
        }

        // The screen needs a "doc" extra holding an ExploreDocument: its docType keys every issuer
        // request and search, and its display_name becomes the title.
        val doc = intent.getSerializableExtra("doc") as ExploreDocument?

        setupRecyclerview(doc!!)
        viewModel.setDoctype(doc.docType)
        binding.tvTitle.text = doc.display_name
        viewModel.getIssuersForDoctype()
        setupSearchView(doc.docType)
    }

    /**
     * Message precedence is the event's reason text, then its string resource, then
     * R.string.server_error; with reason and res both null the server_error string is shown.
     */
    private fun showErrorEvent(showMessage: TorvoLinLoginSignupEvents.ShowMessageEvent) {
        removeLoader(viewDataBinding.container)
        showInfoDialog(showMessage.reason ?: getString(showMessage.res ?: R.string.server_error))
    }

    /**
     * Both home navigations build the same logged-in home intent flagged with "from_digi_login" =
     * true. This one serves the web launcher result and the "doc" dialog, and the other serves
     * PostLoginReset.
     */
    private fun navigateToHome() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    private fun navigateToHomeAfterLogin() {
        val intent = getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    /**
     * The init response's mPd.url opens in the TorvoLin web screen through loginResultLauncher,
     * whose callback completes the sign-in from the returned extras.
     */
    private fun launchTorvoLinWeb(response: TorvoLinInitResponse) {
        val eUrl: String = response.mPd.url
        loginResultLauncher.launch(this.getTorvolinWebIntent(eUrl))
    }

    private fun observeEvents() {
        launchMain {
            // collectLatest cancels handling of an older state when a newer one arrives; the
            // shimmer is stopped on every state, including those that fall to else.
            viewModel.doctypeIssuerEventsStateFlow.collectLatest { state ->
                stopShimmer()
                when (state) {
                    is IssuersUiState.IssuersLoading -> {
                        showLoader(viewDataBinding.container)
                        removeError(viewDataBinding.container)
                    }

                    is IssuersUiState.IssuersLoaded -> {
                        submitIssuers(state.issuers)
                        removeLoader(viewDataBinding.container)
                        removeError(viewDataBinding.container)
                    }

                    is IssuersUiState.IssuersFailed -> {
                        showError(
                            viewDataBinding.container,
                            R.drawable.error,
                            state.reason
                        )
                        removeLoader(viewDataBinding.container)

                    }

                    else -> {}
                }
            }
        }

        launchMain {
            // Login events are handled with collect, so each one is processed in full and in
            // arrival order, unlike the issuer states above.
            viewModel.loginSignupEventsStateFlow.collect { isSignedSignupEvents ->
                when (isSignedSignupEvents) {

                    is TorvoLinLoginSignupEvents.PreLoginReset -> {
                        // The reset flag is set before the event is sent, so receivers of
                        // TorvoLinLinkedEvent already see it.
                        AppState.isTorvoLinResetInProgress = true
                        (this@DocumentIssuersActivity.application as UmangApplication).bus()
                            .send(TorvoLinLinkedEvent())
                    }

                    is TorvoLinLoginSignupEvents.LoginLoader -> {
                        // Only a hide request acts; LoginLoader with show = true changes nothing
                        // here, because the loader was already shown by the tap handler.
                        if (!isSignedSignupEvents.show) {
                            removeLoader(viewDataBinding.container)
                        }
                    }

                    is TorvoLinLoginSignupEvents.PreLoginInitSuccess -> {
                        launchTorvoLinWeb(isSignedSignupEvents.response)
                    }

                    is TorvoLinLoginSignupEvents.PreLoginInitFailed -> {
                        // Any exception while removing the loader or showing the dialog is printed
                        // and caught here, so it does not end the collector.
                        try {

                            removeLoader(viewDataBinding.container)
                            showInfoDialog(isSignedSignupEvents.reason ?: getString(R.string.oops_message))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is TorvoLinLoginSignupEvents.PostLoginOpen -> {
                        isSignedSignupEvents.apply {
                            // The message falls back to something_went_wrong when rd is null; the
                            // event's type goes to the dialog, and this activity receives its
                            // button clicks through onOkClick.
                            val dialog = ActionDialogFragment.newInstance(
                                "",
                                rd ?: getString(R.string.something_went_wrong),
                                getString(R.string.try_later),
                                getString(R.string.confirm),
                                type
                            )
                            dialog.setDialogButtonClickListener(this@DocumentIssuersActivity)
                            dialog.show(supportFragmentManager)
                        }
                    }

                    is TorvoLinLoginSignupEvents.PostLoginReset -> {
                        // PostLoginReset goes straight to the home screen without waiting for any
                        // other event.
                        navigateToHomeAfterLogin()

                    }

                    is TorvoLinLoginSignupEvents.PostLoginInitFailure -> {
                        // A post-login init failure shows only the generic oops toast, not a
                        // reason from the event.
                        removeLoader(viewDataBinding.container)
                        showToast(getString(R.string.oops_message))
                    }

                    is TorvoLinLoginSignupEvents.PostLoginSuccessLogin -> {
                        // The post-login web screen goes through torvoLinWebLauncher, so a
                        // non-cancelled return ends at navigateToHome instead of the login-data
                        // handling.
                        torvoLinWebLauncher.launch(
                            getTorvolinWebIntent(
                                isSignedSignupEvents.url
                            )
                        )
                    }

                    is TorvoLinLoginSignupEvents.ShowMessageEvent -> {
                        showErrorEvent(isSignedSignupEvents)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupRecyclerview(document: ExploreDocument) {
        viewDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)

            addItemDecoration(
                DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
                    .apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.divider
                            )!!
                        )
                    }
            )
            val adapter = IssuersRecyclerAdapter()
            // A linked account opens DynamicFormActivity for the issuer. Otherwise showLoginDialog
            // suspends for the user's answer, and only on true is the loader shown and the
            // TorvoLin flow started.
            adapter.onItemClick = { issuer ->


                if (viewModel.storageRepository.getStringSharedPreference(
                        "PrefTorvolinLinked", ""
                    ).equals("Y", true)
                ) {
                    val intent = Intent(this@DocumentIssuersActivity, DynamicFormActivity::class.java)
                        .apply {
                            putExtra("doc", document.toDocument(issuer))
                            putExtra("orgid", issuer.orgid)
                        }
                    startActivity(intent)
                } else {
                    launchMain {
                        if (showLoginDialog()) {
                            showLoader(viewDataBinding.container)
                            startTorvoLinFlow()
                        }
                    }
                }
            }

            launchMain {
                // Each load-state update falls into one of three cases. An empty first page from
                // searchPagingSource clears the list and shows the default error view. A refresh
                // error disables search, clears the list and shows the error message, or
                // something_went_wrong. Otherwise, while more pages can still be appended, the
                // loader goes and search is re-enabled. With append at its end, no error and
                // results present, nothing changes.
                adapter.loadStateFlow
                    .collectLatest { loadState ->
                        if (viewModel.searchPagingSource!!.isEmpty() && viewModel.searchPagingSource!!.currentPage == 1) {
                            submitIssuers(PagingData.from(emptyList()))
                            removeLoader(viewDataBinding.container)
                            showError(viewDataBinding.container)
                        } else if (loadState.refresh is LoadState.Error) {
                            // Search stays disabled after a refresh error until a later update
                            // reaches the third branch.
                            viewDataBinding.searchBox.isEnabled = false
                            submitIssuers(PagingData.from(emptyList()))
                            showError(
                                viewDataBinding.container,
                                R.drawable.error,
                                (loadState.refresh as LoadState.Error).error.message
                                    ?: getString(R.string.something_went_wrong)
                            )
                        } else if (!loadState.append.endOfPaginationReached) {
                            removeLoader(viewDataBinding.container)
                            viewDataBinding.searchBox.isEnabled = true
                        }
                    }
            }

            // withLoadStateFooter returns a ConcatAdapter with the issuer adapter first and the
            // footer second, which is the layout submitIssuers depends on.
            this.adapter = adapter.withLoadStateFooter(footer = LoadStateFooterAdapter())
        }

    }

    /**
     * Reaches the issuer adapter at index 0 of the ConcatAdapter and hands it the paging data;
     * submitData suspends, so this must run inside a coroutine such as the collectors above.
     */
    private suspend fun submitIssuers(pagingData: PagingData<UIIssuer>) {
        (viewDataBinding.recyclerView.adapter as ConcatAdapter).let {
            (it.adapters[0] as IssuersRecyclerAdapter).submitData(
                pagingData
            )
        }
    }

    private fun setupSearchView(doctype: String) {
        viewDataBinding.apply {
            // The search IME action only hides the keyboard and consumes the event, because the
            // search already runs on each text change.
            searchBox.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
            searchBox.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Each keystroke searches with the whole current text, so typing "abc" issues the
                // queries "a", "ab" and "abc". The close icon shows while there is text, and the
                // search icon shows when the box is empty.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val query = text.toString()

                    viewModel.searchIssuersForDoctype(query, doctype)

                    if (query.isNotEmpty()) {
                        ivSearchBoxClose.visible()
                        ivSearchIcon.gone()
                    } else {
                        ivSearchBoxClose.gone()
                        ivSearchIcon.visible()
                    }
                }
            })
        }


    }

    /**
     * "fp" and "fu" are accepted and ignored, "doc" goes home only when online and otherwise shows
     * a toast, and any other name does nothing; exceptions from the navigation are caught.
     */
    override fun onOkClick(dialogName: String?) {
        when (dialogName) {
            "fp", "fu" -> {
            }
            "doc" -> {
                try {
                    if (isNetworkConnected()) {
                        navigateToHome()
                    } else {
                        showToast(getString(R.string.no_internet))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The loader is removed on every resume, for example when returning from the TorvoLin
        // web screen, so a loader shown before launching it does not stay up.
        removeLoader(viewDataBinding.container)
    }

    /**
     * The shimmer runs from onViewCreated until the first issuer state arrives, when the state
     * collector hides it.
     */
    private fun startShimmer() {
        viewDataBinding.shimmerLayout.apply {
            visible()
            startShimmerAnimation()
        }

    }

    private fun stopShimmer() {
        viewDataBinding.shimmerLayout.apply {
            gone()
            stopShimmerAnimation()
        }
    }

    /**
     * Paged issuer list whose row taps go to onItemClick, which does nothing until
     * setupRecyclerview assigns a handler.
     */
    class IssuersRecyclerAdapter :
        PagingDataAdapter<UIIssuer, IssuersRecyclerAdapter.IssuerViewHolder>(issuerDiffCallback) {


        var onItemClick: (UIIssuer) -> Unit = {}

        /**
         * getItem returns null for a placeholder position, and such a holder is left as it was.
         */
        override fun onBindViewHolder(holder: IssuerViewHolder, position: Int) {
            val issuer = getItem(position)
            if (issuer != null) {
                holder.bind(issuer)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssuerViewHolder {
            return IssuerViewHolder(
                ItemIssuerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class IssuerViewHolder(private val binding: ItemIssuerBinding) :
            RecyclerView.ViewHolder(
                binding.root
            ) {
            fun bind(issuer: UIIssuer) {
                binding.apply {
                    //Set the name and logo
                    tvName.text = issuer.name
                    icon.loadUrl(issuer.logo)

                    // The listener is set on every bind so it captures the issuer now at this
                    // position, and onItemClick is read when the tap happens, so a handler
                    // assigned later is the one called.
                    binding.root.setOnClickListener { onItemClick(issuer) }

                    // Applies any pending data-binding changes at once instead of on the next
                    // frame, so the recycled row shows the new name and logo when it is laid out.
                    executePendingBindings()
                }
            }
        }

        companion object {
            /**
             * Items match by id; contents compare whole issuers, so an issuer whose name or logo
             * changes under the same id is rebound.
             */
            val issuerDiffCallback = object : DiffUtil.ItemCallback<UIIssuer>() {
                override fun areItemsTheSame(oldItem: UIIssuer, newItem: UIIssuer): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: UIIssuer, newItem: UIIssuer): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Footer row shown below the issuers, with a progress bar while the next page loads.
     */
    class LoadStateFooterAdapter() : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {

        override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
            holder.bind()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
        ): LoadStateViewHolder {
            return LoadStateViewHolder(
                ItemLoadStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class LoadStateViewHolder(private val binding: ItemLoadStateBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind() {
                // Reads the adapter's current loadState property rather than a bind parameter, so
                // the bar is visible only while that state is LoadState.Loading.
                binding.progressBar.isVisible = loadState is LoadState.Loading
            }
        }

    }
}
