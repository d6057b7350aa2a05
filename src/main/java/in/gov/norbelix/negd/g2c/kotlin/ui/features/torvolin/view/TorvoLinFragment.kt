/*
 * Shows the TorvoLin documents dashboard as a RecyclerView of MainUI rows and routes taps and
 * view-model events to screens, dialogs and the login flow. Two coroutine collectors drive the
 * screen: observeEvents reads mainDashboardSharedFlow and observeTorvolinEvents reads
 * loginSignupEventsStateFlow. List updates go to the adapter, errors become toasts or dialogs, and
 * click events are dispatched by whether they need network and a linked account. Login starts in
 * startTorvoLinLogin, which shows a loader and disables touch. The web flow then returns through
 * activity result launchers to onLoginResult or onWebResult. Many event handlers, along with
 * onPause and onResume, remove that loader and re-enable touch, and onResume also uses app-wide
 * flags on UmangApplication to decide whether to refetch issued documents.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import ac.MenuBaseAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import ch.AnalyticsLogger
import app.ui.FadeItemAnimator
import app.ui.printException
import app.ui.showAlertDialog
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import fh.BannerHelper
import hl.AppState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view.MyDocumentsActivity.IconPowerMenuItem
import ij.ActionDialogFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import app.torvolin.coroutines.TorvoLinEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinLoginSignupEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.SideMenuActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity
import `in`.gov.norbelix.negd.g2c.databinding.TorvoLinFragmentBinding
import androidx.appcompat.content.res.AppCompatResources
import oe.StateTabListener
import we.MainRecyclerviewAdapter
import app.files.torvolinIsLinked
import app.files.disableTouch
import app.files.enableTouch
import app.files.getTorvolinWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.launchMain
import app.files.removeLoader
import xn.showInfoDialog
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.userIsLoggedIn
import yn.TorvoLinLinkedEvent
import yn.TorvoLinUnlinkedEvent

/**
 * Implements ActionDialogFragment.ButtonClickListener so the dialog opened on PostLoginOpen
 * reports back through onOkClick and onCancelClick.
 */
