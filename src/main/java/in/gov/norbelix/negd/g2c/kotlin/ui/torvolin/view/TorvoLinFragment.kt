/*
 * Hosts the document dashboard screen. It reads a pipe-separated preference into the view model's
 * login and create fields, fills a RecyclerView through submitMainUiList, and starts
 * LoginEventsCollector and DashboardFlowCollectorJob in the view lifecycle scope. Click events
 * reach handleClicks, which splits them into online events that need a network and offline ones;
 * link-only actions first go through the login dialog and startTorvoLinFlow. A pre-login init
 * result swaps the list for loading placeholders and opens a web page through torvoLinWebLauncher.
 * onResume picks a refresh from application-wide flags, and the document menu lives in powerMenu
 * until it is dismissed or the fragment pauses.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.BannerUtilsKt as BannerUtils
import app.login.BaseFragment
import app.login.IconPowerMenuItem
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import androidx.core.content.ContextCompat
import contracts.PermissionContract
import contracts.StartActivityContract
import app.databinding.HomeHeaderBinding
import app.dialog.DialogButtonClickListener
import events.AllStatesClick
import events.BannerClick
import events.CategoryClick
import events.DashboardClickEvent
import events.DigiLockerClickEvent
import app.torvolin.coroutines.DocumentClick
import app.torvolin.coroutines.DocumentClickCleared
import app.torvolin.coroutines.DocumentClickDismissed
import app.torvolin.coroutines.DocumentEvent
import events.ExploreClick
import events.ExploreViewAllClick
import events.GlobalSearchClick
import app.torvolin.coroutines.IssuedNeededDocumentClick
import events.LinkedClickEvent
import app.torvolin.coroutines.MyDocumentMenuClick
import events.MyDocumentsViewAllClick
import events.NavigationEvent
import events.NotificationClick
import events.OfflineClickEvent
import app.torvolin.coroutines.OnUnIssuedNeededDocumentClick
import events.OnlineClickEvent
import events.ParentCategoryClick
import app.torvolin.coroutines.PreLoginFailure
import events.RecentDocumentClick
import app.torvolin.coroutines.StateClick
import events.SuggestedDocumentClick
import events.ViewAllCategoriesClick
import app.files.DialogUtils
import app.files.digilockerIsLinked
import app.files.disableTouch
import app.files.enableTouch
import app.files.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.userIsLoggedIn
import dashboard3.HomeTabCallbacks
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity
import kotlinx.coroutines.launch
import listeners.MenuItemClickListener
import com.skydoves.powermenu.CustomPowerMenu.Builder as PowerMenuBuilder
import app.torvolin.handlers.AudioPermissionCallback2
import app.torvolin.handlers.BellClickAction
import app.torvolin.handlers.ClickActionListener
import app.torvolin.handlers.DashboardFlowCollectorJob
import app.torvolin.handlers.GlobalSearchDialogCallback
import app.torvolin.handlers.LoginEventsCollector
import app.torvolin.handlers.MainUIAdapter as MainRecyclerviewAdapter
import app.torvolin.handlers.OpenSideMenuAction
import app.torvolin.handlers.PowerMenuAdapter
import app.torvolin.handlers.ScrollToTopObserver2
import app.torvolin.handlers.TorvoLinResultCallback
import app.torvolin.handlers.TorvoLinResultCallback2
import app.torvolin.handlers.handleLogout
import app.repository.AppRepository
import utils.AnalyticsHelper
import app.ui.ExceptionUtils
import app.ui.FadeItemAnimator
import widgets.SearchTouchListener

/**
 * Implements DialogButtonClickListener so dialogs report OK and Cancel back here; only an OK of
 * type "doc" leads to any work.
 */
class TorvoLinFragment : BaseFragment<TorvoLinViewModel, HomeHeaderBinding>(),DialogButtonClickListener {


    /**
     * Holds the menu last built by showMenu. It stays null until the first menu, and onPause and
     * dismissMenu dismiss it.
     */
    private var powerMenu: CustomPowerMenu<IconPowerMenuItem, PowerMenuAdapter>? = null
    /**
     * Registered as a property so the launcher exists before the fragment starts, as the Activity
     * Result API requires. handlePreLoginInitSuccess launches the web intent through it, and
     * TorvoLinResultCallback2 receives the result.
     */
    internal val torvoLinWebLauncher =
        registerForActivityResult(StartActivityContract(), TorvoLinResultCallback2(this))

