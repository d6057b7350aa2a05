/*
 * Shows the home dashboard as a single RecyclerView of MainUI sections and turns every click on
 * those sections into navigation: activities, dialogs, bottom sheets, tab switches on the host, or
 * view-model calls. Section lists reach the screen only through updateMainList, which needs the
 * adapter that onViewCreated installs, so no list appears before that hook has run. Clicks arrive
 * in handleClicks and are split by event family, then by login state, network state, location
 * permission or TorvoLin link state. handleUiEvent handles the document events behind that last
 * check. Two result launchers are registered at construction, one of them only for the TorvoLin
 * web login, and onResume refreshes both the issued documents and the dashboard each time the
 * screen returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services2.startWebViewOnBannerClick
import app.login.BaseFragment
import app.calculators.home.CalculatorHomeSheetDialog as FinancialCalculatorDialog
import dashboard.ActivityResultDispatcher
import dashboard.SuccessState as AqiClick
import dashboard.OpenAppSettingsLambda as AqiLocationPermissionAction
import dashboard.BannerClickEvent as BannerClick
import dashboard.BannerServiceClickEvent as BannerServiceClick
import dashboard.ActionEvent as ClickEvent
import dashboard.CollectDashboardFlowLambda
import dashboard.DashboardEvent as ContentClickEvent
import dashboard.DashboardActivityResultListener
import dashboard.DashboardAdapterObserver
import dashboard.ScreenEvent as DashboardClickEvent
import dashboard.DashboardScrollListener
import dashboard.DashboardToastObserver
import dashboard.handleDashboardEvent
import dashboard.TorvolinLoginTask
import dashboard.OnChangeTab as TorvolinSectionClick
import dashboard.DocumentEvent as TorvolinSectionItemClick
import dashboard.TorvolinTabChangeListener
import dashboard.TorvolinViewAllClick
import dashboard.DocumentClickEvent
import dashboard.DocumentListRefresh
import dashboard.DocumentListReset
import dashboard.EmergencyEssentialClickEvent as EmergencyEssentialClick
import dashboard.FinancialCalculatorClick
import dashboard.FullScreenDialogClick
import dashboard.ClickActionEvent as HomeSectionClickEvent
import dashboard.IntelligenceToggleHandler
import dashboard.IssuedDocumentClickEvent
import dashboard.JobOpportunitiesClickEvent as JobsClick
import dashboard.loadIssuedDocCoroutine
import dashboard.DefaultState as LocationClick
import dashboard.OpenAppSettingsFragmentLambda as LocationPermissionAction
import dashboard.ServiceRetryEvent as LoggedInActionClick
import dashboard.requestBiometricPrompt
import dashboard.ViewEpfoPassbookClickEvent as LoggedInItemClick
import dashboard.epfoPassbookLaunchCoroutine
import dashboard.ServiceEvent as LoginRequiredClickEvent
import dashboard.ModeChangedCollector
import dashboard.ObserveBiometricPromptAction
import dashboard.OnDownloadedDocumentClick
import dashboard.OnMyDocClick
import dashboard.OnMyDocsViewAllClick
import dashboard.ServiceRefreshEvent as ProfileClick
import dashboard.QuickServiceClickEvent as QuickServiceClick
import dashboard.QuickServiceClickHandler2
import dashboard.ServiceBookmarkedIconClickEvent as RemoveBookmarkClick
import dashboard.SchemesViewAllClick
import dashboard.OnServiceClick as ServiceClick
import dashboard.ServiceViewAllClickEvent as ServiceListClick
import dashboard.ServicesViewAllClick
import dashboard.SimpleEvent
import dashboard.TotpSheetCallback
import dashboard.UnissuedDocumentClickEvent
import app.databinding.RefreshListBinding
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.PreLoginFailure as PreLoginFailureEvent
import app.emergency.EssentialFragmentFactory
import app.files.getTorvolinWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.launchIO
import app.files.launchMain
import app.files.removeLoader
import app.ui.AppUtils.showInfoDialog
import app.files.showLoader
import app.files.showOldPositiveNegativeButton
import app.files.showToast
import app.jalledex.JalleDexDialogFragment
import dashboard3.HomeTabCallbacks
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity
import app.login.MainUiAdapter as MainRecyclerviewAdapter
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.services.ServiceActionListener
import app.quickservice.QuickServiceBottomFragment as QuickServiceBottomSheet
import totp.authsheet.TotpAuthenticatorSheetFragment
import app.ui.BiometricAuthenticator
import app.ui.FadeItemAnimator
import app.ui.isLocationPermissionGranted
import app.ui.logAnalyticsCalculatorEvent
import app.ui.logAnalyticsClickActionEvent
import app.ui.logAnalyticsCustomEvent
import app.ui.ExceptionUtils.printException
import app.ui.requestLocationNotificationPermissions
import app.ui.showAlertDialog
import app.webview2.startJopOpportunityView
import app.webview2.startServicesCommonWebView

/**
 * The ServiceActionListener callbacks let service lists call back into this fragment; of these,
 * only openCommonWebForService does any work in the shown code.
 */
