package `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.caldaro.callbacks.AirQualityState
import app.caldaro.callbacks.AqiLoadedState
import app.caldaro.callbacks.BannerCarouselItem
import app.caldaro.callbacks.BiometricLoginState
import app.caldaro.callbacks.CalculatorsState
import app.caldaro.callbacks.CompleteProfile
import app.caldaro.callbacks.CompletedProfileState
import app.caldaro.callbacks.DocumentsState
import app.caldaro.callbacks.EmergencyEssentialsState
import app.caldaro.callbacks.ErrorState
import app.caldaro.callbacks.GuestGreeting
import app.caldaro.callbacks.JobLoaded
import app.caldaro.callbacks.LoadedPassbookState
import app.caldaro.callbacks.LoginPromptState
import app.caldaro.callbacks.LoginState
import app.caldaro.callbacks.NoIssuedDocumentsState
import app.caldaro.callbacks.NoViewPassbookState
import app.caldaro.callbacks.PdLoadedState
import app.caldaro.callbacks.QuickServicesShimmerState
import app.caldaro.callbacks.QuickServicesState
import app.caldaro.callbacks.ShimmerLoader
import app.caldaro.callbacks.ShimmerState
import app.caldaro.callbacks.ShimmerState2
import app.caldaro.callbacks.ShimmerState3
import app.caldaro.callbacks.UmangStatsState
import app.files.isBiometricLoginEnabled
import app.files.isNotInternationalApp
import app.files.launchDefault
import app.files.launchIO
import app.helpers.EpfoUtilsKt
import app.helpers.TorvolinUtilsKt
import app.home.cards.LoadedSeeAllState
import app.home.cards.LoadedServicesState
import app.home.cards.ServiceEmptyState
import app.home.cards.ServiceLoadingState
import app.home.cards.ShimmerTitleState
import app.remoteconfig.RemoteConfigHelper
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import app.ui.ExceptionUtils
import com.google.gson.Gson
import dashboard.AqiRequestLoader
import dashboard.BookmarkChangeListener
import dashboard.BookmarkUpdateTask
import dashboard.BookmarkedServicesLoader
import dashboard.DashboardEmitLambda
import dashboard.DashboardEmitLambda2
import dashboard.DashboardState
import dashboard.DocumentSchemeStatsCollector
import dashboard.DocumentSelectedHandler
import dashboard.DocumentsListCallback
import dashboard.EmergencyEssentialClickHandler
import dashboard.EmergencyEssentialsLoader
import dashboard.EmitItemLambda
import dashboard.EmitServiceDataAction
import dashboard.EmitStringLambda
import dashboard.EmitToDashboardLambda
import dashboard.EpfoPassbookCallback
import dashboard.EssentialsEmitter
import dashboard.FetchAqiCallback
import dashboard.FetchNeededDocsTask
import dashboard.ImportantUpdateEmitter
import dashboard.JobLinkEmitLambda
import dashboard.LaunchAqiAction
import dashboard.LaunchDocumentLambda
import dashboard.LaunchRefreshLambda
import dashboard.LoadBannersLambda
import dashboard.LoadDashboardSupervisorAction
import dashboard.LoadQuickServicesAction
import dashboard.LoadRecentServicesAction
import dashboard.LoadServiceDataLambda
import dashboard.OnBannerClickedLambda
import dashboard.OnDashboardUpdate
import dashboard.PassbookClickHandler
import dashboard.QuickServiceClickHandler
import dashboard.QuickServicesCollectLambda
import dashboard.RefreshDashboardCallback
import dashboard.RefreshRecentServicesAction
import dashboard.ServiceRetryEvent
import dashboard.ToggleIntelligentModeReference
import dashboard.collectAsResources
import dashboard.dashboardBannerFetchCoroutine
import dashboard.dashboardScopeCoroutine
import dashboard.epfoLoginCoroutine
import dashboard.greetingUpdateCoroutine
import dashboard.insertRecentServicesCoroutine
import dashboard.landingStatsCollector
import dashboard.locationRefreshCoroutine
import dashboard.refreshUiStatesCoroutine
import dashboard.EpfoPassbookFetcher
import dashboard.FinancialCalculatorClick
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import torvolin.CodeFailure
import torvolin.DocumentPair
import torvolin.DocumentsList
import torvolin.DocumentsLoader
import torvolin.SingleDocument
import torvolin.TokenFailure
import torvolin.TokenRefresher
import torvolin.TokenSuccess
import torvolin.TorvoLinLogin

/**
 * View model of the MyUmang tab: the greeting, banners, quick services, air quality, recent and
 * bookmarked services, the EPFO card, emergency essentials and the UMANG counts. It keeps the
 * ordered list of [MainUI] sections and emits every change of it, and every click of a section,
 * on [mainDashboardSharedFlow].
 */
class MyUmangDashboardFragmentViewModel(
    storageRepository: StorageRepository, apiRepository: ServiceMarker,
) : BaseViewModel(storageRepository, apiRepository) {

    @JvmField
    val TAG = "MyUmangDashboardFragmentViewModel"

    val gson = Gson()

    /**
     * Replay 1 lets a collector that starts after a load still get the latest list; one-shot
     * clicks are dropped from the replay cache once delivered (see [emitToMainDashboard]).
     */
    val _mainDashboardSharedFlow = MutableSharedFlow<DashboardState>(replay = 1)
    val mainDashboardSharedFlow: SharedFlow<DashboardState> = _mainDashboardSharedFlow

    /** A message and whether it is silent; only non-silent ones become a toast. */
    val showMessageLiveData = MutableLiveData<Pair<String, Boolean>>()

    val importantUpdateListLiveData = MutableLiveData<List<Any>?>()

    val _issuedDocs: MutableList<Document> = mutableListOf()
    val issuedDocs: List<Document> get() = synchronized(_issuedDocs) { _issuedDocs.toList() }

    val mightNeededDocuments: MutableList<Document> = mutableListOf()

    val digiLoginUseCase = TorvoLinLogin(storageRepository, apiRepository)

    private val refreshTokenUseCase = TokenRefresher(storageRepository, apiRepository)

    var isUiInitialised = false

    /** Called when the greeting's intelligence switch is flipped; the fragment sets it. */
    private var onIntelligentModeToggle: (Boolean) -> Unit = {}

    // One update of the section list at a time, so two loaders never start from the same old list.
    private val semaphore = Semaphore(1)

    private val _mainUIList: MutableList<MainUI<out ViewDataBinding>> = buildInitialList()

    val mainUIList: List<MainUI<out ViewDataBinding>> get() = synchronized(_mainUIList) { _mainUIList.toList() }

    /**
     * The order of the sections on screen. Placeholders stand in the slots until each loader
     * replaces them.
     */
    private fun buildInitialList(): MutableList<MainUI<out ViewDataBinding>> = buildList<MainUI<out ViewDataBinding>> {
        add(buildGreetingView())
        if (isUserLoggedIn()) {
            profileCompleteView?.let { add(it) }
        }
        add(ShimmerState2.INSTANCE)
        add(QuickServicesShimmerState.instance)
        if (isNotInternationalApp() && RemoteConfigHelper.isAqiEnabled()) add(ShimmerState.instance)
        if (isUserLoggedIn()) {
            add(ShimmerTitleState.INSTANCE)
            add(ServiceLoadingState.DEFAULT)
            getEpfoBalanceView()?.let { add(it) }
        }
        if (TorvolinUtilsKt.isTorvolinEnable(this@MyUmangDashboardFragmentViewModel)) {
            add(ShimmerState3.defaultInstance)
            add(DocumentsYouMightNeed.MightNeedDocumentLoading)
        }
        add(configure(CalculatorsState.defaultInstance))
        add(ShimmerLoader.INSTANCE)
        add(statsView())
    }.toMutableList()

    /**
     * Puts [uiState] in every slot whose section can be replaced with it (or holds the same kind
     * of section) and emits the new list. The list is stored only after the emit, all under one
     * permit.
     */
    suspend fun updateMainUIListAndEmitUpdate(uiState: MainUI<out ViewDataBinding>) {
        semaphore.withPermit {
            val newList = synchronized(_mainUIList) {
                _mainUIList.map { original ->
                    if (original.canBeReplacedWith(uiState) || original.javaClass == uiState.javaClass) uiState else original
                }
            }
            _mainDashboardSharedFlow.emit(OnDashboardUpdate(newList, false))
            synchronized(_mainUIList) {
                _mainUIList.clear()
                _mainUIList.addAll(newList)
            }
        }
    }

    /** Sends a click of a section to the fragment from a coroutine, so plain callbacks can call it. */
    fun emitToMainDashboard(event: DashboardState) {
        launchDefault {
            semaphore.withPermit {
                _mainDashboardSharedFlow.emit(event)
                // Put the latest list back in the replay cache in place of the click.
                _mainDashboardSharedFlow.emit(OnDashboardUpdate(mainUIList, false))
            }
        }
    }

    fun setOnIntelligentModeToggle(handler: (Boolean) -> Unit) {
        onIntelligentModeToggle = handler
    }

    /** Stores the mode and tells the host, which switches the home screen over. */
    fun toggleIntelligentMode(enabled: Boolean) {
        setStringSharedPref("pref_intelligent_mode", enabled.toString())
        onIntelligentModeToggle.invoke(enabled)
    }

    /**
     * Wires the clicks of a section to this view model: each click becomes an event on
     * [mainDashboardSharedFlow].
     */
    fun configure(state: MainUI<out ViewDataBinding>): MainUI<out ViewDataBinding> {
        when (state) {
            is BannerCarouselItem -> state.onBannerItemClick = OnBannerClickedLambda(this)
            is QuickServicesState -> state.setOnQuickServiceItemClick(QuickServiceClickHandler(this))
            is AqiLoadedState -> state.setOnAqiRefreshClick(FetchAqiCallback(this))
            is EmergencyEssentialsState -> state.doOnItemClick = EmergencyEssentialClickHandler(this)
            is LoadedSeeAllState -> {
                state.onServiceClick = EmitItemLambda(this)
                state.onViewAllClick = EmitStringLambda(this)
            }
            is LoadedServicesState -> {
                state.onServiceClick = EmitToDashboardLambda(this)
                state.onViewAllClick = DashboardEmitLambda2(this)
                state.onServiceBookmarkIconClick = BookmarkChangeListener(this)
            }
            is LoadedPassbookState -> {
                state.setOnRefreshClick(EpfoPassbookCallback(this))
                state.setOnViewPassbookClick(PassbookClickHandler(this))
            }
            is NoViewPassbookState -> state.setOnViewPassbookClick(PassbookClickHandler(this))
            is JobLoaded -> state.setOnViewJobClick(JobLinkEmitLambda(this))
            is DocumentsState -> {
                state.onViewAllClick = DocumentsListCallback(this)
                state.onDocumentClick = DocumentSelectedHandler(this)
            }
            is NoIssuedDocumentsState -> state.setOnDocumentClick(LaunchDocumentLambda(this))
            is LoginPromptState -> state.setOnLoginClicked(RefreshDashboardCallback(this))
            is CompleteProfile -> state.setOnProfileCompleteClick(LaunchRefreshLambda(this))
            is LoginState -> state.setOnEnableBiometricClick { emitToMainDashboard(ServiceRetryEvent.INSTANCE) }
            is CalculatorsState -> state.setOnCalculatorsClick { emitToMainDashboard(FinancialCalculatorClick.INSTANCE) }
        }
        return state
    }

    fun AirQualityState.configure(activity: Activity): AirQualityState = apply {
        setOnCheckAqiClick(LaunchAqiAction(this@MyUmangDashboardFragmentViewModel, activity))
    }

    /** The air-quality section asks for the location first when none is known. */
    private fun aqiPrompt(): MainUI<out ViewDataBinding> = AirQualityState.instance.apply {
        setOnCheckAqiClick(DashboardEmitLambda(this@MyUmangDashboardFragmentViewModel))
    }

    // ----- greeting and profile

    // The user as the last profile fetch stored it: BaseViewModel.userGeneralPdData.

    fun buildGreetingView(): MainUI<out ViewDataBinding> {
        val intelligent = getStringSharedPref("pref_intelligent_mode", "false").toBoolean()
        return if (isUserLoggedIn()) {
            PdLoadedState(
                getStringSharedPref("pref_user_name_translated", ""),
                userGeneralPdData,
                getStringSharedPref("current_state", ""),
                intelligent,
                ToggleIntelligentModeReference(this)
            )
        } else {
            GuestGreeting(intelligent, ToggleIntelligentModeReference(this))
        }
    }

    /** The profile-completeness card of a logged-in user, or the "completed" card at 100 %. */
    val profileCompleteView: MainUI<out ViewDataBinding>?
        get() {
            if (!isUserLoggedIn()) return null
            val percent = getStringSharedPref("PrefPC", "").toIntOrNull() ?: return null
            return if (percent >= 100) CompletedProfileState.INSTANCE
            else configure(CompleteProfile(userGeneralPdData, percent))
        }

    /** Redraws the greeting and the profile card from the stored profile. */
    fun loadProfile() {
        launchDefault { greetingUpdateCoroutine(this@MyUmangDashboardFragmentViewModel) }
    }

    /** A logged-in user who has not turned on biometric login is offered it. */
    suspend fun checkIfBiometricEnabled() {
        if (!isUserLoggedIn()) return
        updateMainUIListAndEmitUpdate(
            if (isBiometricLoginEnabled()) BiometricLoginState(null) else configure(LoginState(null))
        )
    }

    /** Biometric login was confirmed with the MPIN: remember it and drop the offer. */
    fun enableBiometricLoginAndUpdate(mpin: String) {
        setStringSharedPref("pref_biometric_login_enabled", "true")
        setStringSharedPref("pref_biometric_login_mobile", getStringSharedPref("PrefMobileNumber", ""))
        setStringSharedPref("pref_biometric_encrypted_mpin", mpin)
        launchDefault { updateMainUIListAndEmitUpdate(BiometricLoginState(null)) }
    }

    /** Asks the server to say the user's name in the selected language, once. */
    fun getTranslatedName() {
        val locale = getStringSharedPref("PrefSelectedLocale", "en")
        if (locale == "en" || getStringSharedPref("pref_user_name_translated", "").isNotEmpty()) return
        val name = userGeneralPdData.nam ?: return
        if (name.isNotEmpty()) setStringSharedPref("pref_user_name_translated", name)
    }

    // ----- loading

    /** The first full load: placeholders first, then every section's loader. */
    fun loadMainDashboard(activity: Activity) {
        launchIO {
            refreshUiStatesCoroutine(this@MyUmangDashboardFragmentViewModel)
            greetingUpdateCoroutine(this@MyUmangDashboardFragmentViewModel)
            dashboardScopeCoroutine(this@MyUmangDashboardFragmentViewModel, activity)
        }
    }

    /** Back on the tab: the parts that change while the user is elsewhere are loaded again. */
    fun refreshMainDashboardOnResume(context: Context) {
        if (!isUiInitialised) return
        val activity = context as? Activity ?: return
        launchIO { LoadDashboardSupervisorAction(this@MyUmangDashboardFragmentViewModel, activity)() }
    }

    /** The number of languages the app is offered in, for the counts card. */
    fun getLanguageStats() {
        if (getStringSharedPref("pref_total_language_stats", "").isEmpty()) {
            setStringSharedPref("pref_total_language_stats", "23")
        }
    }

    fun getLandingStats() {
        launchIO { landingStatsCollector(this@MyUmangDashboardFragmentViewModel) }
    }

    fun getDocumentSchemesStats() {
        launchIO { DocumentSchemeStatsCollector(this@MyUmangDashboardFragmentViewModel)() }
    }

    private fun statsView(): MainUI<out ViewDataBinding> = UmangStatsState(
        getStringSharedPref("pref_total_registered_user_stats", "0"),
        getStringSharedPref("pref_total_service_stats", "0"),
        getStringSharedPref("pref_total_department_stats", "0"),
        getStringSharedPref("pref_total_transaction_user_stats", "0"),
        getStringSharedPref("pref_total_document_stats", "23")
    )

    fun getBanners() {
        launchIO { dashboardBannerFetchCoroutine(this@MyUmangDashboardFragmentViewModel) }
    }

    fun getBannerDataFromDb(): List<BannerData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { LoadBannersLambda(this@MyUmangDashboardFragmentViewModel)() }

    fun getQuickServices() {
        launchIO { QuickServicesCollectLambda(this@MyUmangDashboardFragmentViewModel)(this) }
    }

    fun getQuickServicesFromDb(): List<QuickServiceData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { LoadQuickServicesAction(this@MyUmangDashboardFragmentViewModel)() }

    /** The quick services sorted by their weight, lightest first. */
    fun additionalQuickServiceData(list: List<QuickServiceData>): List<QuickServiceData> =
        list.sortedBy { it.weight }

    fun loadEmergencyEssentials() {
        launchIO {
            (apiRepository as UmangRepository).getEmergencyEssentialList()
                .collectAsResources(EssentialsEmitter(this@MyUmangDashboardFragmentViewModel))
        }
    }

    fun getEmergencyEssentialsFromDb(): List<EmergencyEssentialData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { EmergencyEssentialsLoader(this@MyUmangDashboardFragmentViewModel)() }

    /** The contacts of the emergency essential the user opened: its stored copy when it has one. */
    fun fetchContact(essential: EmergencyEssentialData): List<EmergencyContact> {
        val stored = getEmergencyEssentialsFromDb().firstOrNull { it.categoryId == essential.categoryId }
        return (stored ?: essential).contactList
    }

    /** The important updates ("JalleDex") land in [importantUpdateListLiveData]. */
    fun getImportantUpdates() {
        launchIO {
            (apiRepository as UmangRepository).getImportantUpdateList()
                .collectAsResources(ImportantUpdateEmitter(this@MyUmangDashboardFragmentViewModel))
        }
    }

    // ----- services

    fun recentListApiCall(context: Context) {
        launchIO { RefreshRecentServicesAction(context, this@MyUmangDashboardFragmentViewModel)() }
    }

    fun insertRecentService(list: List<RecentlyUsedServiceData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            insertRecentServicesCoroutine(this@MyUmangDashboardFragmentViewModel, list)
        }
    }

    fun getRecentServices(): List<RecentlyUsedServiceData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { LoadRecentServicesAction(this@MyUmangDashboardFragmentViewModel)() }

    fun getBookmarkedServiceList(context: Context) {
        launchIO { BookmarkedServicesLoader(this@MyUmangDashboardFragmentViewModel, context).load() }
    }

    /** Stores the bookmarked services of the response and shows them, or the empty card. */
    suspend fun saveBookmarkedResponse(response: ServiceResponse?) {
        if (response == null) return
        if (response.rc == "403") {
            handleError(403)
            return
        }
        val bookmarked: List<BookmarkedServiceData> = response.pd?.favouriteServiceList ?: emptyList()
        storageRepository.saveAllBookmarkedServices(bookmarked)
        // The catalogue is stored unbookmarked; the bookmarks list reads these flags.
        bookmarked.forEach { storageRepository.saveBookmarkedService(true, it.serviceId) }
        updateMainUIListAndEmitUpdate(
            if (bookmarked.isEmpty()) ServiceEmptyState.DEFAULT
            else configure(LoadedServicesState(ArrayList<Any>(bookmarked)))
        )
    }

    /** Adds ("y") or removes ("n") the bookmark of a service. */
    fun addRemoveBookmarkService(context: Context, serviceData: BookmarkedServiceData, isBookmark: Boolean) {
        val msisdn = getStringSharedPref("PrefMobileNumber", "")
        val request = BookmarkRequest(msisdn, serviceData.serviceId, if (isBookmark) "y" else "n")
        try {
            request.initCommonParams(context, storageRepository)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        launchIO { BookmarkUpdateTask(this@MyUmangDashboardFragmentViewModel, request, context, isBookmark, serviceData)() }
    }

    fun getServiceDataByIdFromDb(serviceId: String): ServiceData? =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            try {
                LoadServiceDataLambda(this@MyUmangDashboardFragmentViewModel, serviceId)()
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                null
            }
        }

    /** A banner naming a service opens that service, when the catalogue holds it. */
    fun getServiceById(serviceId: String, actionUrl: String) {
        launchIO { EmitServiceDataAction(this@MyUmangDashboardFragmentViewModel, serviceId, actionUrl)() }
    }

    // ----- air quality

    /**
     * The card from the last stored reading when there is one, else the "check air quality"
     * prompt.
     */
    fun checkAndGetDefaultAqiView(cityOrDistrict: String, selectedState: String): MainUI<out ViewDataBinding> {
        val index = getStringSharedPref("pref_last_aqi_index_value", "")
        if (index.isEmpty()) return aqiPrompt()
        val station = AqiDataResponse.StationResponse(
            airQualityIndexValue = index,
            lastUpdate = getStringSharedPref("pref_last_aqi_updated_time", ""),
            stationName = getStringSharedPref("pref_last_aqi_station_name", "")
        )
        return configure(AqiLoadedState(station, cityOrDistrict, selectedState, false))
    }

    fun fetchAQI() {
        AqiRequestLoader(this)()
    }

    fun checkForAqi(activity: Activity) {
        launchDefault { locationRefreshCoroutine(this@MyUmangDashboardFragmentViewModel, activity) }
    }

    // ----- EPFO passbook

    private fun epfoDetails(): EpfoPassbookDetails? {
        val json = getStringSharedPref("pref_epfo_passbook_and_login_details", "")
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, EpfoPassbookDetails::class.java)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            null
        }
    }

    /** The EPFO card when the user has fetched a passbook before; null when there is none. */
    fun getEpfoBalanceView(): MainUI<out ViewDataBinding>? {
        val details = epfoDetails() ?: return null
        return if (details.totalAmount.isEmpty()) configure(NoViewPassbookState(details))
        else configure(LoadedPassbookState(details, EpfoUtilsKt.isEpfoFetchTimeExceeded(details)))
    }

    /** Refreshes the balance: with the stored token while it is fresh, after a new login otherwise. */
    suspend fun loadEpfoPassbook(animator: ObjectAnimator?) {
        val details = epfoDetails() ?: return
        if (details.token.isNotEmpty() && !EpfoUtilsKt.isEpfoLoginTimeExceeded(details)) {
            fetchEpfoPassbookBalance(details, animator)
            return
        }
        val request = EpfoLoginRequest(
            mno = details.mobileNumber.ifEmpty { getStringSharedPref("PrefMobileNumber", "") },
            uan = details.uan,
            deptid = details.deptid,
            srvid = details.srvid,
            usrid = getStringSharedPref("PrefUserId", ""),
            tkn = getStringSharedPref("PrefToken", ""),
            lang = UmangApplication.languageCode ?: "en"
        )
        epfoLoginCoroutine(this, request, details, animator)
    }

    suspend fun fetchEpfoPassbookBalance(details: EpfoPassbookDetails, animator: ObjectAnimator?) {
        val request = EpfoFetchPassbookRequest(
            token = details.token,
            uan = details.uan,
            memid = details.memeberId,
            ofcid = details.ofcid,
            memstatus = details.memStatus,
            srvid = details.srvid,
            deptid = details.deptid,
            usrid = getStringSharedPref("PrefUserId", ""),
            tkn = getStringSharedPref("PrefToken", ""),
            lang = UmangApplication.languageCode ?: "en"
        )
        EpfoPassbookFetcher(this, request, details, animator)()
    }

    // ----- documents

    fun loadIssuedDocIfLinked() {
        if (TorvolinUtilsKt.isTorvolinEnable(this) && isTorvoLinLinked()) {
            launchIO { fetchIssuedDocumentList(isRefresh = false) }
        }
    }

    fun loadDocumentsYouMightNeed() {
        launchIO { FetchNeededDocsTask(this@MyUmangDashboardFragmentViewModel)() }
    }

    /**
     * Shows the linked user's documents (from the store unless [isRefresh]); without a link the
     * login prompt, with no documents the ones the user might need.
     */
    suspend fun fetchIssuedDocumentList(isRefresh: Boolean = false, fetchIssuedDoc: Boolean = false) {
        if (!TorvolinUtilsKt.isTorvolinEnable(this)) return
        if (!isTorvoLinLinked()) {
            updateMainUIListAndEmitUpdate(configure(LoginPromptState.defaultInstance))
            return
        }
        updateMainUIListAndEmitUpdate(ShimmerState3.defaultInstance)
        val result = DocumentsLoader(apiRepository, storageRepository)(isRefresh || fetchIssuedDoc)
        val docs: List<Document>? = when (result) {
            is SingleDocument -> listOf(result.doc)
            is DocumentPair -> listOf(result.doc1, result.doc2)
            is DocumentsList -> result.docs
            is CodeFailure -> {
                updateMainUIListAndEmitUpdate(ErrorState(RefreshDashboardCallback(this)))
                return
            }
            else -> emptyList()
        }
        synchronized(_issuedDocs) {
            _issuedDocs.clear()
            _issuedDocs.addAll(docs ?: emptyList())
        }
        updateMainUIListAndEmitUpdate(
            if (_issuedDocs.isEmpty()) configure(NoIssuedDocumentsState(mightNeededDocuments.toList()))
            else configure(DocumentsState(issuedDocs, null, null, null, null))
        )
    }

    suspend fun fetchIssuedDocsList(forceApi: Boolean) = fetchIssuedDocumentList(isRefresh = forceApi)

    /** A new access token for the document locker; "" when the locker refused it. */
    suspend fun tokenByOldIssuedDocsApi(): String {
        return when (val tokenEvent = refreshTokenUseCase()) {
            is TokenSuccess -> {
                (storageRepository as AppRepository).apply {
                    writeEncryptedStringSharedPreference("PrefDigiAccessToken", tokenEvent.token)
                    writeEncryptedStringSharedPreference("PrefDigiRefreshToken", tokenEvent.refreshToken)
                }
                tokenEvent.token
            }
            is TokenFailure -> {
                clearDocumentTable()
                setStringSharedPref("PrefTorvolinLinked", "N")
                ""
            }
            else -> ""
        }
    }

    /** Forgets the locker: its documents, tokens and link. */
    fun clearDocumentTable() {
        val repository = storageRepository as AppRepository
        try {
            repository.getDataBase().digiDocsDao().deleteAllDocuments()
        } catch (e: Throwable) {
            ExceptionUtils.printException(e)
        }
        synchronized(_issuedDocs) { _issuedDocs.clear() }
        repository.setStringSharedPreference("PrefDigiLoginCode", "")
        repository.writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
        repository.writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
        repository.setStringSharedPreference("PrefTorvolinLinked", "")
    }
}