class TorvoLinFragment :
    BaseFragment<TorvoLinViewModel, TorvoLinFragmentBinding>(), ActionDialogFragment.ButtonClickListener {

    /**
     * Holds the menu built by the latest showMenu call so onPause can dismiss it; each showMenu
     * call replaces it.
     */
    private var powerMenu: CustomPowerMenu<IconPowerMenuItem, IconMenuAdapter>? = null
    /**
     * Set in onAttach only when the host is HomeDashboardActivity; otherwise it stays null, and
     * toolbar setup and profile image updates are skipped.
     */
    private var stateTabListener: StateTabListener? = null

    /**
     * Launchers are created as fields so they are registered while the fragment is initialised,
     * which AndroidX requires before the fragment is started. This one carries the web login
     * opened by launchTorvoLinWeb.
     */
    private val loginResultLauncher =
        registerForActivityResult(StartActivityForResult()) { onLoginResult(it) }

    /**
     * Carries the web flow opened on PostLoginSuccessLogin, and its result goes to onWebResult.
     */
    private val webResultLauncher =
        registerForActivityResult(StartActivityForResult()) { onWebResult(it) }

    companion object {
        const val intentTypeKey = "intentType"
        const val intentValueKey = "intentValue"
        const val urlKey = "url"
    }

    // Result of the TorvoLin web login started for a user who is not logged in yet
    private fun onLoginResult(result: ActivityResult) {
        // A cancelled login puts back the real list in place of the loading rows shown by
        // launchTorvoLinWeb.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            submitMainUiList(viewModel.mainUIList)
        } else {
            // A login_status extra means the web flow returned a finished response. It goes to
            // handleDigiLoginResponse with missing strings turned into empty ones, and the method
            // returns without restoring tokens.
            if (result.data != null && result.data!!.hasExtra("login_status")) {
                viewModel.handleDigiLoginResponse(
                    result.data!!.getStringExtra("login_response") ?: "",
                    result.data!!.getStringExtra("login_status") ?: "",
                    result.data!!.getStringExtra("login_rd") ?: ""
                )
                return
            }
            // Otherwise tokens are restored first, and the login_data path runs only when both
            // login_data and auth_code are non-null.
            viewModel.restoreTokens()
            if (result.data != null && result.data!!.hasExtra("login_data")) {
                val loginData = result.data!!.getStringExtra("login_data")
                val authCode = result.data!!.getStringExtra("auth_code")
                if (loginData != null && authCode != null) {
                    // The auth code and the login flag are stored encrypted before doDigiLogin
                    // runs with the login data.
                    viewModel.storageRepository.writeEncryptedSharePreference("digi_code", authCode)
                    viewModel.storageRepository.writeEncryptedSharePreference("is_digi_login", "true")
                    viewModel.doDigiLogin(loginData)
                }
            }
        }
    }

    private fun onWebResult(result: ActivityResult) {
        // A cancel puts back the current list; any other result code forces a dashboard reload.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            submitMainUiList(viewModel.mainUIList)
        } else {
            loadDashboard(true)
        }
    }

    /**
     * Used by pull-to-refresh, so that gesture always forces a reload.
     */
    private fun refreshDashboard() {
        loadDashboard(true)
    }

    private fun openCategories() {
        // The analytics event is logged before CategoriesActivity opens.
        AnalyticsLogger.logAnalyticsTorvoLinEvent(
            requireActivity(),
            "category_view_all_DC_And",
            "DC_And"
        )
        startActivity(Intent(requireContext(), CategoriesActivity::class.java))
    }

    /**
     * The context is a parameter because the banner path passes the activity; the document and its
     * orgid go as the extras "doc" and "orgid".
     */
    private fun openDocumentForm(context: Context, document: Document) {
        startActivity(
            Intent(context, DynamicFormActivity::class.java).apply {
                putExtra("doc", document)
                putExtra("orgid", document.orgid)
            }
        )
    }

    private fun openPdf(document: Document) {
        val pdfIntent =
            Intent(requireContext(), PdfFragment::class.java)
                .putExtra("doc", document)
        startActivity(pdfIntent)
    }

    private fun openExplore() {
        startActivity(Intent(requireContext(), ExploreActivity::class.java))
    }

    private fun openIssuers(item: CategoryItem? = null) {
        // Without a category the global search screen opens; with one, IssuersActivity receives
        // its id and title.
        val intent = if (item == null)
            Intent(requireContext(), TorvolinGlobalSearchActivity::class.java)
        else
            Intent(requireContext(), IssuersActivity::class.java).apply {
                putExtra("categoryId", item.id)
                putExtra("categoryName", item.title)
            }
        startActivity(intent)
    }

    private fun openNotifications() {
        startActivity(Intent(requireContext(), NotificationCenterActivity::class.java))
    }

    /**
     * Reads the pipe-separated TorvoLin setting in the order loginEn|loginMsg|createEn|createMsg.
     * An empty preference turns on login and account creation with no messages.
     */
    private fun loadLoginConfig() {
        val config = viewModel.storageRepository
            .getStringSharedPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, "")!!

        // All four fields are cleared first, so values from an earlier call cannot survive a
        // shorter setting.
        viewModel.apply {
            loginEn = ""
            loginMsg = ""
            createEn = ""
            createMsg = ""

            if (!config.equals("", true)) {
                // Example: "true|Try later|false|" splits into four parts and the trailing empty
                // part is dropped. That gives loginEn "true", loginMsg "Try later", createEn
                // "false", and createMsg "" from getOrElse.
                val cfg = config.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

                loginEn = cfg.getOrElse(0) { "" }
                loginMsg = cfg.getOrElse(1) { "" }
                createEn = cfg.getOrElse(2) { "" }
                createMsg = cfg.getOrElse(3) { "" }
            } else {
                loginEn = "true"
                createEn = "true"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.digi_locker_fragment

    /**
     * The no-argument BaseFragment hooks are empty; all setup runs in onViewCreated(view,
     * savedInstanceState).
     */
    override fun onViewCreated() {}

    override fun setViewClickListeners() {}

    /**
     * Must run before any submitMainUiList call, because that method casts the adapter set here.
     */
    private fun setupRecyclerView() {
        with(viewDataBinding.recyclerView) {
            setHasFixedSize(true)
            itemAnimator = FadeItemAnimator()
            layoutManager = LinearLayoutManager(context)

            val mainAdapter = MainRecyclerviewAdapter().apply {
                setHasStableIds(true)
            }

            // The observer scrolls to the top after every insert or move, so new contents show
            // from the first row.
            mainAdapter.registerAdapterDataObserver(
                ScrollToTopObserver(this)
            )

            adapter = mainAdapter

            // A copy of the view model list is submitted, so later changes to mainUIList do not
            // change the adapter's list.
            submitMainUiList(
                viewModel.mainUIList.toList()
            )
        }
    }

    /**
     * Placeholder rows for the three sections, shown while the web login is open. onLoginResult,
     * the failure events and handleLoginSignupError replace them with viewModel.mainUIList.
     */
    private fun showLoadingState() {
        submitMainUiList(
            mutableListOf(
                MyDocuments.MyDocumentsLoading(false),

                DocumentsYouMightNeed.MightNeedDocumentLoading,

                ExploreDocuments.Loading
            )
        )
    }

    /**
     * The cast only changes the static element type for submitList; generics are erased, so
     * nothing is checked at runtime. It throws if called before setupRecyclerView has set the
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitMainUiList(list: List<MainUI<out ViewDataBinding>>) {
        val mainAdapter = viewDataBinding.recyclerView.adapter as MainRecyclerviewAdapter

        mainAdapter.submitList(list as List<MainUI<ViewDataBinding>>)
        viewDataBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Collects mainDashboardSharedFlow in a coroutine from launchMain. Each event type is handled
     * in place or passed to a handler method.
     */
    private fun observeEvents() {
        launchMain {
            viewModel.mainDashboardSharedFlow.collect { value ->
                when (value) {
                    is TorvoLinEvent.LinkSuccess -> {
                        // Flags a document refresh for onResume and stores "N" under
                        // PrefTorvolinLinked. Then it removes the loader and reloads the dashboard
                        // unlinked and without force.
                        UmangApplication.shouldRefreshDocuments = true
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefTorvolinLinked",
                            "N"
                        )

                        removeLoader(viewDataBinding.container)
                        viewModel.loadMainDashboard(false, false)
                    }

                    is TorvoLinEvent.LoginResponse -> {
                        removeLoader(viewDataBinding.container)
                        // Touch was disabled in startTorvoLinLogin, so every path that ends the
                        // login flow has to re-enable it.
                        requireActivity().enableTouch()
                        handleTorvoLinResponse(value.code, value.msg)
                    }

                    is TorvoLinEvent.Unlinked -> {
                        removeLoader(viewDataBinding.container)
                        requireActivity().enableTouch()

                        // Clears the stored link flag, login code and both encrypted tokens before
                        // the error code is reported.
                        viewModel.storageRepository.apply {
                            setStringSharedPreference("PrefTorvolinLinked", "")
                            setStringSharedPreference("PrefDigiLoginCode", "")
                            writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                            writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                        }

                        handleErrorCode(value.code)
                    }

                    is TorvoLinEvent.Linked -> {
                        // Sets the shared status flag and posts TorvoLinLinkedEvent on the
                        // application bus.
                        AppState.torvolinStatusChanged = true
                        (requireActivity().application as UmangApplication).bus()
                            .send(TorvoLinLinkedEvent())
                    }

                    is TorvoLinEvent.ErrorPopup -> {
                        // The dialog appears only when showPop is set, falling back to a generic
                        // message. The unlinked event is posted either way, and any exception from
                        // the bus is swallowed.
                        if (value.showPop) {
                            requireContext().showInfoDialog(
                                value.message ?: getString(R.string.something_went_wrong)
                            )
                        }

                        AppState.torvolinStatusChanged = true
                        try {
                            (requireActivity().application as UmangApplication).bus()
                                .send(TorvoLinUnlinkedEvent())
                        } catch (e: Exception) {
                        }
                    }

                    is TorvoLinEvent.Refresh -> {
                        // A Refresh event restarts the whole login flow instead of reloading the
                        // list.
                        startTorvoLinLogin()
                    }

                    is TorvoLinEvent.ListUpdate -> {
                        // Stops the pull-to-refresh spinner before the new list goes in.
                        viewDataBinding.swipeRefresh.isRefreshing = false

                        submitMainUiList(value.uiList)
                        viewDataBinding.recyclerView.scrollToPosition(0)
                    }

                    is TorvoLinEvent.Downloading -> {
                        showToast(getString(R.string.downloading))
                    }

                    is TorvoLinEvent.DocumentReady -> {
                        // Nothing happens when the document has no content URI.
                        value.doc.contentUri?.let { uri ->
                            val intentUri = Uri.parse(uri)

                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(intentUri, "application/pdf")
                                // The read grant lets the external viewer open the content URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                            // When no installed app handles application/pdf, only a toast is
                            // shown.
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                showToast(getString(R.string.downloaded_in_docs))
                                startActivity(intent)
                            } else {
                                showToast(getString(R.string.no_pdf_viewer))
                            }
                        }
                    }

                    is TorvoLinEvent.ErrorToast -> {
                        // Expects each ErrorToast to carry either reasonString or reasonRes; with
                        // neither, the !! throws.
                        showToast(
                            value.reasonString
                                ?: getString(value.reasonRes!!)
                        )
                    }

                    is TorvoLinEvent.ViewAction -> handleViewEvent(value)
                    is TorvoLinEvent.Ignored -> {
                    }
                }
            }
        }
    }

    /**
     * With network, this shows the loader and disables touch, then picks the flow. A user who is
     * not logged in goes through doLoginInit. A logged-in user goes through doSignInInit when
     * createEn is "true" in any case. The branch that shows loginMsg ends the loader and touch
     * block itself.
     */
    private fun startTorvoLinLogin() {
        if (isNetworkConnected()) {
            showLoader(
                viewDataBinding.container,
                resources.getDimension(R.dimen._120sdp)
            )

            requireActivity().disableTouch()

            if (!userIsLoggedIn()) {
                if (isNetworkConnected()) {
                    viewModel.doLoginInit(requireContext())
                    viewModel.storageRepository.apply {
                        // The stored intent service URL, language, name, id and value are set to
                        // empty strings when this login starts.
                        setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_URL, "")
                        setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "")

                        setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "")
                        setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "")

                        setStringSharedPreference(AppPreferencesHelper.INTENT_VALUE, "")
                    }
                } else {
                    showToast(getString(R.string.no_internet))
                }
            } else {
                if (isNetworkConnected()) {
                    if (viewModel.createEn.equals("true", true)) {
                        viewModel.doSignInInit(requireContext())
                    } else {
                        removeLoader(viewDataBinding.container)
                        requireActivity().enableTouch()
                        showToast(viewModel.loginMsg)
                    }
                } else {
                    showToast(getString(R.string.no_internet))
                }
            }
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Three response codes, compared ignoring case, show the server message in an info dialog;
     * every other code shows the retry toast.
     */
    fun handleTorvoLinResponse(responseCode: String, msg: String?) {
        if (responseCode.equals("DGL0016", true) || responseCode.equals("DGL0116", true) || responseCode.equals("DGL1114", true)) {
            requireActivity().showInfoDialog(msg)
        } else if (responseCode.equals("F", true)) {
            showToast(getString(R.string.please_try_again))
        } else {
            showToast(getString(R.string.please_try_again))
        }
    }

    /**
     * Runs in a coroutine so it can wait for the confirmation dialog; only a positive answer shows
     * the loader and calls logoutUser.
     */
    fun doOnLogoutClick() {
        launchMain {
            if (showAlertDialog(
                    R.string.logout_torvolin,
                    R.string.lbl_logout,
                    R.string.dialog_button_cancel
                )
            ) {
                showLoader(
                    viewDataBinding.container,
                    resources.getDimension(R.dimen._80sdp)
                )
                viewModel.logoutUser(requireContext())
            }
        }
    }

    /**
     * Click actions go through handleDocumentsClick, which needs network; non-internet actions are
     * handled without a connection check.
     */
    private suspend fun handleViewEvent(action: TorvoLinEvent.ViewAction) {
        when (action) {
            is TorvoLinEvent.ViewAction.ClickAction -> handleDocumentsClick(action)
            is TorvoLinEvent.ViewAction.NonInternetAction -> handleNonInterNetClicks(action)
        }
    }

    /**
     * Codes 403 and 423 show nothing, and 500 shows the no-internet toast. Any other code shows
     * the oops toast, and a failure while showing it falls back to the oops toast.
     */
    private fun handleErrorCode(code: Int) {
        when (code) {
            403, 423 -> {}
            else -> try {
                if (code == 500) {
                    showToast(getString(R.string.no_internet))
                } else {
                    showToast(getString(R.string.oops_message))
                }
            } catch (e: Exception) {
                showToast(getString(R.string.oops_message))
            }
        }
    }

    /**
     * Offline, every click action becomes the no-internet toast.
     */
    private suspend fun handleDocumentsClick(action: TorvoLinEvent.ViewAction.ClickAction) {
        if (isNetworkConnected()) {
            when (action) {
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick -> handleLoginRequiredClicks(action)
                is TorvoLinEvent.ViewAction.ClickAction.CategoryClick -> handleCategoryClicks(action)
            }
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Documents, the issued-doc fetch, forms and logout need a linked account. Otherwise the login
     * dialog is shown, and a true answer starts the login flow.
     */
    private suspend fun handleLoginRequiredClicks(action: TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick) {
        if (torvolinIsLinked()) {
            // FetchIssued passes ignoreInternet because handleDocumentsClick has already checked
            // the network; any subtype not listed falls to the empty else.
            when (action) {
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick.OpenDocument -> openPdf(
                    action.doc
                )
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick.OpenBannerDocument -> openPdf(
                    action.document
                )
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick.FetchIssued -> viewModel.fetchIssuedDocsListAsync(
                    true, ignoreInternet = true
                )
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick.OpenDocumentForm -> openDocumentForm(
                    requireContext(), action.document
                )
                is TorvoLinEvent.ViewAction.ClickAction.LoginRequiredClick.Logout -> doOnLogoutClick()
                else -> {}
            }
        } else {
            if (requireActivity().showLoginDialog()) startTorvoLinLogin()
        }
    }

    /**
     * Banner actions open documents only for a linked account; otherwise the login dialog is
     * offered, as in handleLoginRequiredClicks.
     */
    private fun handleNonInterNetClicks(action: TorvoLinEvent.ViewAction.NonInternetAction) {
        when (action) {
            is TorvoLinEvent.ViewAction.NonInternetAction.NavAction -> handleNavigation(action)
            is TorvoLinEvent.ViewAction.NonInternetAction.BannerAction -> {
                if (torvolinIsLinked()) {
                    if (action is TorvoLinEvent.ViewAction.NonInternetAction.BannerAction.OpenDocument) {
                        openPdf(action.doc)
                    } else if (action is TorvoLinEvent.ViewAction.NonInternetAction.BannerAction.OpenBannerDocument) {
                        openPdf(action.document)
                    } else if (action is TorvoLinEvent.ViewAction.NonInternetAction.BannerAction.BannerDocumentAction) {
                        // Only banners whose actionType equals "document" exactly, with case
                        // counted, open a form. The helper's triple maps first to doc, second to
                        // docType and third to orgName, and a null result does nothing.
                        if (action.bannerData.actionType.equals("document")) {
                            val bannerActionDoc =
                                BannerHelper.getBannerTorvolinAction(action.bannerData)
                            bannerActionDoc?.let { doc ->
                                openDocumentForm(
                                    requireActivity(),
                                    Document(
                                        doc = doc.first, orgName = doc.third,
                                        docType = doc.second
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // The dialog answer is awaited inside launchMain, and login starts only on
                    // true.
                    launchMain {
                        if (requireActivity().showLoginDialog()) startTorvoLinLogin()
                    }
                }
            }
        }
    }

    /**
     * HomeNav opens the notification center, and DocumentNav opens the document menu anchored to
     * the list.
     */
    private fun handleNavigation(action: TorvoLinEvent.ViewAction.NonInternetAction.NavAction) {
        when (action) {
            is TorvoLinEvent.ViewAction.NonInternetAction.NavAction.HomeNav -> openNotifications()
            is TorvoLinEvent.ViewAction.NonInternetAction.NavAction.MyDocumentsNav -> requireContext().startActivity(
                Intent(
                    requireContext(),
                    MyDocumentsActivity::class.java
                )
            )
            is TorvoLinEvent.ViewAction.NonInternetAction.NavAction.DocumentNav -> showDocumentMenu(
                action.doc
            )
            is TorvoLinEvent.ViewAction.NonInternetAction.NavAction.CategoryNav -> {
                // The event name embeds the parent category; for example, parentCategory "edu"
                // gives "category_view_edu_DC_And".
                AnalyticsLogger.logAnalyticsTorvoLinEvent(
                    requireActivity(),
                    "category_view_" + action.doc.parentCategory + "_DC_And",
                    "DC_And"
                )
                // The position extra is the item's index in parentExploreCategories. It is 0 when
                // that list is null, and indexOf gives -1 when the item is not in it.
                startActivity(
                    Intent(requireActivity(), IssuerCategoryActivity::class.java).putExtra(
                        "position",
                        viewModel.parentExploreCategories?.indexOf(action.doc) ?: 0
                    )
                )
            }
        }
    }

    private fun handleCategoryClicks(action: TorvoLinEvent.ViewAction.ClickAction.CategoryClick) {
        when (action) {
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.StateDocumentsClick -> startActivity(
                Intent(requireActivity(), StateDocumentsActivity::class.java).putExtra(
                    "state",
                    action.state
                )
            )
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.AllStatesClick -> startActivity(
                Intent(requireActivity(), AllStatesActivity::class.java).apply {
                    // Each state goes in its own numbered extra, so two states give "state0",
                    // "state1" and a count of 2.
                    action.states.forEachIndexed { index, state ->
                        putExtra("state$index", state)
                    }
                    putExtra("count", action.states.size)
                }
            )
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.ViewAllClick -> openCategories()
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.GlobalSearchClick -> openIssuers()
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.IssuerCategoryClick -> openIssuers(
                action.categoryItem
            )
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.ExploreClick -> startActivity(
                Intent(requireContext(), ExploreActivity::class.java)
            )
            is TorvoLinEvent.ViewAction.ClickAction.CategoryClick.ExploreNav -> openExplore()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeDashboardActivity) {
            stateTabListener = context as StateTabListener
        }
    }

    /**
     * Handles OK on the PostLoginOpen dialog, whose flag is that event's type. "doc" forces a
     * dashboard reload when online, and exceptions from it are swallowed. "fu", "fp" and any other
     * flag do nothing.
     */
    override fun onOkClick(flag: String?) {
        when (flag) {
            "doc" -> {
                try {
                    if (isNetworkConnected())
                        loadDashboard(true)
                    else
                        showToast(getString(R.string.no_internet))
                } catch (e: Exception) {
                }
            }
            "fu", "fp" -> {}
        }
    }

    override fun onCancelClick(flag: String?) {}

    /**
     * Re-enables touch and closes the menu, so a touch block from startTorvoLinLogin does not stay
     * in place while another screen is shown.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().enableTouch()
        powerMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Refetches when the app flag asks for it, or when the account is linked but the list
        // still shows a LoginRequired row; only shouldFetchIssuedDocs is reset in this block.
        if (UmangApplication.shouldFetchIssuedDocs || (torvolinIsLinked() && this.viewModel.mainUIList.any { it is MyDocuments.LoginRequired })) {
            UmangApplication.shouldFetchIssuedDocs = false
            viewModel.fetchIssuedDocsListAsync(torvolinIsLinked(), sync = true)
        }

        // Any loader or touch block left by an unfinished flow is cleared on every resume.
        removeLoader(viewDataBinding.container)
        requireActivity().enableTouch()

        // This flag is set on LinkSuccess; while it is true, a sync fetch runs for the current
        // link state.
        if (UmangApplication.shouldRefreshDocuments) {
            viewModel.fetchIssuedDocsListAsync(torvolinIsLinked(), sync = true)
        }

        // The flag is reset after the fetch, so a download made on the home screen causes one sync
        // fetch.
        if (UmangApplication.downloadedDocAtHome) {
            viewModel.fetchIssuedDocsListAsync(torvolinIsLinked(), sync = true)
            UmangApplication.downloadedDocAtHome = false
        }

        // The first load runs here without force until the view model reports its UI as
        // initialised.
        if (!viewModel.uiInitialised) {
            loadDashboard()
        }

        stateTabListener?.changeProfileImage(
            viewDataBinding.inCustomTopBar.civProfileImage,
            viewDataBinding.inCustomTopBar.tvProfileTitle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment's view model provider through the application object.
        UmangApplication.viewModelProvider = viewModelProvider

        // Loaded first, because startTorvoLinLogin reads createEn and loginMsg.
        loadLoginConfig()
        // setupRecyclerView sets the adapter that every submitMainUiList call casts.
        observeTorvolinEvents()
        setupRecyclerView()
        observeEvents()

        stateTabListener?.setupToolbar(viewDataBinding.inCustomTopBar)

        with(viewDataBinding) {
            setOnBellClick {
                viewModel.onBellClick()
            }

            setOnLogoutClick(::doOnLogoutClick)

            setOnProfileClick {
                startActivity(Intent(context, SideMenuActivity::class.java))
                // Slide-up transition for the side menu screen.
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.stay
                )
            }

            // The search field cannot take focus and shows a fixed label, so it works as a button
            // that opens search.
            with(inCustomTopBar.searchView) {
                setIsSearchVisible(true)
                editText.setFocusable(false)
                editText.setText(R.string.lbl_search)

                editText.setOnTouchListener { v, event ->
                    onSearchTouch(v, event)
                }

                searchIcon.setOnClickListener { v ->
                    onSearchClicked(v)
                }
            }

            swipeRefresh.setOnRefreshListener {
                refreshDashboard()
            }
        }

        // Tokens are restored once the view is set up; onLoginResult restores them again after a
        // login that returns without login_status.
        viewModel.restoreTokens()
    }

    /**
     * Consumes every touch so the field never takes input, and triggers search only on ACTION_UP,
     * which is once per tap.
     */
    private fun onSearchTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            viewModel.onSearchClick()
        }
        return true
    }

    private fun onSearchClicked(view: View) {
        viewModel.onSearchClick()
    }

    /**
     * Removes the loader and puts back the real list in place of loading rows. Then it shows the
     * event's text, its string resource, or server_error, in that order of preference.
     */
    private fun handleLoginSignupError(event: TorvoLinLoginSignupEvents.ShowMessageEvent) {
        removeLoader(viewDataBinding.container)
        submitMainUiList(viewModel.mainUIList)

        context.showInfoDialog(
            event.reason ?: getString(event.res ?: R.string.server_error)
        )
    }

    /**
     * Shows loading rows while the web login is open, then launches it with the URL from
     * response.mPd.url; the result arrives in onLoginResult.
     */
    private fun launchTorvoLinWeb(response: TorvoLinInitResponse) {
        showLoadingState()

        loginResultLauncher.launch(
            requireActivity().getTorvolinWebIntent(response.mPd.url)
        )
    }

    private fun openLoggedInHome() {
        requireActivity().getLoggedInUserHomeIntent().apply {
            // Marks the home screen as opened after a TorvoLin login.
            putExtra("from_digi_login", true)
            startActivity(this)
        }
    }

    /**
     * The link state is read on each call, so the load matches the current link; forceRefresh
     * defaults to false.
     */
    private fun loadDashboard(forceRefresh: Boolean = false) {
        viewModel.loadMainDashboard(torvolinIsLinked(), forceRefresh)
    }

    /**
     * Builds a new three-item menu for the document, anchored at the right top of the list.
     * Position 0 saves the document, 1 opens it as a PDF, and 2 refetches issued documents while
     * ignoring the network check. The menu is dismissed after any pick, and each drawable must
     * exist or its !! throws.
     */
    fun showMenu(doc: Document) {
        powerMenu = CustomPowerMenu.Builder(
            requireContext(), IconMenuAdapter(doc)
        ).addItem(
            IconPowerMenuItem(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_add_document)!!,
                getString(R.string.download)
            )
        ).addItem(
            IconPowerMenuItem(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_bullet)!!,
                getString(R.string.view_pdf)
            )
        ).addItem(
            IconPowerMenuItem(
                AppCompatResources.getDrawable(requireContext(), R.drawable.logout)!!,
                getString(R.string.refresh)
            )
        ).setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT).setMenuRadius(30f)
            .setWidth(requireActivity().resources.getDimension(R.dimen._200sdp).toInt()).build()

        powerMenu?.showAsAnchorRightTop(viewDataBinding.recyclerView)
        powerMenu?.setOnMenuItemClickListener { position: Int, _ ->
            when (position) {
                0 -> {
                    viewModel.saveDocument(doc)
                }
                1 -> {
                    openPdf(doc)
                }
                2 -> {
                    viewModel.fetchIssuedDocsListAsync(
                        torvolinIsLinked(), sync = true, ignoreInternet = true
                    )
                }
            }
            powerMenu?.dismiss()
        }
    }

    /**
     * Inner class, so it can reach the fragment. When no view is passed, it inflates
     * layout_document_anchor, fills in the item's icon and title, and hands the row to the base
     * adapter.
     */
    inner class IconMenuAdapter(val document: Document) : MenuBaseAdapter<IconPowerMenuItem>() {
        override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
            val context: Context = viewGroup.context
            if (view == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.layout_document_anchor, viewGroup, false)
                val item = getItem(index) as IconPowerMenuItem
                (view.findViewById<View>(R.id.icon) as ImageView).setImageDrawable(item.icon)
                (view.findViewById<View>(R.id.title) as TextView).text = item.title
                return super.getView(index, view, viewGroup)
            }
            return super.getView(index, view, viewGroup)
        }
    }

    private fun showDocumentMenu(document: Document) {
        showMenu(document)
    }

    /**
     * Collects loginSignupEventsStateFlow for the login and sign-up steps. Each failure branch
     * removes the loader and puts viewModel.mainUIList back.
     */
    private fun observeTorvolinEvents() {
        launchMain {
            viewModel.loginSignupEventsStateFlow.collect { events ->
                when (events) {
                    is TorvoLinLoginSignupEvents.PreLoginReset -> {
                        AppState.torvolinStatusChanged = true
                        (requireActivity().application as UmangApplication).bus()
                            .send(TorvoLinLinkedEvent())
                    }
                    is TorvoLinLoginSignupEvents.PreLoginInitFailed -> {
                        // Errors while removing the loader or showing the dialog are only printed.
                        try {
                            removeLoader(viewDataBinding.container)
                            submitMainUiList(viewModel.mainUIList)

                            context.showInfoDialog(
                                events.reason
                                    ?: getString(R.string.oops_message)
                            )
                        } catch (e: Exception) {
                            e.printException()
                        }
                    }
                    is TorvoLinLoginSignupEvents.PostLoginOpen -> {
                        // The dialog's flag is events.type, and its buttons report to onOkClick
                        // and onCancelClick; the message falls back to a generic text when rd is
                        // null.
                        ActionDialogFragment.newInstance(
                            "",
                            events.rd ?: getString(R.string.something_went_wrong),
                            getString(R.string.ok),
                            getString(R.string.dialog_button_cancel),
                            events.type
                        ).apply {
                            setDialogButtonClickListener(this@TorvoLinFragment)
                            show(this@TorvoLinFragment.requireActivity().supportFragmentManager)
                        }
                    }
                    is TorvoLinLoginSignupEvents.PostLoginInitFailure -> {
                        removeLoader(viewDataBinding.container)
                        submitMainUiList(viewModel.mainUIList)
                        showToast(getString(R.string.oops_message))
                    }
                    is TorvoLinLoginSignupEvents.PostLoginSuccessLogin -> {
                        // The web result arrives in onWebResult.
                        webResultLauncher.launch(
                            requireActivity().getTorvolinWebIntent(events.url)
                        )
                    }
                    is TorvoLinLoginSignupEvents.PreLoginInitSuccess -> {
                        launchTorvoLinWeb(events.response)
                    }
                    is TorvoLinLoginSignupEvents.PostLoginReset -> {
                        openLoggedInHome()
                    }
                    is TorvoLinLoginSignupEvents.ShowMessageEvent -> {
                        handleLoginSignupError(events)
                    }
                    is TorvoLinLoginSignupEvents.LoginLoader -> {
                        // Only a hide request is acted on; show set to true changes nothing here.
                        if (!events.show)
                            removeLoader(viewDataBinding.container)
                    }
                    else -> {}
                }
            }
        }
    }
}