    /**
     * Registered under the same rule as torvoLinWebLauncher. It is internal so other classes in
     * the module can launch it, and TorvoLinResultCallback receives what the started activity
     * returns.
     */
    internal val loginLauncher =
        registerForActivityResult(StartActivityContract(), TorvoLinResultCallback(this))

    val audioSearchQueryCallback =
        GlobalSearchDialogCallback(this)

    /**
     * Permission launcher whose outcome goes to AudioPermissionCallback2. Like the other
     * launchers, it has to be registered when the fragment is constructed.
     */
    val filePickerLauncher =
        registerForActivityResult(PermissionContract(), AudioPermissionCallback2(this))
    /**
     * Set in onAttach only when the host is HomeDashboardActivity and null under any other host.
     * onResume uses it to refresh the profile image and title.
     */
    private var profileListener: HomeTabCallbacks? = null

    companion object {
        const val DEFAULT_CODE = 0
    }



    /**
     * No-argument override that BaseFragment requires; all setup happens in the Android overload
     * below.
     */
    override fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored in a static field so code outside this fragment can reach the same view models.
        UmangApplication.sharedViewModelProvider = viewModelProvider

        viewModel.run {
            // The preference holds up to four pipe-separated fields in this order: login flag,
            // login message, create flag, create message. The !! throws a NullPointerException if
            // the call returns null.
            val torvolinEnabled = (storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinEnabled", "")!!

            // All four are reset first, so a preference with fewer fields leaves no value behind
            // from an earlier view.
            loginEn = ""
            loginMsg = ""
            createEn = ""
            createMsg = ""

            if (!torvolinEnabled.equals("", ignoreCase = true)) {
                // The split drops trailing empty strings, so "true|msg||" gives two fields and
                // createEn and createMsg fall back to "". For example, "true|Paused|false" gives
                // loginEn "true", loginMsg "Paused", createEn "false" and createMsg "".
                val valuesList = torvolinEnabled.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                val torvolinEnable = valuesList.toTypedArray()
                loginEn = if (torvolinEnable.isNotEmpty()) torvolinEnable[0] else ""
                loginMsg = if (torvolinEnable.size > 1) torvolinEnable[1] else ""
                createEn = if (torvolinEnable.size > 2) torvolinEnable[2] else ""
                createMsg = if (torvolinEnable.size > 3) torvolinEnable[3] else ""
            } else {
                // An empty preference enables both flags and leaves both messages empty.
                loginEn = "true"
                createEn = "true"
            }
        }

        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = LoginEventsCollector(this@TorvoLinFragment))

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter content
        // changes.
        viewDataBinding.itemList.setHasFixedSize(true)
        viewDataBinding.itemList.itemAnimator = FadeItemAnimator()
        val layoutManager = LinearLayoutManager(viewDataBinding.itemList.context)
        viewDataBinding.itemList.layoutManager = layoutManager

        val adapter = MainRecyclerviewAdapter()
        // Stable ids must be set before any observer is registered, because RecyclerView throws if
        // this changes while the adapter has observers. The next line registers one, so this order
        // is required.
        adapter.setHasStableIds(true)
        // Registered before the adapter is attached, so the observer sees the first list
        // submitted.
        adapter.registerAdapterDataObserver(ScrollToTopObserver2(viewDataBinding.itemList))
        viewDataBinding.itemList.adapter = adapter

        // Shows whatever the view model already holds, so a recreated view has content at once.
        // toList passes a copy, so later edits to mainUIList do not change the submitted list.
        submitMainUiList(viewModel.mainUIList.toList())

        viewLifecycleOwner.lifecycleScope.launch { DashboardFlowCollectorJob(this@TorvoLinFragment).run() }

        val binding = viewDataBinding
        binding.onBellClick = BellClickAction(this@TorvoLinFragment)
        // Bound as a function reference, so the layout calls doOnLogoutClick directly.
        binding.onLogoutClick = ::doOnLogoutClick

        binding.onProfileClick = OpenSideMenuAction(this@TorvoLinFragment)

        val toolbarInclude = binding.inCustomTopBar
        // The generic toolbar is hidden; the included header below supplies the search, mic and
        // back controls.
        toolbarInclude.toolbar.visibility = View.GONE

