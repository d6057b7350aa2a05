/*
 * Drives the TorvoLin parts of the app: the main dashboard, the explore screen, the login and
 * signup steps, the dynamic form and the state documents list. The main dashboard is a fixed list
 * of five slots and the explore screen a list of three. Loaders fetch through apiRepository or the
 * use cases, wrap the result in a UI item whose click callbacks are set by a configure overload,
 * and pass it to an update method that swaps the matching slot and emits the whole list. Most
 * clicks only emit events on the shared flows for the screens to handle. Token refresh goes
 * through tokenByOldIssuedDocsApi, which rewrites or clears the stored TorvoLin credentials, while
 * listLock and two one-permit semaphores keep the cached lists consistent across coroutines.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import banners.BannerUtils
import com.google.gson.Gson
import app.files.launchDefault
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import states.BannerState
import ui.dashboard.events.DashboardEvents
import userdata.StateQualOccupationSaver
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.AppDataManager
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiError
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MostPopularDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.StateDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UiCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toParentCategories
import app.repository.ApiRepository
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.domain.GetIssuedDocumentsUseCase
import `in`.gov.norbelix.negd.g2c.kotlin.domain.IssueDocumentUseCase
import `in`.gov.norbelix.negd.g2c.kotlin.domain.RefreshTokenUseCase
import `in`.gov.norbelix.negd.g2c.kotlin.domain.SaveDocumentUseCase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.banners.BannersUi
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.ResponseParser
import app.files.torvoLinIsLinked
import app.files.doDigiEncrypt
import app.files.toJson
import app.ui.printException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Semaphore
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Base64
import java.util.zip.GZIPInputStream

/**
 * Its state falls into three groups: the dashboard slot lists, the cached document and category
 * lists behind them, and the event flows. Property initialisers run in declaration order, so
 * _mainUIList and the use cases are built as soon as the instance is. At that moment they call
 * torvoLinIsLinked() and read storageRepository and apiRepository.
 */