class MyUmangDashboardFragment : BaseFragment<MyUmangDashboardFragmentViewModel, RefreshListBinding>(),
    ServiceActionListener {
    /**
     * Created in onViewCreated and rebuilt on demand by promptManager, so it may still be null
     * before the view exists.
     */
    var helper: BiometricAuthenticator? = null
    /**
     * Keeps the last TOTP sheet shown, so that a second quick-service click can see whether that
     * sheet is still visible and skip opening another on top of it.
     */
    private var fullScreenDialog: TotpAuthenticatorSheetFragment? = null
    private var viewCreated = false
    /**
     * Assigned only in onAttach and only when the host is HomeDashboardActivity. Under any other
     * host it stays null, and every tab-switch click and the home-resume hook quietly do nothing.
     */
    var tabChangeListener: HomeTabCallbacks? = null
    /**
     * Scoped to the hosting activity through activityViewModels, so this is the same instance that
     * other fragments of that activity obtain, not a copy owned by this fragment.
     */
    val parentViewModel by activityViewModels<HomeDashboardActivityViewModel>()

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, which is why both
     * launchers are property initializers and not set up in onViewCreated.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        DashboardActivityResultListener(this))

    /**
     * TorvoLin web login results go to a separate dispatcher so they never mix with results from
     * other screens.
     */
    private val torvoLinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as cast throws ClassCastException if HomeDashboardActivity does not implement
        // HomeTabCallbacks. The is check only narrows the case to that one activity class.
        if (context is HomeDashboardActivity) tabChangeListener = context as HomeTabCallbacks
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader still on screen when the fragment comes back, for example one shown by
        // DocumentListRefresh before the user left.
        removeLoader()
        // Runs on every resume and not only the first, so issued documents are fetched again each
        // time the fragment returns to the foreground.
        launchIO { loadIssuedDocCoroutine(this@MyUmangDashboardFragment) }
        viewModel.refreshMainDashboardOnResume(requireActivity())
    }

    override fun getLayoutId(): Int = 2131558685

    /**
     * The order matters here: the collectors and the observer are attached first, then the adapter
     * is installed, then the cached list is submitted, and loadMainDashboard runs last. If the
     * list were submitted before the adapter existed, updateMainList would drop it without error.
     */
    override fun onViewCreated() {
        helper = BiometricAuthenticator(requireActivity(), this)
        // Coroutines launched in viewLifecycleOwner.lifecycleScope are cancelled when the view is
        // destroyed, so these collectors never touch a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch { ObserveBiometricPromptAction(this@MyUmangDashboardFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CollectDashboardFlowLambda(this@MyUmangDashboardFragment)() }
        viewModel.showMessageLiveData.observe(viewLifecycleOwner, DashboardToastObserver(this))
        viewDataBinding.recyclerView.also {
            // Tells RecyclerView that changes to the adapter's content do not change the list's
            // own size, which lets it skip a full layout pass on updates.
            it.setHasFixedSize(true)
            it.itemAnimator = FadeItemAnimator()
            it.layoutManager = LinearLayoutManager(it.context)
            val mainUIAdapter = MainRecyclerviewAdapter()
            // With PREVENT_WHEN_EMPTY, the restoration of a saved scroll position waits until the
            // adapter holds items. A position saved earlier is therefore applied to the first
            // non-empty list and is not used up on an empty one.
            mainUIAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // Registered before the adapter is attached, so the observer also sees the very first
            // submission.
            mainUIAdapter.registerAdapterDataObserver(DashboardAdapterObserver(this))
            it.adapter = mainUIAdapter
        }
        // toList() hands the adapter a separate list object, so the adapter does not hold
        // viewModel.mainUIList itself. Whatever sections the view model already has are shown at
        // once, before the fresh load below.
        updateMainList(viewModel.mainUIList.toList())
        viewCreated = true
        viewModel.setOnIntelligentModeToggle(IntelligenceToggleHandler(this))
        viewLifecycleOwner.lifecycleScope.launch { ModeChangedCollector(this@MyUmangDashboardFragment).collect() }
        viewModel.loadMainDashboard(requireActivity())
    }

    override fun setViewClickListeners() {
        // activity?. skips the reload when the fragment is no longer attached at the moment the
        // pull-to-refresh gesture fires.
        viewDataBinding.refreshLayout.setOnRefreshListener { activity?.runOnUiThread { viewModel.loadMainDashboard(requireActivity()) } }
        viewDataBinding.recyclerView.addOnScrollListener(DashboardScrollListener())

        // Lets the host trigger the same dashboard refresh as onResume when the home tab comes
        // back. Nothing is registered when tabChangeListener is null.
        tabChangeListener?.setHomeResumeListener {
            viewModel.refreshMainDashboardOnResume(requireActivity())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateMainList(list: List<*>) {
        val adapter = viewDataBinding.recyclerView.adapter
        if (adapter != null) {
            (adapter as MainRecyclerviewAdapter).submitList(list as List<MainUI<ViewDataBinding>>)
        }
    }

    /**
     * A logged-in user always goes straight to the service web view. A guest does so only when
     * type is "I", in either case; "i" passes the check, while any other value stores the four
     * service values in shared preferences and shows the login popup instead of opening anything.
     */
    override fun openCommonWebForService(
        type: String,
        serviceUrl: String,
        serviceName: String,
        departmentId: String,
        serviceLang: String
    ) {
        if (!this.viewModel.isUserLoggedIn()) {
            if (type.equals("I", ignoreCase = true)) {
                requireActivity().startServicesCommonWebView(serviceUrl, departmentId, serviceName, serviceLang)
            } else {
                this.viewModel.setStringSharedPref("service_url", serviceUrl)
                this.viewModel.setStringSharedPref("service_name", serviceName)
                this.viewModel.setStringSharedPref("service_id", departmentId)
                this.viewModel.setStringSharedPref("service_language", serviceLang)
                this.viewModel.setStringSharedPref("0", "100")
                showLoginPopup()
            }
        } else {
            requireActivity().startServicesCommonWebView(serviceUrl, departmentId, serviceName, serviceLang)
        }
    }


    override fun openCommonWebForDepartment(
        departmentUrl: String,
        departmentName: String,
        departmentId: String,
        departmentLang: String,
        categoryName: String
    ) {}

    override fun sendUserActivity(
        type: String,
        serviceName: String,
        serviceId: String,
        departmentName: String,
        departmentId: String
    ) {}


    /**
     * Opens the web view with no login check and no type check. ServiceClick events reach this
     * overload, so they are never gated the way the listener callback above is.
     */
    fun openCommonWebForService(serviceUrl: String, serviceName: String, departmentId: String, serviceLang: String) {
        requireActivity().startServicesCommonWebView(serviceUrl, departmentId, serviceName, serviceLang)
    }

    /**
     * The three DGL codes are compared ignoring case and show the server's msg in an info dialog.
     * Any other code, "F" included, shows the please-try-again toast.
     */
    fun handleTorvoLinResponse(responseCode: String, msg: String?) {
        if (responseCode.equals("DGL0016", ignoreCase = true)
            || responseCode.equals("DGL0116", ignoreCase = true)
            || responseCode.equals("DGL1114", ignoreCase = true)) {
            showInfoDialog(requireActivity(), msg)
        } else if (responseCode.equals("F", ignoreCase = true)) {
            showToast(getString(R.string.please_try_again))
        } else {
            showToast(getString(R.string.please_try_again))
        }
    }

    /**
     * Two event families are handled. DashboardClickEvent needs a network connection before
     * anything else runs, and HomeSectionClickEvent has no network check at all. An event that
     * belongs to neither family is ignored.
     */
    suspend fun handleClicks(event: ClickEvent) {
        if (event is DashboardClickEvent) {
            if (isNetworkConnected) {
                when (event) {
                    is LoginRequiredClickEvent -> {
                        // The login gate comes before the inner when, so no
                        // LoginRequiredClickEvent subtype ever runs for a guest; a guest gets the
                        // popup instead.
                        if (!viewModel.isUserLoggedIn()) {
                            showLoginPopup()
                        } else {
                            when (event) {
                                is ProfileClick -> {
                                    requireActivity().logAnalyticsCustomEvent("Profile Button", label = "Home Fragment Screen")
                                    val intent = Intent(context, ProfileActivity::class.java)
                                    intent.putExtra("my_profile_from", "from_side_menu_edit")
                                    startActivity(intent)
                                    requireActivity().overridePendingTransition(2130772061, 2130772066)
                                }

                                is RemoveBookmarkClick -> {
                                    viewModel.addRemoveBookmarkService(requireActivity(), event.bookmarkService, false)
                                }

                                is LoggedInActionClick -> {
                                    launchMain { requestBiometricPrompt() }
                                }

                                is LoggedInItemClick -> {
                                    launchMain { epfoPassbookLaunchCoroutine(this@MyUmangDashboardFragment, event) }
                                }

                                else -> Unit
                            }
                        }
                    }

                    is ContentClickEvent -> {
                        when (event) {
                            is BannerClick -> {
                                requireActivity().logAnalyticsCustomEvent("Banner", label = "Banner Fragment Screen")
                                // actionType picks where the banner leads, matched ignoring case.
                                // A null actionType or actionUrl becomes "", which matches no
                                // branch, leaves intent null and starts nothing.
                                val bannerData = event.bannerData
                                try {
                                    val actionType = bannerData.actionType ?: ""
                                    val actionUrl = bannerData.actionUrl ?: ""
                                    var intent: Intent? = null
                                    if (actionType.equals("youtube", ignoreCase = true)) {
                                        // The "youtube", "playstore" and "browser" types all build
                                        // the same ACTION_VIEW intent, so the system decides which
                                        // app handles the URL.
                                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                                    } else if (actionType.equals("openAppWithDialog", ignoreCase = true)) {
                                        intent = Intent(context, HomeDashboardActivity::class.java)
                                        intent.putExtra("dialogMsg", actionUrl)
                                        intent.putExtra("title", requireActivity().getString(2132018354))
                                    } else if (actionType.equals("playstore", ignoreCase = true)) {
                                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                                    } else if (actionType.equals("browser", ignoreCase = true)) {
                                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                                    } else if (actionType.equals("webview", ignoreCase = true)) {
                                        intent = Intent(context, BrowserWebActivity::class.java)
                                        // The action URL holds "url|title"
                                        val parts = Regex("\\|").split(actionUrl, 0).toTypedArray()
                                        intent.putExtra("url", parts[0])
                                        intent.putExtra("title", parts[1])
                                    } else if (actionType.equals("openAppWithScreen", ignoreCase = true)) {
                                        // Only these two values open the profile. Any other screen
                                        // name leaves intent null, so nothing is started.
                                        if (actionUrl.equals("myprofile", ignoreCase = true)
                                            || actionUrl.equals("myprofilegeneral", ignoreCase = true)) {
                                            intent = Intent(context, ProfileActivity::class.java)
                                        }
                                    } else if (actionType.equals("service", ignoreCase = true)) {
                                        val parts = Regex("\\|").split(actionUrl, 0).toTypedArray()
                                        // The id is the third field: "a|b|182" gives "182", which
                                        // the next line turns into "179". With fewer than three
                                        // fields, parts[2] throws and the catch handles it.
                                        val serviceId = parts[2]
                                        // Service 182 is opened as service 179
                                        val resolvedServiceId = if (serviceId.equals("182", ignoreCase = true)) "179" else serviceId
                                        // The full actionUrl is passed along with the resolved id,
                                        // and no intent is set here, so the service branch opens
                                        // nothing directly.
                                        viewModel.getServiceById(resolvedServiceId, actionUrl)
                                    }
                                    // intent stays null for the "service" type, for unknown types
                                    // and for unmatched screen names.
                                    if (intent != null) {
                                        requireActivity().startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                    printException(e)
                                }
                            }

                            is BannerServiceClick -> {
                                requireActivity().startWebViewOnBannerClick(event.serviceData, event.actionUrl)
                            }

                            is TorvolinSectionClick -> {
                                tabChangeListener?.onTorvolinTabChange()
                            }

                            is ServiceClick -> {
                                // The same four properties are read from each of the three known
                                // service types. A service of any other type falls through every
                                // check and nothing opens.
                                val service = event.service
                                if (service is BookmarkedServiceData) {
                                    openCommonWebForService(service.url, service.serviceName, service.serviceId, service.lang)
                                } else if (service is ServiceData) {
                                    openCommonWebForService(service.url, service.serviceName, service.serviceId, service.lang)
                                } else if (service is RecentlyUsedServiceData) {
                                    openCommonWebForService(service.url, service.serviceName, service.serviceId, service.lang)
                                }
                            }

                            else -> Unit
                        }
                    }

                    is DocumentClickEvent -> handleUiEvent(event)

                    else -> Unit
                }
            } else {
                // This toast is the only response any DashboardClickEvent gets while the device is
                // offline.
                showToast(getString(R.string.no_internet))
            }
        } else if (event is HomeSectionClickEvent) {
            when (event) {
                is QuickServiceClick -> {
                    // This comparison is case-sensitive, unlike the other string checks in this
                    // file. Only a matching category opens the TOTP sheet, and every other
                    // category opens the quick-service bottom sheet.
                    if (event.quickServiceData.category_name.equals(getString(2132019574))) {
                        if (viewModel.isUserLoggedIn()) {
                            // The local copy lets the visibility check run on a stable value. A
                            // visible sheet makes handleClicks return early, so only one TOTP
                            // sheet is ever open from here at a time.
                            val dialog = fullScreenDialog
                            if (dialog != null && dialog.isVisible) {
                                return
                            }
                            fullScreenDialog = TotpAuthenticatorSheetFragment.FACTORY.newInstance(onClosed = TotpSheetCallback)
                            fullScreenDialog?.show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                        } else {
                            showLoginPopup()
                        }
                    } else {
                        val quickServiceData = event.quickServiceData
                        val bottomSheet = QuickServiceBottomSheet()
                        val bundle = Bundle()
                        bundle.putSerializable("quick_service_data", quickServiceData)
                        // The quick-service data travels as a fragment argument under
                        // "quick_service_data". Fragment arguments are saved and restored together
                        // with the fragment.
                        bottomSheet.arguments = bundle
                        bottomSheet.setQuickServiceClickListener(QuickServiceClickHandler2(this))
                        // childFragmentManager ties the sheet to this fragment, so it goes away
                        // together with the fragment.
                        bottomSheet.show(childFragmentManager, null)
                    }
                }

                is AqiClick -> {
                    if (!requireActivity().isLocationPermissionGranted) {
                        // shouldShowRequestPermissionRationale returns false both before the first
                        // request and after the user has chosen not to be asked again. Both of
                        // those cases take the dialog branch, and only after a plain denial is the
                        // system request shown again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                                "android.permission.ACCESS_FINE_LOCATION")) {
                            showOldPositiveNegativeButton(getString(2132017403), AqiLocationPermissionAction(this))
                        } else {
                            requireActivity().requestLocationNotificationPermissions()
                        }
                    } else {
                        (requireActivity() as BaseActivity<*, *>).restartLocationListener(false)
                        // Runs only once permission is granted, after the location listener has
                        // been restarted. The cast above throws if the host is not a BaseActivity.
                        viewModel.checkForAqi(requireActivity())
                    }
                }

                is TorvolinSectionItemClick, is SimpleEvent -> handleUiEvent(event)

                is ServicesViewAllClick -> {
                    tabChangeListener?.onServicesTabChange()
                }

                is TorvolinViewAllClick -> {
                    tabChangeListener?.onTorvolinTabChange()
                }

                is SchemesViewAllClick -> {
                    tabChangeListener?.onSchemeTabChange()
                }

                is EmergencyEssentialClick -> {
                    EssentialFragmentFactory(null).newInstance(event.emergencyEssential).show(childFragmentManager, null)
                }

                is ServiceListClick -> {
                    val type = event.type
                    val intent = Intent(context, ServiceListActivity::class.java)
                    intent.putExtra("service_list_from", type)
                    startNewActivity(intent, true)
                }

                is FinancialCalculatorClick -> {
                    requireActivity().logAnalyticsCalculatorEvent("Financial Calculator Home CAL_And")
                    FinancialCalculatorDialog().show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                }

                is FullScreenDialogClick -> {
                    // The important updates open full screen, when the home screen holds any.
                    val updates = parentViewModel.importantUpdateListLiveData.value
                    // isNullOrEmpty covers both a LiveData value that has never been set and an
                    // empty list, and in either case no dialog is shown.
                    if (!updates.isNullOrEmpty()) JalleDexDialogFragment(updates)
                        .show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                }

                is LocationClick -> {
                    // This is the same permission flow as AqiClick, but once permission is granted
                    // it shows a toast instead of checking AQI.
                    if (!requireActivity().isLocationPermissionGranted) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                                "android.permission.ACCESS_FINE_LOCATION")) {
                            showOldPositiveNegativeButton(getString(2132017403), LocationPermissionAction(this))
                        } else {
                            requireActivity().requestLocationNotificationPermissions()
                        }
                    } else {
                        (requireActivity() as BaseActivity<*, *>).restartLocationListener(false)
                        showToast(2132018965)
                    }
                }

                is JobsClick -> {
                    requireActivity().logAnalyticsClickActionEvent("View Jobs Section MUD_And", "MUD_And",
                        "my_umang_dash_event")
                    requireActivity().startJopOpportunityView(event.jobPageLink, event.jobPageService)
                }

                else -> Unit
            }
        }
    }

    /**
     * Codes 403 and 423 produce no message at all, 500 shows the no-internet toast, and any other
     * code, such as 404, shows the oops toast. If building or showing a toast throws, the oops
     * toast is tried once more.
     */
    fun handleTorvoLinApiError(code: Int) {
        if (code != 403 && code != 423) {
            try {
                if (code != 500) {
                    showToast(getString(R.string.oops_message))
                } else {
                    showToast(getString(R.string.no_internet))
                }
            } catch (e: Exception) {
                printException(e)
                showToast(getString(R.string.oops_message))
            }
        }
    }

    suspend fun handleTorvolinEvents(event: TorvoLinEvent) {
        // Switches to the Main dispatcher so that handleDashboardEvent can work with views
        // whatever thread the caller used.
        withContext(Dispatchers.Main) { handleDashboardEvent(event) }
    }

    /**
     * Undoes the loader that DocumentListRefresh showed and submits the view model's current list
     * again before the dialog appears.
     */
    fun handlePreLoginFailure(event: PreLoginFailureEvent) {
        removeLoader()
        updateMainList(viewModel.mainUIList)
        // The message falls back in order: event.reason, then the string resource event.res, then
        // server_error. With both reason and res null, the dialog shows server_error.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(context, reason)
    }

    fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        val torvolinWebIntent = requireActivity().getTorvolinWebIntent(response.mPd.url)
        // Goes through torvoLinLauncher, so the result of the web login reaches
        // ActivityResultDispatcher and not DashboardActivityResultListener.
        torvoLinLauncher.launch(torvolinWebIntent)
    }

    fun handlePreLoginSuccess() {
        val loggedInUserHomeIntent = requireActivity().getLoggedInUserHomeIntent()
        loggedInUserHomeIntent.putExtra("", true)
        // Starts the logged-in home screen without finishing the current activity.
        startActivity(loggedInUserHomeIntent)
    }

    fun openAllServicesActivity(categoryId: String) {
        // Fails fast when the fragment is no longer attached
        requireActivity()
        // The category id travels together with the "from_all_service" marker, in the same
        // service_list_from key that ServiceListClick uses.
        val intent = Intent(context, ServiceListActivity::class.java)
        intent.putExtra("service_list_from", "from_all_service")
        intent.putExtra("service_category_id", categoryId)
        startNewActivity(intent, true)
    }

    /**
     * SimpleEvent actions run without a TorvoLin link. Every other event first requires a linked
     * TorvoLin account.
     */
    private fun handleUiEvent(event: ClickEvent) {
        when (event) {
            is SimpleEvent -> {
                // Only these two SimpleEvent subtypes do anything here. Any other SimpleEvent is
                // ignored, and none of them is checked against the TorvoLin link.
                when (event) {
                    is DocumentListReset -> {
                        val intent = Intent(requireContext(), ExploreActivity::class.java)
                        startActivity(intent)
                    }

                    is DocumentListRefresh -> {
                        // The network check comes before the loader, so an offline tap shows only
                        // a toast. When online, the loader stays until something clears it, such
                        // as handlePreLoginFailure or onResume.
                        if (isNetworkConnected) {
                            showLoader()
                            launchIO { TorvolinLoginTask(this@MyUmangDashboardFragment)() }
                        } else {
                            showToast(R.string.no_internet)
                        }
                    }
                }
            }

            else -> {
                // Without a link, the alert's OK button hands off to TorvolinTabChangeListener
                // instead of opening the document.
                if (!viewModel.isTorvoLinLinked()) {
                    // The document events below are never reached while there is no link. The user
                    // sees only this alert.
                    requireActivity().showAlertDialog(
                        getString(R.string.login_required),
                        getString(R.string.login_to_use_digi),
                        getString(R.string.ok),
                        onPositiveClick = TorvolinTabChangeListener(this)
                    )
                } else {
                    when (event) {

                        is IssuedDocumentClickEvent -> {
                            val doc = event.document
                            val intent = Intent(requireContext(), PdfFragment::class.java)
                            intent.putExtra("doc", doc)
                            startActivity(intent)
                        }

                        is OnMyDocsViewAllClick -> {
                            val intent = Intent(requireContext(), MyDocumentsActivity::class.java)
                            // toTypedArray copies the list into an array, which the Intent carries
                            // as Serializable. Every element must itself be serializable when the
                            // intent is parcelled.
                            intent.putExtra("docs", viewModel.issuedDocs.toTypedArray() as Serializable)
                            requireContext().startActivity(intent)
                        }

                        is UnissuedDocumentClickEvent -> {
                            val document = event.document
                            val intent = Intent(context, DynamicFormActivity::class.java)
                            intent.putExtra("doc", document)
                            // orgid is sent as its own extra next to the whole document.
                            intent.putExtra("orgid", document.orgid)
                            startActivity(intent)
                        }

                        is OnDownloadedDocumentClick -> {
                            val doc = event.document
                            val intent = Intent(requireContext(), PdfFragment::class.java)
                            intent.putExtra("doc", doc)
                            startActivity(intent)
                        }

                        is OnMyDocClick -> {
                            val doc = event.document
                            val intent = Intent(requireContext(), PdfFragment::class.java)
                            intent.putExtra("doc", doc)
                            // Only this branch sets fromHome, which sets it apart from the other
                            // document clicks that open the same PdfFragment class.
                            intent.putExtra("fromHome", true)
                            startActivity(intent)
                        }

                        is DocumentListReset -> {
                            val intent = Intent(requireContext(), ExploreActivity::class.java)
                            startActivity(intent)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /** Set once a scroll back to the top is due for the next inserted sections. */
    @JvmField
    var scrollToTopPending = false

    /**
     * Creates and caches an authenticator whenever helper is still null, for example before
     * onViewCreated. Like every requireActivity call, it throws if the fragment is not attached.
     */
    val promptManager: BiometricAuthenticator
        get() = helper ?: BiometricAuthenticator(requireActivity(), this).also { helper = it }

    /** Shows [list] as the dashboard's sections. */
    fun setDashboardItems(list: List<*>) = updateMainList(list)

    /**
     * Uses Toast.LENGTH_LONG directly, unlike the showToast helper used elsewhere in this file.
     */
    fun showLongToastMessages(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        var webViewUpdate = false

        /**
         * Takes no arguments and sets no fragment arguments; all state comes from the view models.
         */
        @JvmStatic
        fun newInstance() = MyUmangDashboardFragment()
    }
}