        // configure header search/backs
        toolbarInclude.includedHeader.setIsSearchVisible(true)
        // Not focusable, so touching the field never brings up the keyboard; SearchTouchListener
        // handles the touch instead.
        toolbarInclude.includedHeader.searchField.isFocusable = false
        toolbarInclude.includedHeader.setIsMicVisible(true)
        toolbarInclude.includedHeader.searchField.setText(R.string.search_in_torvolin)
        toolbarInclude.includedHeader.searchField.setOnTouchListener(SearchTouchListener(this, 6))
        // The integer selects the ClickActionListener action: 0 for the mic icon and 1 for the
        // back icon.
        toolbarInclude.includedHeader.micIcon.setOnClickListener(ClickActionListener(this, 0))
        toolbarInclude.includedHeader.backIcon.setOnClickListener(ClickActionListener(this, 1))

        // wire swipe refresh
        val handler = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            // Pull-to-refresh always forces a reload (refresh = true) and reads the link state at
            // the moment of the pull.
            viewModel.loadMainDashboard(digilockerIsLinked(), true)
        }
        viewDataBinding.refreshLayout.setOnRefreshListener(handler)

        viewModel.restoreTokens()
    }

    /**
     * Wraps the suspend handleLogout in launchMain so non-suspend callers, such as the logout
     * binding and handleAction, can start it.
     */
    fun doOnLogoutClick() {
        launchMain { handleLogout(this@TorvoLinFragment) }
    }

    /**
     * Events are split first by online or offline. Online events need a network, else a
     * no-internet toast shows; a DocumentEvent then goes to handleAction and a NavigationEvent
     * opens a screen. Offline events either act on the dashboard at once or, as a
     * LinkedClickEvent, require a link first. An event of neither kind is ignored.
     */
    suspend fun handleClicks(event: DigiLockerClickEvent) {
        if (event is OnlineClickEvent) {
            if (isNetworkConnected()) {
                if (event is DocumentEvent) {
                    handleAction(event)
                } else if (event is NavigationEvent) {
                    when (event) {
                        is StateClick -> {
                            val intent = Intent(requireActivity(), StateDocumentsActivity::class.java)
                            intent.putExtra("state", event.state)
                            startActivity(intent)
                        }
                        is AllStatesClick -> {
                            val intent = Intent(requireActivity(), AllStatesActivity::class.java)
                            // Each state goes into its own extra (state0, state1 and so on), and
                            // count gives the total; three states produce state0 to state2 with
                            // count 3.
                            event.states.forEachIndexed { index, state ->
                                intent.putExtra("state$index", state)
                            }
                            intent.putExtra("count", event.states.size)
                            startActivity(intent)
                        }
                        is ViewAllCategoriesClick -> {
                            AnalyticsHelper.logAnalyticsTorvoLinEvent(requireActivity(), "category_view_all_DC_And", "DC_And")
                            startActivity(Intent(requireContext(), CategoriesActivity::class.java))
                        }
                        is GlobalSearchClick -> openCategoryIssuers(null)
                        is CategoryClick -> openCategoryIssuers(event.categoryItem)
                        is ExploreClick -> startActivity(Intent(requireContext(), ExploreActivity::class.java))
                        is ExploreViewAllClick -> startActivity(Intent(requireContext(), ExploreActivity::class.java))
                    }
                }
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else if (event is OfflineClickEvent) {
            if (event is DashboardClickEvent) {
                when (event) {
                    is NotificationClick -> startActivity(Intent(requireContext(), NotificationCenterActivity::class.java))
                    is MyDocumentsViewAllClick -> {
                        val intent = Intent(requireContext(), MyDocumentsActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    is MyDocumentMenuClick -> showMenu(event.doc, event)
                    is ParentCategoryClick -> {
                        AnalyticsHelper.logAnalyticsTorvoLinEvent(
                            requireActivity(),
                            "category_view_${event.doc.parentCategory}_DC_And",
                            "DC_And"
                        )
                        val intent = Intent(requireActivity(), IssuerCategoryActivity::class.java)
                        // indexOf returns -1 when the document is not in the list. The ?: 0
                        // applies only when parentExploreCategories is null.
                        intent.putExtra("position", viewModel.parentExploreCategories?.indexOf(event.doc) ?: 0)
                        startActivity(intent)
                    }
                }
            } else if (event is LinkedClickEvent) {
                // Linked-only actions show the login dialog when TorvoLin is not linked. The
                // flow starts only if the dialog returns true.
                if (digilockerIsLinked()) {
                    when (event) {
                        is RecentDocumentClick -> openPdf(event.doc)
                        is SuggestedDocumentClick -> openPdf(event.document)
                        is BannerClick -> {
                            // This equals check is case-sensitive, unlike most string checks in
                            // this class.
                            if (event.bannerData.actionType.equals("document")) {
                                // A null result means nothing happens. Otherwise the triple fills
                                // a Document: first becomes the second constructor argument, third
                                // the fourth and second the ninth, with the rest empty or null.
                                val bannerTorvolinAction = BannerUtils.getBannerTorvolinAction(event.bannerData)
                                if (bannerTorvolinAction != null) {
                                    val first = bannerTorvolinAction.first
                                    val second = bannerTorvolinAction.second
                                    val third = bannerTorvolinAction.third
                                    val document = Document("", first, null, third, "", null, null, null, second, null)
                                    val intent = Intent(requireActivity(), DynamicFormActivity::class.java)
                                    intent.putExtra("doc", document)
                                    intent.putExtra("orgid", document.orgid)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                } else {
                    launchMain { if (requireActivity().showLoginDialog()) startTorvoLinFlow() }
                }
            }
        }
    }

    /**
     * Codes 403 and 423 show nothing. Code 500 shows the no-internet text, and any other code
     * shows the generic message.
     */
    fun handleTorvoLinApiError(code: Int) {
        if (code != 403 && code != 423) {
            try {
                if (code != 500) {
                    showToast(getString(R.string.oops_message))
                } else {
                    showToast(getString(R.string.no_internet))
                }
            } catch (ex: Exception) {
                showToast(getString(R.string.oops_message))
                ExceptionUtils.printException(ex)
            }
        }
    }

    fun handlePreLoginFailure(event: PreLoginFailure) {
        // The loader is removed and the held list is re-submitted, which replaces the loading
        // placeholders that handlePreLoginInitSuccess put in.
        removeLoader(viewDataBinding.container)
        submitMainUiList(viewModel.mainUIList)
        // A text reason wins. Otherwise the event's resource id is used, and server_error is used
        // when both are null.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        DialogUtils.showInfoDialog(context, reason)
    }

    fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        // Loading placeholders replace the dashboard while the TorvoLin web page is open. The
        // result comes back through TorvoLinResultCallback2.
        submitMainUiList(
            mutableListOf<MainUI<*>>(
                MyDocuments.MyDocumentsLoading(false),
                DocumentsYouMightNeed.MightNeedDocumentLoading,
                ExploreDocuments.Loading
            )
        )
        val torvolinWebIntent = getDigilockerWebIntent(requireActivity(), response.mPd.url)
        torvoLinWebLauncher.launch(torvolinWebIntent)
    }

    fun handlePreLoginSuccess() {
        val loggedInUserHomeIntent = requireActivity().getLoggedInUserHomeIntent()
        loggedInUserHomeIntent.putExtra("from_digi_login", true)
        startActivity(loggedInUserHomeIntent)
    }

    fun loadDashboard(refresh: Boolean) {
        // Reads the link state at call time so the dashboard load matches it.
        viewModel.loadMainDashboard(digilockerIsLinked(), refresh)
    }

    /**
     * Shows a loader and disables touch before branching. A signed-out user gets doLoginInit, and
     * the service_* and intentValue preferences are cleared. A signed-in user goes through the
     * createEn check. onResume later removes the loader and re-enables touch.
     */
    fun startTorvoLinFlow () {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet))
            return
        }

        val view = viewDataBinding.container
        val height = resources.getDimension(R.dimen.dp70)
        showLoader(view, height)
        // Touch stays disabled until enableTouch is called again.
        requireActivity().disableTouch()

        // Decide handlers based on login state
        val isLoggedIn = userIsLoggedIn()
        if (!isLoggedIn) {
            if (isNetworkConnected()) {
                val ctx = requireContext()
                viewModel.doLoginInit(ctx)
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_url", "")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_language", "")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_name", "")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_id", "")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("intentValue", "")
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
            if (isNetworkConnected()) {
                // Signed-in users start sign-in only when createEn is "true", case-insensitive.
                // Otherwise the loader is removed, touch is re-enabled and loginMsg is shown as a toast.
                if (viewModel.createEn.equals("true", ignoreCase = true)) {
                    val ctx = requireContext()
                    viewModel.doSignInInit(ctx)
                } else {
                    removeLoader(viewDataBinding.container)
                    requireActivity().enableTouch()
                    showToast (viewModel.loginMsg)
                }
            } else {
                showToast(getString(R.string.no_internet))
            }
        }
    }



    /**
     * Works only when linked: each DocumentEvent maps to opening a PDF, a refetch, a form or
     * logout (DocumentClickCleared runs doOnLogoutClick). An unlinked user sees the login dialog,
     * and the flow starts only if it returns true.
     */
    suspend fun handleAction(event: DocumentEvent) {
        if (digilockerIsLinked()) {
            // DocumentClickDismissed passes true as the link flag because this branch runs only
            // when linked.
            when (event) {
                is DocumentClick -> openPdf(event.doc)
                is IssuedNeededDocumentClick -> openPdf(event.document)
                is DocumentClickDismissed -> viewModel.fetchIssuedDocsListAsync(true,false,true)

                is OnUnIssuedNeededDocumentClick ->  {
                    val intent = Intent ( requireContext (), DynamicFormActivity :: class.java)
                    val data = event.document
                    intent.putExtra ( "doc", data )
                    intent.putExtra ( "orgid", data.orgid )
                    startActivity ( intent )
                }
                is DocumentClickCleared -> doOnLogoutClick()
            }
        } else {
            if (requireActivity().showLoginDialog()) startTorvoLinFlow()
        }
    }


    override fun getLayoutId() = R.layout.home_header

     fun openPdf(document: Document) {
        val intent = Intent(requireContext(), PdfFragment::class.java)
        intent.putExtra("doc", document)
        startActivity(intent)
    }



     /**
      * Three codes show msg in an info dialog. Any other code, "F" included, shows the try-again
      * toast. All comparisons ignore case.
      */
     fun handleTorvoLinResponse(responseCode: String, msg: String?) {
        when {
            responseCode.equals("DGL0016", true) ||
                    responseCode.equals("DGL0116", true) ||
                    responseCode.equals("DGL1114", true) -> DialogUtils.showInfoDialog (requireActivity(), msg)

            responseCode.equals("F", true) -> showToast(getString(R.string.please_try_again))
            else -> showToast(getString(R.string.please_try_again))
        }
    }

     /**
      * A null item, as sent by GlobalSearchClick, opens global search. Otherwise the issuers
      * screen gets the category id and title.
      */
     fun openCategoryIssuers(item: CategoryItem?) {
        val intent =
            if (item==null)
            {
                Intent(requireContext(), TorvolinGlobalSearchActivity::class.java)
            }
            else
            {
                val i = Intent(requireContext(), IssuersActivity::class.java)
                i.putExtra("categoryId", item.id)
                i.putExtra("categoryName", item.title)
                i
            }
        startActivity(intent)
    }




     /**
      * Every list shown on screen goes through here. The adapter must already be attached, because
      * a null adapter makes the cast throw. The element cast is unchecked, so element types are
      * not verified here. The list then jumps back to the top.
      */
     fun submitMainUiList(list: List<Any>) {
        val adapter = viewDataBinding.itemList.adapter
        adapter as MainRecyclerviewAdapter
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(list as List<MainUI<ViewDataBinding>>)
        viewDataBinding.itemList.scrollToPosition(0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeDashboardActivity) {
            profileListener = context
        }
    }

    override fun onCancelClick(type: String?) {

    }

    /**
     * Only type "doc" does any work: when online it reloads with refresh forced, and any exception
     * is logged rather than rethrown.
     */
    override fun onOkClick(type: String?)
    {
        when (type)
        {
            "doc" ->
            {
                try {
                    if (isNetworkConnected())
                    {
                        viewModel.loadMainDashboard(digilockerIsLinked(),true)
                    }
                    else
                    {
                        showToast(getString(R.string.no_internet))
                    }
                } catch (ex: Exception) {
                    ExceptionUtils.printException(ex)
                }
            }
            "fp" ->
            {

            }
            "fu" ->
            {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Touch is re-enabled so a flow started by startTorvoLinFlow cannot leave the activity
        // blocked, and the open menu is dismissed so it does not outlive the visible screen.
        requireActivity().enableTouch()
        powerMenu?.dismiss()
    }

    override fun onResume()
    {
        super.onResume ()
        (activity as? HomeDashboardActivity)?.changeSearchAppBarVisibility(false)
        // If networkReady is set, it is cleared and issued documents are refetched without
        // forcing. Otherwise, if the view is linked and still lists a LoginRequired row, the same
        // plain refetch runs. Failing both, downloadedDocAtHome and then shouldRefreshDocuments
        // each force a refetch and are cleared when used. If neither is set, the dashboard loads
        // only when the UI is not yet initialised.
        if (!UmangApplication.networkReady) {
            // This is non-null only when TorvoLin is linked and a LoginRequired row is still in
            // the list.
            val value = if (digilockerIsLinked()) viewModel.mainUIList.firstOrNull { it is MyDocuments.LoginRequired } else null
            // Example: networkReady false, unlinked, downloadedDocAtHome false and
            // shouldRefreshDocuments true. Here value is null, so the second flag is cleared and a
            // forced refetch runs with link flag false.
            if (value == null) {
                val refreshDocAtHome = UmangApplication.downloadedDocAtHome
                if (refreshDocAtHome) {
                    viewModel.fetchIssuedDocsListAsync(digilockerIsLinked(),true)
                    UmangApplication.downloadedDocAtHome = false
                } else {
                    val refreshDocYesterday = UmangApplication.shouldRefreshDocuments
                    if (refreshDocYesterday) {
                        UmangApplication.shouldRefreshDocuments = false
                        viewModel.fetchIssuedDocsListAsync(digilockerIsLinked(),true)
                    } else
                    {
                        if (!viewModel.uiInitialised) viewModel.loadMainDashboard(digilockerIsLinked(),false)
                    }
                }
            } else { UmangApplication.networkReady = false
                viewModel.fetchIssuedDocsListAsync(digilockerIsLinked(),false)
            }
        } else { UmangApplication.networkReady = false
            viewModel.fetchIssuedDocsListAsync(digilockerIsLinked(),false)
        }
        // Runs on every resume whichever branch was taken, ending any loader and touch block left
        // by startTorvoLinFlow.
        removeLoader (viewDataBinding.container)
        requireActivity().enableTouch()
        // Does nothing when the host is not HomeDashboardActivity, because profileListener is then
        // null.
        profileListener?.changeProfileImage(
            viewDataBinding.inCustomTopBar.civProfileImage,
            viewDataBinding.inCustomTopBar.tvProfileTitle
        )
    }



    override fun setViewClickListeners() {

    }


     fun showMenu(doc: Document, event: MyDocumentMenuClick) {
        // True when doctype equals ADHAR ignoring case, or when the uri starts with that prefix;
        // such documents get no delete item.
        val isAadhar = (doc.doctype.equals("ADHAR", true) || doc.uri.startsWith("in.gov.uidai-ADHAR"))
        // A new menu is built on each click: download, view and refresh always appear, and a red
        // delete item is added only when isAadhar is false.
        powerMenu = PowerMenuBuilder(requireContext(), PowerMenuAdapter(this,doc))
            .addItem(IconPowerMenuItem(R.drawable.ic_file_download, getString(R.string.download_small)))
            .addItem(IconPowerMenuItem(R.drawable.view_24px, getString(R.string.view_pdf)))
            .addItem(IconPowerMenuItem(R.drawable.refresh, getString(R.string.refresh)))
            .also { if (!isAadhar)it.addItem(IconPowerMenuItem(R.drawable.trash, getString(R.string.delete), ContextCompat.getColor(requireContext(), R.color.red_error))) }
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setMenuRadius(30f)
            .setWidth(requireActivity().resources.getDimension(R.dimen.dp240).toInt())
            .build()

        // Anchored to the list's top right rather than to the tapped row.
        powerMenu?.showAsAnchorRightTop(viewDataBinding.itemList)

        // The listener is attached after the menu is shown and receives the document and the
        // originating event.
        powerMenu?.setOnMenuItemClickListener(MenuItemClickListener(this,doc,18,event))
    }

    /** Closes the document menu, if one shows. */
    fun dismissMenu() {
        powerMenu?.dismiss()
    }

}