class TorvoLinViewModel {
    /**
     * Acts on an MPIN login result in a coroutine from launchIO. The first three rc codes store
     * the session in preferences and then emit PostLoginReset. Every other code only emits a
     * ShowMessageEvent, which carries rd when it is non-empty and the event's default otherwise.
     * The overload further down takes a non-null String as its second argument, so within the
     * module a call with a non-null String resolves to that one, while null or a String? value
     * comes here.
     */
    fun saveMpinLoginData(response: LoginResponse, mobileNo: String?) {
        launchIO {
            when {
                // Codes are compared ignoring case, and the branches are tried top to bottom, with
                // the first match winning. Kotlin's nullable equals returns false for a null rc,
                // so a response without a code falls through to the else branch.
                response.rc.equals("PE0018", true)
                        || response.rc.equals("PE0026", true)
                        || response.rc.equals("PE0020", true) -> {

                    // Save login response
                    val gsonDash = Gson()
                    // The Gson instance made here is also passed to StateQualOccupationSaver
                    // below. The whole response, token included, goes into the LoginResponse
                    // preference as JSON.
                    val jsonDash = gsonDash.toJson(response)
                    storageRepository.setStringSharedPreference(
                        "LoginResponse",
                        jsonDash
                    )

                    // A non-empty mobileNo from the caller wins. Only when it is null or empty is
                    // pd.generalpd.mno used, and that value goes through
                    // writeEncryptedSharePreference instead of setStringSharedPreference. If
                    // neither is available, nothing is written and any earlier PrefMobileNumber
                    // stays.
                    if (!mobileNo.isNullOrEmpty()) {
                        storageRepository.setStringSharedPreference(
                            "PrefMobileNumber",
                            mobileNo
                        )
                    } else if (response.pd != null && response.pd.generalpd != null && response.pd.generalpd.mno != null) {
                        val mNo = response.pd.generalpd.mno
                        storageRepository.writeEncryptedSharePreference(
                            "PrefMobileNumber",
                            mNo
                        )
                    }


                    // Save profile picture
                    if (response.pd != null && response.pd.generalpd != null && response.pd.generalpd.pic != null) {
                        // Each profile field in this branch is written only when pd, generalpd and
                        // the field itself are all non-null. A missing field leaves the previously
                        // stored value in place rather than clearing it.
                        storageRepository.setStringSharedPreference(
                            "PrefLocalImgUri",
                            response.pd.generalpd.pic
                        )
                    }

                    // Save name

                    if (response.pd != null && response.pd.generalpd != null && response.pd.generalpd.nam != null) {
                        storageRepository.setStringSharedPreference(
                            "PrefDigiName",
                            response.pd.generalpd.nam
                        )
                    }



                    // Gets the repository twice, once in the constructor and once as an argument,
                    // together with the full response. It runs before the token and flag writes
                    // below.
                    StateQualOccupationSaver(
                        gsonDash,
                        storageRepository
                    ).manageUserData(response, storageRepository)

                    // Save token
                    if (response.pd != null) {
                        // Guarded only by pd being non-null; tkn is passed as it is.
                        storageRepository.setStringSharedPreference(
                            "PrefToken",
                            response.pd.tkn
                        )
                    }

                    // Keep user logged in
                    storageRepository.setStringSharedPreference(
                        "PrefKeepMeLoggedIn",
                        "true"
                    )
                    // This flag, PrefKeepMeLoggedIn above and PrefShowMpinDialog below are written
                    // on every pass through this branch, whatever pd contains.
                    storageRepository.setStringSharedPreference(
                        "PrefMpinSet",
                        "true"
                    )

                    // Don't show the MPIN dialog
                    storageRepository.setStringSharedPreference(
                        "PrefShowMpinDialog",
                        "false"
                    )

                    // Save recovery option flag
                    if (response.pd != null && response.pd.generalpd != null && response.pd.generalpd.recflag != null) {
                        storageRepository.setStringSharedPreference(
                            "PrefRecoveryOptionSet",
                            response.pd.generalpd.recflag
                        )
                    }


                    // Records the day of this login as day/month/four-digit year, with two-digit
                    // day and month, in the device's default time zone and locale. The Calendar
                    // only wraps the current time, so the result equals formatting Date()
                    // directly.
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    val calendar = Calendar.getInstance()
                    calendar.setTime(Date())
                    val DateInString = sdf.format(calendar.getTime())

                    storageRepository.setStringSharedPreference(
                        "PrefRecoveryOptionPreviousDate",
                        DateInString
                    )

                    // Emitted only after every write above has been called. The flow has no
                    // replay, so this event is lost if nothing is collecting.
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginReset)
                }
                // This branch and the ones after it behave alike: rd is shown when non-null and
                // non-empty, and otherwise ShowMessageEvent is emitted with its default message.
                response.rc.equals("UBE", true)
                        || response.rc.equals("PRF", true) -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                response.rc.equals("UBL", true) -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                response.rc.equals("API0096", true)
                        || response.rc.equals("PRF", true) -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                else -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
            }
        }
    }














    private fun launchFetchIssuedDocs() {
        launchDefault {
            _mainDashboardSharedFlow.emit(DashboardEvents.FetchIssuedDocs)

        }
    }



    /**
     * Banner functions
     */

    private fun getBannerData() {
        launchIO {
            torvoLinRepository.getBannerData("4")
                .collect { response ->
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            val responseFromServer =
                                if (response.data != null &&
                                    (response.data.mRc.equals(
                                        "API0062",
                                        true
                                    ) || response.data.mRc.equals("API0064", true))
                                ) {
                                    BannerUtils.updateBannerType(
                                        response.data.mPd.bannerDataListNew ?: emptyList(),
                                        "4"
                                    )
                                    storageRepository.insertAllBanners(
                                        "4",
                                        response.data.mPd.bannerDataListNew ?: emptyList()
                                    )
                                    configure(BannerState.Loaded(response.data.mPd.bannerDataListNew ?: emptyList()))
                                } else {
                                    configure(BannerState.Loaded(bannerDataFromDb))
                                }

                            updateMainUIListAndEmitUpdate(responseFromServer)
                        }
                        else -> {
                            val responseFromServer = configure(BannerState.Loaded(bannerDataFromDb))
                            updateMainUIListAndEmitUpdate(responseFromServer)
                        }
                    }
                }
        }
    }


    private fun launchCategoriesLoading() {
        launchIO {
            updateMainUIListAndEmitUpdate(Categories.Loading)
            getCategories(refresh = true)
        }
    }

    private fun launchExploreCategoriesLoading() {
        launchIO {
            updateExploreUIListAndEmitUpdate(ExploreUI.Categories.Loading)
            getCategories(true)
        }
    }




    /**
     * Set only by getExploreCategories after a successful response. It stays null until then, and
     * a later failed fetch leaves the last parents in place.
     */
    var parentExploreCategories : List<ExploreParentCategory>? = null

        private set

    var uiInitialised = false

    var loginEn = ""

    var loginMsg : String = ""

    var createEn = ""

    var createMsg = ""

    /**
     * Created with no replay and no extra buffer. An emit with no active collector returns at once
     * and the event is dropped, while with collectors it suspends until each one has received it.
     * The login screen must therefore be collecting before it makes the calls that emit these
     * events.
     */
    private val _loginSignupEventsStateFlow: MutableSharedFlow<TorvoLinLoginSignupEvents> = MutableSharedFlow()

    val loginSignupEventsStateFlow: SharedFlow<TorvoLinLoginSignupEvents> = _loginSignupEventsStateFlow

    /**
     * Synchronous: the DAO delete runs on the caller's thread, so callers invoke it from IO
     * coroutines. It wipes the stored documents table and blanks the TorvoLin login code, both
     * tokens and the linked flag.
     */
    fun clearDocumentTable() {
        // The cast reaches the database through the concrete class. Anything thrown here, a failed
        // cast included, is only printed, and the four preference writes below still run.
        try {
            (storageRepository as StorageRepository).dataBase.digiDocsDao().deleteAllDocuments()
        }catch (t : Throwable){
            t.printStackTrace()
        }
        storageRepository.setStringSharedPreference("PrefDigiLoginCode","")
        storageRepository.writeEncryptedStringSharedPreference("PrefDigiAccessToken","")
        storageRepository.writeEncryptedStringSharedPreference("PrefDigiRefreshToken","")
        storageRepository.setStringSharedPreference("PrefTorvolinLinked","")
    }

    /**
     * Posts the login data through apiRepository.digiLogin. On success the screen gets the
     * response body as a string through TorvoLinGetData. On error the message goes out as
     * InfoMessage with an empty second field.
     */
    fun doDigiLogin(loginData: String) {
        launchIO {
            when (val a = apiRepository.digiLogin(loginData)) {
                is ApiSuccess -> {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.TorvoLinGetData(a.data.toString()))
                }
                is ApiError -> {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.InfoMessage(a.message, ""))
                }
            }
        }
    }

    /**
     * Sets these three slots to their loading placeholders. Each one still goes through the
     * serialised update, so the emissions keep a consistent order.
     */
    fun showLoading() {
        // Covers the MyDocuments, DocumentsYouMightNeed and ExploreCategories slots; the banner
        // and state documents slots keep whatever they show. Every update re-emits the full list,
        // so after the third one the emitted list holds all three placeholders.
        val loadingItems = listOf<MainUI<out ViewDataBinding>>(
            MyDocuments.MyDocumentsLoading(false),
            DocumentsYouMightNeed.MightNeedDocumentLoading,
            ExploreCategories.Loading
        )
        // Each launched update replaces only the slot that accepts its item.
        loadingItems.forEach {item ->
            launchDefault {
                updateMainUIListAndEmitUpdate(item)
            }
        }
    }

    /**
     * Retry path for the My Documents card. It shows placeholders, waits one second, then reloads
     * the whole dashboard with fetchAgain = true. Traced: loadMainDashboard passes refresh =
     * torvoLinIsLinked() and initial = true to the issued documents fetch. When TorvoLin is
     * linked, fetchAgain forces tokenByOldIssuedDocsApi before the list request; when it is not
     * linked, the slot becomes the login card instead.
     */
    private fun configure(b: MyDocuments.Failure)= b.apply {
        doOnRetryClick = {
            launchDefault {
                showLoading()
                delay(1000)
                loadMainDashboard(torvoLinIsLinked(),fetchAgain = true)
            }
        }
    }

    /**
     * Documents behind the My Documents card. Writers replace its content inside listLock, and
     * issuedDocs hands out a copy. It is refilled by fetchIssuedDocsList and updated in place by
     * addUriToDownloadedDoc.
     */
    private val _issuedDocs = mutableListOf<Document>()

    /**
     * Issued-document categories from the last successful getCategories call; they are kept when a
     * later fetch fails.
     */
    private val _categories = mutableListOf<UiCategory>()

    /**
     * Each category tap emits CategoriesClicked with that category on a new coroutine, so the code
     * that fires the callback does not wait on the flow.
     */
    private fun configure(loaded: ExploreCategories.Loaded)= loaded.apply {
        onCategoryClick = { category ->
            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.CategoriesClicked(category)) }
        }
    }

    /**
     * Retry waits one second and calls getExploreCategories, which replaces this slot with a new
     * Loaded or Failure item. No loading item is shown in between, so the failure card stays until
     * the response arrives.
     */
    private fun configure(loaded: ExploreCategories.Failure)= loaded.apply {
        doOnRetryClick = {
            launchDefault {
                delay(1000)
                getExploreCategories()
            }
        }
    }

    /**
     * Explore screen caches. Trending and newly added documents are fetched when their cache is
     * empty or on refresh, while popular documents are filled only through loadPopular. None of
     * these three lists is changed under listLock.
     */
    private val _trendingDocs = mutableListOf<Document>()

    private val _popularDocs = mutableListOf<Document>()

    private val _newAddedDocs = mutableListOf<Document>()

    /**
     * Five slots in a fixed order. Updates go through a map over this list, so its size and order
     * never change; only the item inside a slot is swapped. The first slot starts as a loading
     * placeholder when TorvoLin is linked at construction and as the login card otherwise. The
     * state documents slot starts loaded with an empty list and its callbacks already wired.
     */
    private var _mainUIList: MutableList<MainUI<out ViewDataBinding>> = mutableListOf(
        if (torvoLinIsLinked()) MyDocuments.MyDocumentsLoading(false) else getLoginRequiredView(),
        BannersUi.Loading,
        DocumentsYouMightNeed.MightNeedDocumentLoading,
        configure(StateDocuments.Loaded(emptyList())),
        ExploreCategories.Loading
    )

    /**
     * Three slots for the explore screen. They are updated the same way as _mainUIList, but
     * through updateExploreUIListAndEmitUpdate.
     */
    private var _exploreUIList : MutableList<ExploreUI<out ViewDataBinding>> = mutableListOf<ExploreUI<out ViewDataBinding>>(
        MostPopularDocuments.MostPopularLoading ,
        NewAddedDocuments.NewAddedLoading,
        TrendingDocuments.TrendingLoading
    )

    /**
     * Guards _mainUIList, _issuedDocs and _categories against reads from other threads while a
     * writer swaps their content. The public getters copy under this lock, so a caller can iterate
     * the result while updates carry on.
     */
    private val listLock = Any()

    val mainUIList :  List<MainUI<out ViewDataBinding>>

        get() = synchronized(listLock) { _mainUIList.toList() }

    val issuedDocs :  List<Document>

        get() = synchronized(listLock) { _issuedDocs.toList() }

    val categories : List<UiCategory>

        get() = synchronized(listLock) { _categories.toList() }

    /**
     * Serialises updateMainUIListAndEmitUpdate. A synchronized block cannot be used here, because
     * the update suspends on emit and Kotlin does not allow a suspension point inside a critical
     * section. With one permit, a second update waits until the first has emitted and stored its
     * list, so no update works from a stale copy.
     */
    private val semaphore = Semaphore(1)

    /**
     * Same role for the explore list. The main and explore lists use separate permits, so they can
     * be updated at the same time.
     */
    private val semaphoreExploreUpdates = Semaphore(1)

    /**
     * Replaces every slot whose current item reports it can be replaced with uiItem, then emits
     * and stores the result. If no slot accepts the item, the list is emitted unchanged. Example:
     * with items A, B, C, D, E where only C accepts the new item X, the emitted and stored list is
     * A, B, X, D, E.
     */
    internal suspend fun updateMainUIListAndEmitUpdate(uiItem: MainUI<out ViewDataBinding>) {
        semaphore.acquire()
        try {
            val a = _mainUIList.map { b-> if (b.canBeReplacedWith(uiItem)) uiItem
            else b }
            // The emit comes before the stored list is swapped, so a mainUIList read while a
            // collector is slow still returns the previous items. With replay = 1, the emit
            // suspends only while a collector is behind.
            _mainDashboardSharedFlow.emit(MainDashboardEvent.UIList(a))
            synchronized(listLock) {
                _mainUIList.clear()
                _mainUIList.addAll(a)
            }

        }finally {
            semaphore.release()
        }
    }

     /**
      * Mirrors the main update but assigns a fresh list instead of refilling under listLock. There
      * is no public getter for this list, so only this method and loadExploreDashboard read it.
      */
     internal suspend fun updateExploreUIListAndEmitUpdate(uiItem: ExploreUI<out ViewDataBinding>) {
        semaphoreExploreUpdates.acquire()
        try {
            val a = _exploreUIList.map { b -> if (b.canBeReplacedWith(uiItem)) uiItem
            else b }
            _exploreDashboardSharedFlow.emit(ExploreDashboardEvent.UIList(a))
            _exploreUIList = a.toMutableList()
        }finally {
            semaphoreExploreUpdates.release()
        }
    }

    /**
     * Returns a Deferred on viewModelScope that yields the issued documents list. It yields null
     * when no access token is stored or when the request ends in ApiError. The lambda lets the
     * repository call tokenByOldIssuedDocsApi, which can change the stored tokens and the
     * dashboard.
     */
    fun getIssuedDocsAsync(): Deferred<List<Document>?> {
        return viewModelScope.async(Dispatchers.IO) {
            val refreshToken =
                storageRepository.getEncryptedStringPreference("PrefDigiAccessToken") ?: return@async null
            when (val a = apiRepository.fetchIssuedDocsList(refreshToken) { tokenByOldIssuedDocsApi() }) {
                is ApiSuccess -> {
                  a.data
                }

                is ApiError -> {
                    null
                }
            }
        }
    }

    /**
     * Built with the instance, in this order, because the two use cases below take
     * refreshTokenUseCase. The issue and save use cases therefore share one refresh instance with
     * tokenByOldIssuedDocsApi.
     */
    val refreshTokenUseCase = RefreshTokenUseCase(storageRepository, apiRepository)

    val issueDocumentUseCase = IssueDocumentUseCase(apiRepository, storageRepository, refreshTokenUseCase)

    private val getIssuedDocumentsUseCase = GetIssuedDocumentsUseCase(apiRepository, storageRepository)

    private val saveDocumentUseCase = SaveDocumentUseCase(refreshTokenUseCase, storageRepository, apiRepository)

    /**
     * Reverses Base64-then-gzip encoding: it decodes the Base64 text, gunzips it and reads the
     * result as UTF-8 line by line. readLine drops line breaks, so gzip content of "a\nb" comes
     * back as "ab". An empty string is returned unchanged. Text that is not valid Base64 throws
     * IllegalArgumentException, and data that is not gzip throws an IOException.
     */
    fun decompress(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        val decoded = Base64.getDecoder().decode(str)
        val bis = ByteArrayInputStream(decoded)
        val gis = GZIPInputStream(bis)
        val br = BufferedReader(InputStreamReader(gis, "UTF-8"))
        var line: String?
        var outStr = ""
        br.use {
            while (br.readLine().also { line = it } != null) {
                outStr += line
            }
        }
        return outStr
    }

    /**
     * replay = 1 keeps the last event. A collector that subscribes later, for example after a
     * configuration change, immediately gets whatever explore event was emitted last.
     */
    private val _exploreDashboardSharedFlow = MutableSharedFlow<ExploreDashboardEvent>(replay = 1)

    val exploreDashboardSharedFlow : SharedFlow<ExploreDashboardEvent> = _exploreDashboardSharedFlow

    /**
     * Same replay rule for the main dashboard. Because any event type is replayed, the cached
     * value can be a one-off event such as Logout or a click event, not only a UIList.
     */
    internal val _mainDashboardSharedFlow = MutableSharedFlow<MainDashboardEvent>(replay = 1)

    val mainDashboardSharedFlow : SharedFlow<MainDashboardEvent> = _mainDashboardSharedFlow

    internal val _dynamicFormScreenEventsStateFlow : MutableSharedFlow<DynamicFormEvent> = MutableSharedFlow()

    val dynamicFormScreenEventsStateFlow : SharedFlow<DynamicFormEvent> = _dynamicFormScreenEventsStateFlow

    private val _categoriesScreenEventsStateFlow : MutableStateFlow<CategoriesEvent> = MutableStateFlow(CategoriesEvent.Idle)

    val categoriesScreenEventsStateFlow : StateFlow<CategoriesEvent> = _categoriesScreenEventsStateFlow

    /**
     * No replay: document ready, loading and error events reach only the collectors active at the
     * moment saveDocument emits them.
     */
    private val _myDocumentsScreenEventsSharedFlow : MutableSharedFlow<TorvoLinUiEvent> = MutableSharedFlow()

    val myDocumentsScreenEventsSharedFlow : SharedFlow<TorvoLinUiEvent> = _myDocumentsScreenEventsSharedFlow

    /**
     * Carries the results of getDocumentsForState, with the same no-replay rule.
     */
    internal val _stateDocsSharedFlow : MutableSharedFlow<StateDocsEvent> = MutableSharedFlow()

    val stateDocsSharedFlow : SharedFlow<StateDocsEvent> = _stateDocsSharedFlow

    /**
     * Blocks the calling thread until getAllBanners returns on the IO dispatcher. runBlocking
     * keeps the viewModelScope context with IO as the dispatcher, so a call from the main thread
     * holds that thread for the whole read.
     */
    internal fun getBannerDataFromDb(): List<BannerData> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            storageRepository.getAllBanners("4")
        }
    }

    /**
     * Collects the banner flow on viewModelScope, so every emission from fetchDashboardBannerList
     * updates the banner slot again. On ApiError the stored banners are used instead, and a
     * Failure item is shown only when none are stored.
     */
    internal fun getBanners() {
        viewModelScope.launch {
            apiRepository.fetchDashboardBannerList("4").collect{
                when(it){
                    is ApiSuccess -> {
                        configure(BannersUi.Loaded(it.data)).let {
                            updateMainUIListAndEmitUpdate(it)
                        }
                    }
                    is ApiError -> {
                        storageRepository.run {
                            val data = getAllBanners("4")
                            if (data.isEmpty())
                                updateMainUIListAndEmitUpdate(BannersUi.Failure)
                            else
                                configure(BannersUi.Loaded(data)).let { uiItem ->
                                    updateMainUIListAndEmitUpdate(uiItem)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves issued-document categories, fetching only when refresh is true or nothing is cached;
     * otherwise it emits the cached copy with false as the second argument. A fetch first emits
     * LoadingCategories. On success the cache is replaced and a copy is emitted; on error
     * FailedCategories carries the message and the old cache stays.
     */
    fun getCategories(refresh: Boolean = false) {
        launchIO {
            if (refresh || _categories.isEmpty()) {
                _mainDashboardSharedFlow.emit(MainDashboardEvent.LoadingCategories)
                when (val a = apiRepository.getIssuedDocCategories()) {
                    is ApiSuccess -> {
                        synchronized(listLock) {
                            _categories.clear()
                            _categories.addAll(a.data)
                        }
                        // categories is the getter, so the event holds a snapshot that later
                        // refreshes do not change.
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.CategoriesLoaded(categories))
                    }
                    is ApiError -> {
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.FailedCategories(a.message))
                    }
                }
            } else
                _mainDashboardSharedFlow.emit(MainDashboardEvent.CategoriesLoaded(categories, false))
        }
    }

    private fun configure(uiCategory: Categories.Loaded)= uiCategory.apply {
        onViewAllClick = {
            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.AllCreatedDocuments) }
        }
        onViewDocumentClick = {item->
            launchDefault  { _mainDashboardSharedFlow.emit(MainDashboardEvent.CreateCategoryDocument(item)) }
        }
    }

    /**
     * Supplied as the token callback to the issued documents calls, and also called directly when
     * a fresh token is needed. Success stores the returned token under both the access and refresh
     * keys and emits TokenRefreshed. Failure blanks the refresh token, access token, linked flag
     * and login code, then emits SessionExpired. Whatever the outcome, the result's token is
     * returned to the caller.
     */
    internal suspend fun tokenByOldIssuedDocsApi() : String {
        val a = refreshTokenUseCase.invoke()
        when (a) {
            is RefreshTokenUseCase.Result.Success -> {
                storageRepository.writeEncryptedStringSharedPreference("PrefDigiAccessToken", a.token)
                storageRepository.writeEncryptedStringSharedPreference("PrefDigiRefreshToken", a.token)
                _mainDashboardSharedFlow.emit(MainDashboardEvent.TokenRefreshed)
            }
            is RefreshTokenUseCase.Result.Failure -> {
                storageRepository.writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                storageRepository.setStringSharedPreference("PrefTorvolinLinked", "")
                storageRepository.setStringSharedPreference("PrefDigiLoginCode", "")
                storageRepository.writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                _mainDashboardSharedFlow.emit(MainDashboardEvent.SessionExpired(a.message))
            }
            is RefreshTokenUseCase.Result.Error -> {
                // Codes in this set log the user out completely. Any other code only drops the
                // TorvoLin session: cached documents and tokens are cleared, linked is set to
                // "N", and the login card is shown.
                when (a.code) {
                    in setOf("DGL0001", "DGL0116") -> {
                        // logoutUser starts its own coroutine, so its table wipe and Logout event
                        // may happen after the LoginFailed emit below.
                        logoutUser((storageRepository as StorageRepository).mContext)
                    }
                    else -> {
                        clearDocumentTable()
                        storageRepository.writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                        storageRepository.writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                        storageRepository.setStringSharedPreference("PrefTorvolinLinked", "N")
                        updateMainUIListAndEmitUpdate(getLoginRequiredView())
                    }
                }
                // Emitted after either path. The flag is true only for code DGL0016, which falls
                // into the else branch above; DGL0001 or DGL0116 produce LoginFailed with false.
                _mainDashboardSharedFlow.emit(MainDashboardEvent.LoginFailed(a.message , a.code == "DGL0016"))
            }
        }
        return a.token
    }

    /**
     * Fire and forget: it returns at once and runs the fetch on a coroutine from launchIO, so
     * several calls can overlap. Their slot updates still pass through the semaphore one at a
     * time.
     */
    fun fetchIssuedDocsListAsync(refresh : Boolean, initial: Boolean = false, fetchAgain : Boolean = false) {
        launchIO { fetchIssuedDocsList(refresh, initial, fetchAgain) }
    }

    /**
     * Decides what the My Documents slot shows, with refresh carrying whether TorvoLin is linked.
     * When unlinked, the login card is put in the first slot unless it is already there. When
     * linked, a token refresh runs first if fetchAgain is set or no refresh token is stored. The
     * list is then loaded only when initial is set or no documents are cached; otherwise the
     * current card is kept.
     */
    private suspend fun fetchIssuedDocsList(refresh: Boolean, initial: Boolean = false, fetchAgain: Boolean = false) {
        if (refresh) {
            // A null or an empty stored refresh token both count as having no token.
            val needTokenNow = fetchAgain || storageRepository.getEncryptedStringPreference(
                "PrefDigiRefreshToken","").isNullOrEmpty()
            if  (needTokenNow) {
                updateMainUIListAndEmitUpdate(MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1))
                tokenByOldIssuedDocsApi()
            }
        } else {
            // Checks only the first slot, which is where the My Documents item sits in
            // _mainUIList.
            if (mainUIList.isNotEmpty() && mainUIList.first() is MyDocuments.LoginRequired)
                return
            updateMainUIListAndEmitUpdate(getLoginRequiredView())
            return
        }
        // Example: saveDocument calls this with initial = false. With three documents cached it
        // stops here; with none cached it loads them.
        val shouldLoad = initial || _issuedDocs.isEmpty()
        if (!shouldLoad) return
        // The loading placeholder gets true when exactly one document is cached.
        updateMainUIListAndEmitUpdate(MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1))
        // The use case receives the initial and fetchAgain flags and the same token callback. Its
        // result shape picks the card: one, two or many documents each get their own layout, and
        // the cache is replaced with exactly the documents shown.
        when (val a = getIssuedDocumentsUseCase.invoke(initial, fetchAgain) { tokenByOldIssuedDocsApi() }) {
            is GetIssuedDocumentsUseCase.Result.OneDoc -> {
                val uiItem = configure(MyDocuments.Documents.OnlyOneDoc(doc = a.doc))
                synchronized(listLock) {
                    _issuedDocs.clear()
                    _issuedDocs.add(a.doc)
                }
                updateMainUIListAndEmitUpdate(uiItem)
            }
            is GetIssuedDocumentsUseCase.Result.TwoDocs -> {
                val uiItem = configure(MyDocuments.Documents.OnlyTwoDoc(doc1 =  a.doc1,doc2 =  a.doc2))
                synchronized(listLock) {
                    _issuedDocs.clear()
                    _issuedDocs.add(a.doc1)
                    _issuedDocs.add(a.doc2)
                }
                updateMainUIListAndEmitUpdate(uiItem)
            }
            is GetIssuedDocumentsUseCase.Result.ManyDocs -> {
                val uiItem = configure(MyDocuments.Documents.ManyDocs(docs =  a.docs))
                synchronized(listLock) {
                    _issuedDocs.clear()
                    _issuedDocs.addAll(a.docs)
                }
                updateMainUIListAndEmitUpdate(uiItem)
            }
            is GetIssuedDocumentsUseCase.Result.NoDocs -> {
                // NoDocuments is a single shared instance, so its two callbacks are reassigned on
                // each pass.
                val uiItem = MyDocuments.NoDocuments.apply {
                    onExploreClick = {launchDefault{_mainDashboardSharedFlow.emit(MainDashboardEvent.CreateDocuments)}}
                    onLogoutClick = { launchDefault {_mainDashboardSharedFlow.emit(MainDashboardEvent.Logout)}}
                }
                updateMainUIListAndEmitUpdate(uiItem)
            }
            is GetIssuedDocumentsUseCase.Result.Failure -> {
                updateMainUIListAndEmitUpdate(configure(MyDocuments.Failure(a.reason)))
            }
        }
    }

    internal fun loadDocumentsYouMightNeed() {
        launchIO {
            when(val a = apiRepository.fetchNeededDocuments()) {
                is ApiSuccess -> {
                        val uiItem = a.data.map {doc ->
                            issuedDocs.firstOrNull { it.doctype == doc.doctype && it.orgid == doc.orgid } ?: doc.toDocument()
                        }.run {
                            DocumentsYouMightNeed.Documents(this).apply {
                                doOnClick = { _,link ->
                                    launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.OpenHelper(link)) }
                                }
                                onExploreClick = {
                                    launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.RefreshData) }
                                }
                            }
                        }

                    updateMainUIListAndEmitUpdate(uiItem)
                    }
                is ApiError -> {
                    // The failure card's retry emits Loading and runs this method again. The card
                    // itself stays until the new result replaces it.
                    DocumentsYouMightNeed.Failed(a.message).apply {
                        doOnRetryClick = {
                            launchDefault {
                                _mainDashboardSharedFlow.emit(MainDashboardEvent.Loading)
                                loadDocumentsYouMightNeed()
                            }
                        }
                        onExploreClick = {
                            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.RefreshData) }
                        }
                    }.let { updateMainUIListAndEmitUpdate(it) }
                }
            }
        }
    }

    /**
     * Feeds the dynamic form screen: Loading first, then the fields or the error message. The
     * request sends the orgid argument rather than the document's own orgid, along with the
     * document's doctype and name.
     */
    fun getParametersForDocument(orgid : String, document: Document){
        launchIO {
            _dynamicFormScreenEventsStateFlow.emit(DynamicFormEvent.Loading)
                when(val a = apiRepository.fetchParameterForDocument(orgid, document.doctype, document.name)){
                    is ApiSuccess -> {
                            _dynamicFormScreenEventsStateFlow.emit(DynamicFormEvent.Fields(a.data))
                    }
                    is ApiError -> {
                        _dynamicFormScreenEventsStateFlow.emit(DynamicFormEvent.Error(a.message))
                    }
                }

        }
    }

    /**
     * Builds a new instance on each call. Its click emits LaunchTorvoLin.
     */
    private fun getLoginRequiredView() = MyDocuments.LoginRequired {
        launchDefault {
            _mainDashboardSharedFlow.emit(MainDashboardEvent.LaunchTorvoLin)
        }
    }

    /**
     * Runs in the caller's coroutine. It first emits the explore list as it stands, then awaits
     * the issued documents step inline, with refresh set to the linked state. Trending and newly
     * added documents then start their own coroutines and use their caches, while most popular is
     * updated inline from _popularDocs.
     */
    suspend fun loadExploreDashboard() {
        _exploreDashboardSharedFlow.emit(ExploreDashboardEvent.UIList(_exploreUIList))
        fetchIssuedDocsList(torvoLinIsLinked() , initial = false, fetchAgain = false)
        loadTrendingDocuments()
        loadNewlyAddedDocs()
        loadMostPopularDocuments()
    }

    /**
     * Both branches yield a configured item, so in either case the when expression feeds exactly
     * one update to the explore categories slot.
     */
    internal fun getExploreCategories() {
        launchIO {
            when (val a = apiRepository.getExploreDocuments()) {
                is ApiSuccess -> {
                    // Keeps the mutable parent list for later reads through
                    // parentExploreCategories; the same list instance goes into the Loaded item.
                    val parents = a.data.toParentCategories().toMutableList()
                    parentExploreCategories = parents
                    configure(ExploreCategories.Loaded(parents))
                }
                is ApiError -> {
                    configure(ExploreCategories.Failure(a.message))
                }
            }.let {
                updateMainUIListAndEmitUpdate(it)
            }
        }
    }

    /**
     * Makes no network call: it shows whatever loadPopular has put into _popularDocs, which may be
     * empty.
     */
    private suspend fun loadMostPopularDocuments() {
        val documents = MostPopularDocuments.Documents(_popularDocs)
        documents.doOnClick = { document, shouldFetch ->
            launchIO {
                _mainDashboardSharedFlow.emit(MainDashboardEvent.FetchDocument(document, shouldFetch))
            }
        }
        updateExploreUIListAndEmitUpdate(documents)
    }

    /**
     * Fetches newly added documents when refresh is set or the cache is empty, then shows the
     * cache. On error the failure item is shown and the method stops, leaving the cache as it was.
     */
    private fun loadNewlyAddedDocs(refresh: Boolean = false) {
        fun newAddedDocsState(documents : List<Document>) : NewAddedDocuments.Documents {
            return NewAddedDocuments.Documents(documents).apply {
                doOnClick ={ document, shouldFetch ->
                    launchIO {
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.FetchDocument(document, shouldFetch))
                    }
                }
            }
        }

        launchIO {
            if (refresh || _newAddedDocs.isEmpty()) {
                when (val a = apiRepository.getNewAddedDocuments(null)){
                    is ApiSuccess -> {
                        _newAddedDocs.clear()
                        _newAddedDocs.addAll(a.data)
                    }
                    is ApiError -> {
                        updateExploreUIListAndEmitUpdate(NewAddedDocuments.Failure(a.message))
                        return@launchIO
                    }
                }
            }
            updateExploreUIListAndEmitUpdate(newAddedDocsState(_newAddedDocs))
        }
    }

    /**
     * Same pattern as loadNewlyAddedDocs, for trending documents and the trending slot.
     */
    private fun loadTrendingDocuments(refresh : Boolean = false) {
        fun trendingDocsState(documents : List<Document>) : TrendingDocuments.Documents {
            return TrendingDocuments.Documents(documents).apply {
                doOnCLick = { document, shouldFetch ->
                    launchIO {
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.FetchDocument(document, shouldFetch))
                    }
                }
            }
        }

        launchIO {
            if (refresh || _trendingDocs.isEmpty()) {
                when (val a = apiRepository.getTrendingDocuments(null)){
                    is ApiSuccess -> {
                        _trendingDocs.clear()
                        _trendingDocs.addAll(a.data)
                    }
                    is ApiError -> {
                        updateExploreUIListAndEmitUpdate(TrendingDocuments.Failure(a.message))
                        return@launchIO
                    }
                }
            }
            updateExploreUIListAndEmitUpdate(trendingDocsState(_trendingDocs))
        }
    }

    /**
     * Starts the five dashboard loads one after another. Each is a non-suspending call that puts
     * its work on launchIO or viewModelScope.launch and returns, so the loads run side by side and
     * each fills its own slot whenever its response comes. refresh is the linked state, and
     * fetchAgain is passed on to the issued documents fetch.
     */
    fun loadMainDashboard(refresh : Boolean, fetchAgain: Boolean = false) {
        launchIO {
                supervisorScope {
                    getBanners()
                    fetchIssuedDocsListAsync(refresh, initial = true, fetchAgain)
                    loadDocumentsYouMightNeed()
                    getCategories(true)
                    getExploreCategories()
                }
        }
    }

    /**
     * Fills the popular cache only while it is empty. Example: a first call with five documents
     * stores them, a later call with seven is ignored, and loadMostPopularDocuments keeps showing
     * the five.
     */
    fun loadPopular(popular: List<Document>) {
        if (_popularDocs.isEmpty()) {
            _popularDocs.addAll(popular)
        }
    }

    /**
     * Runs clearDocumentTable and then emits Logout for the screen to act on, both on one IO
     * coroutine.
     */
    fun logoutUser(context: Context) {
        launchIO {
            clearDocumentTable()
            _mainDashboardSharedFlow.emit(MainDashboardEvent.Logout)
        }
    }

    /**
     * Copies both TorvoLin tokens from AppDataManager when this repository has no access token
     * stored. The refresh token is copied too, even if one is already present here. Any exception
     * is printed and swallowed, leaving the tokens as they were.
     */
    fun restoreTokens() {
        try {
            val a = storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "")
            if (a.isNullOrEmpty() && AppDataManager.appDataManager != null) {
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiAccessToken",
                    AppDataManager.appDataManager.getEncryptedStringPreference(
                        "PrefDigiAccessToken",
                        ""
                    ))
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiRefreshToken",
                    AppDataManager.appDataManager.getEncryptedStringPreference(
                        "PrefDigiRefreshToken",
                        ""
                    ))
            }
        } catch (ex: Exception) {
            ex.printException()
        }
    }

    /**
     * Rewrites the uri of each cached document whose uri equals downloadUri. Example: with
     * documents whose uris are a, b, a and downloadUri a, the first and third get the new uri;
     * with no match the list is unchanged.
     */
    fun addUriToDownloadedDoc(downloadUri : String, uri: String){
        synchronized(listLock) { _issuedDocs.replaceAll { if (it.uri == downloadUri) it.copy(uri = uri) else it } }
    }

    /**
     * Downloads or stores a document through saveDocumentUseCase and refreshes the My Documents
     * card. When nothing is cached, the issued list is loaded first, inline, so the card can be
     * rebuilt from it afterwards. Each outcome is reported twice: to the My Documents screen flow
     * and to the main dashboard flow.
     */
    fun saveDocument(document: Document) {
            launchIO {
                if (_issuedDocs.isEmpty()){
                    fetchIssuedDocsList(torvoLinIsLinked())
                }
                _mainDashboardSharedFlow.emit(MainDashboardEvent.Loading)
                when (val a = saveDocumentUseCase.invoke(document)) {
                    is SaveDocumentUseCase.Result.Success -> {
                        addUriToDownloadedDoc(a.doc.uri, a.uri)
                        // The card is rebuilt when one or two documents are cached; with more,
                        // only when the saved document's name matches the first or second entry.
                        // Example: four cached documents and a match on the fourth update the
                        // cache but leave the card as it was.
                        if (_issuedDocs.size == 1) {
                            val uiItem = configure(MyDocuments.Documents.OnlyOneDoc(doc = issuedDocs[0]))
                            updateMainUIListAndEmitUpdate(uiItem)
                        } else if (_issuedDocs.size == 2) {
                            val uiItem = configure(MyDocuments.Documents.OnlyTwoDoc(doc1 = issuedDocs[0],doc2 = issuedDocs[1]))
                            updateMainUIListAndEmitUpdate(uiItem)
                        } else if (issuedDocs.size >= 2 && (a.doc.name == issuedDocs[0].name || a.doc.name == issuedDocs[1].name)) {
                            val uiItem = configure(MyDocuments.Documents.ManyDocs(docs = issuedDocs))
                            updateMainUIListAndEmitUpdate(uiItem)
                        }
                        // The screen event carries the document with its new uri, while
                        // DocumentDownloaded below gets a.doc as the use case returned it.
                        _myDocumentsScreenEventsSharedFlow.emit(
                            TorvoLinUiEvent.DocumentReadyEvent(
                                a.doc.copy(uri = a.uri)
                            )
                        )
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.DocumentDownloaded(a.doc))
                    }
                    is SaveDocumentUseCase.Result.Error -> {
                        _myDocumentsScreenEventsSharedFlow.emit(TorvoLinUiEvent.LoadingEvent(a.msg))
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.ShowError(msg = a.msg))
                    }
                    is SaveDocumentUseCase.Result.Failure -> {
                        _myDocumentsScreenEventsSharedFlow.emit(TorvoLinUiEvent.ErrorEvent)
                        _mainDashboardSharedFlow.emit(MainDashboardEvent.ShowError(resId = R.string.failed))
                    }
                }

        }
    }

    /**
     * Starts a sign-in with mode "app", building and encrypting the request inside the coroutine.
     * Success needs a parsed response with rs "S" and rc "DGL0000", compared ignoring case. A
     * parse that returns null, any other pair, or an ApiError all emit PreLoginInitFailed.
     */
    fun doSignInInit(context: Context) {
        launchIO {
            val requestBuilder = LoginRequest()
            requestBuilder.init(context, storageRepository)
            requestBuilder.mode = "app"

            val jsonString = requestBuilder.toJson()
            val en = doDigiEncrypt(jsonString)
            when (val a = apiRepository.torvolinSignInInit(jsonString, en)){
                is ApiError -> {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                }
                is ApiSuccess -> {
                    // a.data is cast to String, so any other type throws ClassCastException inside
                    // the coroutine.
                    val response = ResponseParser.getNormalResponseClass(
                        a.data as String,
                        TorvoLinInitResponse::class.java
                    , 1)
                    if (response != null && response.mRs.equals("S", ignoreCase = true) && response.mRc.equals("DGL0000", ignoreCase = true)) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitSuccess(response))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                    }
                }
            }

        }
    }

    /**
     * Same flow as doSignInInit but with mode "appdigi", and the request is built and encrypted on
     * the caller's thread before the coroutine starts.
     */
    fun doLoginInit(context: Context) {
        val requestBuilder = LoginRequest()
        requestBuilder.init(context, storageRepository)
        requestBuilder.mode = "appdigi"

        val jsonString = requestBuilder.toJson()
        val en = doDigiEncrypt(jsonString)
        launchIO {
            when (val a = apiRepository.torvolinSignInInit(jsonString, en)){
                is ApiError -> {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                }
                is ApiSuccess -> {
                    val response = ResponseParser.getNormalResponseClass(
                        a.data as String,
                        TorvoLinInitResponse::class.java
                        , 1)
                    if (response != null && response.mRs.equals("S", ignoreCase = true) && response.mRc.equals("DGL0000", ignoreCase = true)) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitSuccess(response))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                    }
                }
            }

        }
    }

    /**
     * Status "S", in any case, hands the payload to doDigiLogin, which launches its own request;
     * any other status shows rd as InfoMessage.
     */
    fun handleDigiLoginResponse(loginResponseString: String, status: String, rd: String) {
        launchIO {
            if (status.equals("S", ignoreCase = true)) {
                doDigiLogin(loginResponseString)
            } else {
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.InfoMessage(rd, ""))
            }
        }
    }

    /**
     * Stores the full response as JSON in encrypted preferences under the caller's key. Unlike the
     * overload above, it emits no event.
     */
    internal fun saveMpinLoginData(response: LoginResponse, key: String) {
        launchIO {
            storageRepository.writeEncryptedStringSharedPreference(key, response.toJson())
        }
    }

    /**
     * Wires the document card callbacks. Logout, menu and view-all only emit events, and the menu
     * shows the document's description as Info.
     */
    private fun configure(documents: MyDocuments.Documents) = documents.apply {
        onLogoutClick = {
            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.Logout) }
        }
        doOnMenuClick = { doc, _ ->
            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.Info(infoMsg = doc.description)) }
        }
        // shouldFetch true routes to saveDocument, which fetches and stores the file; false opens
        // the document straight from the uri it already holds.
        doOnDocumentClick = { doc, shouldFetch ->
            launchDefault {
                if (shouldFetch)
                    saveDocument(doc)
                else
                    _mainDashboardSharedFlow.emit(MainDashboardEvent.OpenDocument(docUri = doc.uri))
            }
        }
        onViewAllClick =  { launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.AllIssuedDocuments) }}

    }

    /**
     * Emits Loading, then runs issueDocumentUseCase. Success asks the screen to launch the
     * document with which = 0, a failure reason goes out as Info, and an error message goes out as
     * ShowError.
     */
    fun issueDocument(issued: Boolean = false){
        launchIO {
            _mainDashboardSharedFlow.emit(MainDashboardEvent.Loading)
            when (val a = issueDocumentUseCase.invoke(issued)) {
                is IssueDocumentUseCase.Result.Success -> {
                    _mainDashboardSharedFlow.emit(MainDashboardEvent.DocumentLaunching(which = 0))
                }
                is IssueDocumentUseCase.Result.Failure -> {
                    _mainDashboardSharedFlow.emit(MainDashboardEvent.Info(a.reason))
                }
                is IssueDocumentUseCase.Result.Error -> {
                    _mainDashboardSharedFlow.emit(MainDashboardEvent.ShowError(msg = a.message))
                }
            }
        }
    }

    fun onSearchClick() {
        launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.SearchClicked) }
    }

    /**
     * Posts on the explore flow, unlike onSearchClick and onBellClick, which post on the main
     * dashboard flow.
     */
    fun onExploreSearchClick() {
        launchDefault { _exploreDashboardSharedFlow.emit(ExploreDashboardEvent.SearchClicked) }
    }

    private fun configure(uiCategory: ExploreUI.Categories.Loaded) = uiCategory.apply {
        onViewAllClick = {
            launchDefault { _exploreDashboardSharedFlow.emit(ExploreDashboardEvent.AllExploreCategories) }
        }
        onViewDocumentClick = { uiCat:CategoryItem->
                launchDefault { _exploreDashboardSharedFlow.emit(ExploreDashboardEvent.CreateExploreDashboard(uiCat)) }
        }
    }

    fun onBellClick() {
        launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.BellClicked) }
    }

    /**
     * Waits 50 ms before fetching, then sends Loaded or Failed on the state docs flow. stateId
     * must parse as an Int; text such as "12a" throws NumberFormatException inside the coroutine,
     * so no event is sent.
     */
    fun getDocumentsForState(stateId: String) {
        launchIO {
            delay(50)
            when(val a = apiRepository.fetchDocsForState(stateId.toInt())) {
                is ApiSuccess -> {
                    _stateDocsSharedFlow.emit(StateDocsEvent.Loaded(a.data))
                }
                is ApiError -> {
                    _stateDocsSharedFlow.emit(StateDocsEvent.Failed(a.message))
                }
            }
        }
    }

    /**
     * Used once, on the StateDocuments item in _mainUIList. A single-state tap emits OpenState,
     * and the view-all tap emits AllStatesDocs with the given states.
     */
    private fun configure(b_: StateDocuments.Loaded) = b_.apply {
        onStateClick = { state ->
            launchDefault {
                _mainDashboardSharedFlow.emit(MainDashboardEvent.OpenState(state))
            }
        }
        onALlClick = { states ->
            launchDefault {
                _mainDashboardSharedFlow.emit(MainDashboardEvent.AllStatesDocs(states))
            }
        }
    }

    /**
     * Applied to every loaded banner item in getBanners, whether the banners came from the network
     * or from storage.
     */
    private fun configure(b_: BannersUi.Loaded) = b_.apply {
        onBannerItemClick = { banner ->
            launchDefault { _mainDashboardSharedFlow.emit(MainDashboardEvent.BannerDetail(banner)) }
        }
    }
}
