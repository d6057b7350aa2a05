/*
 * Runs a document search screen. It shows a list of suggested issuers, takes typed queries and can
 * take spoken ones. From a picked result it opens either an already issued document or a form to
 * fetch one. When the user is not linked, it starts a login flow instead. onViewCreated starts two
 * event collectors, sets up the input and the result list, and then requests search items. The
 * public handle, update and open methods let other code drive the screen. Those that touch the
 * result list assume onViewCreated has already installed the SearchResultAdapter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBinding2
import app.torvolin.coroutines.PreLoginFailure
import app.torvolin.handlers.ActivityFinishAction
import app.torvolin.handlers.AudioPermissionCallback
import app.torvolin.handlers.TorvolinResultCallback
import app.torvolin.handlers.SearchResultAdapter
import app.torvolin.handlers.GlobalSearchEventCollector2
import app.torvolin.handlers.GlobalSearchItemClick
import app.torvolin.handlers.GlobalSearchLoginCallback
import app.torvolin.handlers.collectGlobalSearchLoginEvents
import app.torvolin.handlers.SearchQueryLambda
import app.torvolin.handlers.SearchResetAction
import app.torvolin.handlers.SearchTextWatcher
import app.dialog.DialogButtonClickListener
import app.files.enableTouch
import app.files.gone
import app.files.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.launchMain
import app.files.removeError
import app.files.removeLoader
import app.files.showInfoDialog
import app.files.showToast
import app.files.visible
import app.sidemenu.callbacks.ClickHandler
import contracts.PermissionContract
import contracts.StartActivityContract
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import androidx.core.content.ContextCompat
import app.files.stopShimmerAnimation

class TorvolinGlobalSearchActivity :
    BaseActivity<SearchViewModel, SearchBinding2>(),
    DialogButtonClickListener {

    override fun getLayoutId(): Int
        = R.layout.search2

    override fun getContainerId(): Int
        = UNUSED_CONTAINER_ID

    /**
     * The Activity Result API needs launchers registered before the activity is started, so all
     * three are created as property initializers. Web login results go to
     * GlobalSearchLoginCallback, permission results to AudioPermissionCallback and other results
     * to TorvolinResultCallback.
     */
    val torvolinWebLauncher =
        registerForActivityResult(StartActivityContract(), GlobalSearchLoginCallback(this))

    val audioSearchQueryCallback = SearchQueryLambda(this)

    val pickerLauncher = registerForActivityResult(PermissionContract(), AudioPermissionCallback(this))

    val loginLauncher = registerForActivityResult(StartActivityContract(), TorvolinResultCallback(this))

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once. It also clears any loader left on the
        // container when the user comes back from another screen.
        viewModel.fetchIssuedDocsListAsync(false)
        val userName: String? = UmangApplication.userName

        val root = viewDataBinding.container
        this.removeLoader(root)
    }

    override fun onViewCreated() {

        // Initialise listeners
        launchMain { collectGlobalSearchLoginEvents(this@TorvolinGlobalSearchActivity) }
        // Both collectors are launched before getElasticSearchItems is requested further down.
        launchMain { GlobalSearchEventCollector2(this@TorvolinGlobalSearchActivity).collectElasticSearchEvents() }

        // Initialise search edit text view
        val editText = viewDataBinding.mInput
        editText.setOnEditorActionListener(SearchEditorActionListener(this, 15))
        editText.addTextChangedListener(SearchTextWatcher(this, editText))

        val recyclerView = viewDataBinding.issuersRecyclerview
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val decoration = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.list_item_divider)
        // getDrawable can return null, and the non-null assertion then throws, so the divider
        // resource must exist.
        decoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(decoration)
        val resultAdapter = SearchResultAdapter()
        resultAdapter.setOnItemClick(GlobalSearchItemClick(this))
        recyclerView.adapter = resultAdapter

        // The shimmer animation is stopped before its layout is hidden, and the list is shown
        // straight away.
        this.enableTouch()
        viewDataBinding.issuersRecyclerview.visible()
        viewDataBinding.mShimmer.stopShimmerAnimation()
        viewDataBinding.mShimmer.gone()

        viewModel.getElasticSearchItems()

        viewDataBinding.onClearClick = SearchResetAction(this)
        viewDataBinding.onBackClick = ActivityFinishAction(this)
        viewDataBinding.isMicVisible = true
        viewDataBinding.mIconLeft.setOnClickListener(ClickHandler(this, 20))

        // setText runs after the text watcher is attached, so a query passed in the intent goes
        // through the same watcher as typed text. The close icon replaces the search icon because
        // the box now holds text.
        if (intent.hasExtra("global_search_text")) {
            viewDataBinding.ivSearchBoxClose.visible()
            viewDataBinding.ivSearchIcon.gone()
            viewDataBinding.mInput.setText(intent.getStringExtra("global_search_text"))
        }
    }

    override fun setViewClickListeners() {

    }

    /**
     * If "PrefTorvolinLinked" is not "Y" (any case; a missing value reads as "" and counts as not
     * linked), the user is not linked. In that case the login init runs when online, or a toast
     * shows when offline. If the user is linked and online, sign-in starts only when createEn
     * equals "true" in any case; otherwise loginMsg is shown as a toast.
     */
    fun doOnLoginClick() {
        val storageRepository = viewModel.storageRepository
        val stringSharedPreference = storageRepository.getStringSharedPreference(
            "PrefTorvolinLinked",
            ""
        )
        if (!stringSharedPreference.equals(
                "Y",
                true
            )
        ) {
            if (isNetworkConnected())
                viewModel.doLoginInit(this)
            else
                this.showToast(getString(R.string.no_internet))

            // These five service preferences are blanked in the unlinked branch whether or not the
            // login init started.
            storageRepository.setStringSharedPreference("service_url", "")
            storageRepository.setStringSharedPreference("service_language", "")
            storageRepository.setStringSharedPreference("service_name", "")
            storageRepository.setStringSharedPreference("service_id", "")
            storageRepository.setStringSharedPreference(DocumentByIssuerActivity.INTENT_VALUE_KEY, "")
        } else if (isNetworkConnected()) {
            if (viewModel.createEn.equals(
                    "true",
                    true
                )
            ) {
                viewModel.doSignInInit(this)
            } else {
                this.showToast(viewModel.loginMsg)
            }
        } else {
            this.showToast(getString(R.string.no_internet))
        }
    }

    fun handlePreLoginFailure(event: PreLoginFailure) {
        this.removeLoader(viewDataBinding.container)
        // The message falls back in order: the event's reason text, then its string resource, then
        // the generic server error string.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(this, reason)
    }

    fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        // Opens the web login page at the URL from the init response. The result comes back
        // through torvolinWebLauncher.
        val intent = getDigilockerWebIntent(this, response.mPd.url)
        torvolinWebLauncher.launch(intent)
    }

    fun handlePreLoginSuccess() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    fun openDynamicForm(document: Document) {
        // A result counts as already issued only if both doctype and issuerid match. The first
        // match wins. A match opens the issued copy; with no match, the form opens with the search
        // document and its orgid.
        val loadedDoc = viewModel.getIssuedDocs().firstOrNull { d -> d.doctype == document.doctype && document.issuerid == d.issuerid }
        if (loadedDoc != null) {
            val intent = Intent(this, PdfFragment::class.java)
            intent.putExtra("doc", loadedDoc)
            startActivity(intent)
        } else {
            val intent = Intent(this, DynamicFormActivity::class.java)
            intent.putExtra("doc", document)
            intent.putExtra("orgid", document.orgid)
            startActivity(intent)
        }
    }

    fun restartTorvoLin() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    /**
     * Only the "doc" type acts: when online, it opens the logged-in home with the from_digi_login
     * flag, and offline it shows a toast. A null type does nothing, and any exception from the
     * start is ignored.
     */
    override fun onOkClick(type: String?) {
        if (type != null) {
            when (type) {
                "fu" -> {
                }
                "fp" -> {
                }
                "doc" -> {
                    try {
                        if (isNetworkConnected()) {
                            val intent = this.getLoggedInUserHomeIntent()
                            intent.putExtra("from_digi_login", true)
                            startActivity(intent)
                        } else {
                            this.showToast(getString(R.string.no_internet))
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    override fun onCancelClick(type: String?) {
    }

    /**
     * This clears any error overlay and shows a fixed list of three suggestions with the header
     * visible.
     */
    fun setInitialList() {
        removeError(viewDataBinding.container)

        val initialList = listOf(
            TorvolinElasticSearchItem(
                id = "1",
                name = "Unique Identification Authority of India (UIDAI)",
                issuerid = "in.gov.uidai",
                orgid = "000133",
                doc_logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png",
                doctype = "ADHAR",
                doc_desc = "Aadhar Card",
                logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png"
            ),
            TorvolinElasticSearchItem(
                id = "2",
                name = "Income Tax Department",
                issuerid = "in.gov.pan",
                orgid = "001891",
                doc_logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png",
                doctype = "PANCR",
                doc_desc = "PAN Card",
                logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png"
            ),
            TorvolinElasticSearchItem(
                id = "3",
                name = "Ministry of Road Transport and Highways",
                issuerid = "in.gov.transport",
                orgid = "000048",
                doc_logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png",
                doctype = "DRVLC",
                doc_desc = "Driving License",
                logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png"
            )
        )
        updateElasticSearchList(initialList, true)
    }

    /**
     * showHeader only toggles the suggestion title. The list always replaces the adapter's current
     * contents.
     */
    fun updateElasticSearchList(list: List<TorvolinElasticSearchItem>, showHeader: Boolean) {
        if (showHeader) {
            viewDataBinding.mostSearchTitle.visible()
        } else {
            viewDataBinding.mostSearchTitle.gone()
        }
        val recyclerView = viewDataBinding.issuersRecyclerview
        val adapter = recyclerView.adapter as SearchResultAdapter
        adapter.submitList(list)
    }

    companion object {
        private const val UNUSED_CONTAINER_ID = 0
    }
}
