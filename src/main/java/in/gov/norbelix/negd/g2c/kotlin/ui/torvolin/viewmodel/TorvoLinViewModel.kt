/*
 * Drives a main dashboard and an explore dashboard by keeping ordered lists of UI states and
 * pushing list snapshots through replaying shared flows. Loaders fetch issued documents, banners,
 * categories and explore lists on IO coroutines, then hand each result to
 * updateMainUIListAndEmitUpdate or updateExploreUIListAndEmitUpdate. Those two methods swap the
 * new item into every slot that reports it can be replaced, emit the result and then store it. The
 * issued-document list and the main UI list are guarded by listLock, and their getters return
 * copies, while two one-permit semaphores serialise the list updates. Token refresh outcomes are
 * written to encrypted preferences, and the configure extensions turn card clicks into events on
 * the dashboard flows.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel

import app.torvolin.coroutines.DocumentsResult
import app.torvolin.coroutines.stateDocsLoader
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.files.launchDefault
import app.files.launchIO
import app.api.ApiSuccess
import app.files.digiLockerIsLinked
import app.files.toJson
import app.files.doDigiEncrypt
import app.repository.ServiceMarker
import repository.StorageRepository
import app.repository.AppRepository
import app.ui.ExceptionUtils
import banner.LoadedState
import banner.ShimmerState
import torvolin.DocumentsFetcher
import torvolin.DocumentDownloader
import torvolin.PullDocumentUseCase
import torvolin.CodeFailure
import torvolin.DocumentsList
import torvolin.DocumentsEmpty
import torvolin.RefreshIssuedDocUseCase
import torvolin.TokenError
import torvolin.DocumentsLoader
import torvolin.OutcomeFailure
import torvolin.OutcomeDocuments
import torvolin.OutcomeEmpty
import torvolin.OutcomeSingle
import torvolin.OutcomePair
import torvolin.TokenFailure
import torvolin.TokenSuccess
import torvolin.TokenRefresher
import torvolin.SingleDocument
import torvolin.DocumentPair
import app.torvolin.handlers.UICategory
import events.AllStatesClickEvent
import events.BannerClickEvent
import events.BellClickEvent
import events.CategoryDocumentClickEvent
import events.CategoryViewAllClickEvent
import app.torvolin.coroutines.RefreshTokenEvent as DashboardEvent
import app.torvolin.coroutines.DashboardEvent as ExploreDashboardEvent
import events.DashboardLogoutEvent
import app.torvolin.coroutines.OnDashboardUpdate as DashboardUpdate
import app.torvolin.coroutines.ExploreDocumentClickLambda
import app.torvolin.coroutines.DocumentActionHandler
import app.torvolin.coroutines.FetchDocumentsYouMightNeedCoroutine
import app.torvolin.coroutines.LogoutTorvolinLambda
import app.torvolin.coroutines.SaveDocumentLambda
import app.torvolin.coroutines.MyDocumentMenuClick
import app.torvolin.coroutines.DocumentClickHandler2
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.IssuersIdleEvent
import app.torvolin.coroutines.OnCategoriesViewDocumentClick
import torvolin.TorvoLinLogin
import app.torvolin.coroutines.IssueEvent
import app.torvolin.coroutines.IssueDocumentLambda
import app.torvolin.coroutines.LoadExploreCategoriesLambda
import app.torvolin.coroutines.DynamicFormLoader
import events.DocumentMenuClickEvent
import events.DocumentMenuEvent
import app.torvolin.coroutines.DocumentsInitAction
import events.ExploreCategoryClickEvent
import events.ExploreClickEvent
import events.ExploreDashboardUpdate
import events.LoginClickEvent
import events.MainDashboardEvent
import app.torvolin.coroutines.RefreshTokenError
import events.RefreshTokenSuccess
import events.SearchClickEvent
import events.SearchClickEventExplore
import events.StateClickEvent
import events.ViewAllDocumentsClickEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MostPopularDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.StateDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Base64
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * getStorageRepository() is cast to AppRepository throughout, so a StorageRepository of any other
 * type makes those calls throw ClassCastException.
 */
class TorvoLinViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    internal val _loginSignupEventsStateFlow = MutableSharedFlow<TorvoLinEvent>()
    val loginSignupEventsStateFlow: SharedFlow<TorvoLinEvent> = _loginSignupEventsStateFlow
    // One lock for the list getters and the coroutines that clear and refill the lists
    internal val listLock = Any()
    /**
     * Success outcomes replace the whole list under listLock, and issuedDocs hands out a copy, so
     * callers can iterate while a fetch clears and refills it.
     */
    internal val _issuedDocs: MutableList<Document> = mutableListOf()
    val issuedDocs: List<Document> get() = synchronized(lock = listLock) { _issuedDocs.toList() }

    /**
     * Read only through the categories getter here; getCategories builds both category states from
     * one copy taken when its coroutine runs.
     */
    private val _categories: MutableList<UICategory> = mutableListOf()
    val categories:List<UICategory> get() = synchronized(lock = listLock) { _categories.toList() }

    /**
     * Filled by loadTrendingDocuments on its first successful fetch, and refetched only while the
     * list is still empty.
     */
    private val _trendingDocs: MutableList<Document> = mutableListOf()
    /**
     * Filled only by loadPopular, which adds only while the list is empty.
     */
    private val _popularDocs: MutableList<Document> = mutableListOf()

    private val _newAddedDocs: MutableList<Document> = mutableListOf()

    // Serialise read-modify-emit cycles on the main and explore UI lists
    private val semaphore = Semaphore(1)
    /**
     * A separate permit for the explore list, so explore updates never wait on main-list updates
     * and the reverse.
     */
    private val semaphoreExploreUpdates = Semaphore(1)

    /**
     * The five slots fix the order of the main dashboard; updates replace slots in place and never
     * add or drop one. When not linked, the first slot starts as LoginRequired, which later
     * fetches check so they skip re-emitting it. loginRequiredView is a getter with no backing
     * field, so using it here before its declaration is fine.
     */
    private var _mainUIList: MutableList<MainUI<out ViewDataBinding>> = mutableListOf(
        if (digiLockerIsLinked()) MyDocuments.MyDocumentsLoading(false) else loginRequiredView,
        ShimmerState.INSTANCE,
        DocumentsYouMightNeed.MightNeedDocumentLoading,
        StateDocuments.Loaded(emptyList()).configure(),
        ExploreCategories.Loading
    )
    val mainUIList: List<MainUI<out ViewDataBinding>> get() = synchronized(lock = listLock) { _mainUIList.toList() }

    /**
     * The same TokenRefresher instance is shared by the issue, save and refresh use cases and by
     * tokenByOldIssuedDocsApi.
     */
    val refreshTokenUseCase = TokenRefresher(storageRepository, apiRepository)
    val issueDocumentUseCase = PullDocumentUseCase(apiRepository, storageRepository, refreshTokenUseCase)
    private val getIssuedDocumentListUseCase = DocumentsLoader(apiRepository, storageRepository)
    private val getIssuedDocumentsUseCase = DocumentsFetcher(apiRepository, storageRepository)
    internal val saveDocumentUseCase = DocumentDownloader(refreshTokenUseCase, storageRepository, apiRepository)
    val digiLoginUseCase = TorvoLinLogin(storageRepository, apiRepository)
    internal val refreshDocumentUseCase = RefreshIssuedDocUseCase(refreshTokenUseCase, storageRepository, apiRepository)

    var loginEn = ""
    var loginMsg = ""
    var createEn = ""
    var createMsg = ""
    /**
     * replay = 1 lets an explore screen that subscribes late still receive the last emitted event.
     */
    internal var _exploreDashboardSharedFlow = MutableSharedFlow<ExploreDashboardEvent>(replay = 1)
    val exploreDashboardSharedFlow: SharedFlow<ExploreDashboardEvent> = _exploreDashboardSharedFlow

    /**
     * replay = 1 gives late subscribers the last event; emitAndClearToMainDashboard clears that
     * cache for events that must not be replayed.
     */
    internal val _mainDashboardSharedFlow = MutableSharedFlow<DashboardEvent>(replay = 1)
    val mainDashboardSharedFlow: SharedFlow<DashboardEvent> = _mainDashboardSharedFlow

    internal val _dynamicFormScreenEventsStateFlow = MutableSharedFlow<IssueEvent>()
    val dynamicFormScreenEventsStateFlow: SharedFlow<IssueEvent> = _dynamicFormScreenEventsStateFlow

    /**
     * As a StateFlow it always holds a value, starting with DocumentsInitAction.INSTANCE, and it
     * skips a value equal to the current one.
     */
    private val _categoriesScreenEventsStateFlow = MutableStateFlow<Any>(DocumentsInitAction.INSTANCE)
    val categoriesScreenEventsStateFlow: StateFlow<Any> = _categoriesScreenEventsStateFlow

    internal val _myDocumentsScreenEventsSharedFlow = MutableSharedFlow<Any>()
    val myDocumentsScreenEventsSharedFlow: SharedFlow<Any> = _myDocumentsScreenEventsSharedFlow

    internal val _stateDocsSharedFlow = MutableSharedFlow<DocumentsResult>()
    val stateDocsSharedFlow: SharedFlow<DocumentsResult> = _stateDocsSharedFlow
    /**
     * Null means the parent categories are not yet loaded; getExploreCategories then starts
     * LoadExploreCategoriesLambda instead of building a state from this list.
     */
    var parentExploreCategories: MutableList<ExploreParentCategory>? = null
    var uiInitialised = false
    /**
     * The three explore slots, in display order; updateExploreUIListAndEmitUpdate replaces them
     * and removeExploreUIListAndEmitUpdate can drop them.
     */
    private var _exploreUIList: MutableList<ExploreUI<out ViewDataBinding>> = mutableListOf(
        MostPopularDocuments.MostPopularLoading,
        NewAddedDocuments.NewAddedLoading,
        TrendingDocuments.TrendingLoading,
    )

    /**
     * The result is the issuedDocs copy taken after the fetch, so outcomes that leave _issuedDocs
     * untouched (empty, failure, not linked) return whatever it held before.
     */
    fun getIssuedDocsAsync(): Deferred<List<Document>> = viewModelScope
        .async(Dispatchers.IO) {
            fetchIssuedDocumentList()
            issuedDocs
        }

    /**
     * Every slot whose canBeReplacedWith(newItem) is true becomes newItem; if none matches, the
     * unchanged list is still emitted, and if several match, all are replaced. For example, if
     * only the second of five slots accepts a banner state, the result keeps slots 1, 3, 4 and 5
     * and puts the banner second. Holding the permit keeps two updates from both building on the
     * same old list, but emit can suspend while a collector lags, and the permit stays held during
     * that wait.
     */
    suspend fun updateMainUIListAndEmitUpdate(newItem: MainUI<out ViewDataBinding>) {
        semaphore.withPermit {
            val newList = _mainUIList.map {
                it.takeIf { original ->
                    !original.canBeReplacedWith(newItem)
                } ?: newItem
            }
            _mainDashboardSharedFlow.emit(
                DashboardUpdate(newList)
            )
            // Stored after the emit; the lock keeps the getters from copying a half-cleared list.
            synchronized(listLock) {
                _mainUIList.clear()
                _mainUIList.addAll(newList)
            }
        }
    }

    /**
     * filterNot drops every slot that newItem could replace, and newItem itself is not inserted. A
     * copy is stored, so the emitted list instance is never changed afterwards.
     */
    suspend fun removeExploreUIListAndEmitUpdate(newItem: ExploreUI<out ViewDataBinding>) {
        semaphoreExploreUpdates.withPermit {
            val newList = _exploreUIList.filterNot { original -> original.canBeReplacedWith(newItem) }
            _exploreDashboardSharedFlow.emit(ExploreDashboardUpdate(newList))
            _exploreUIList = newList.toMutableList()
        }
    }

    /**
     * Same replace rule as the main list: matching slots become newItem, and the emitted list is
     * kept apart from the stored copy.
     */
    suspend fun updateExploreUIListAndEmitUpdate(newItem: ExploreUI<out ViewDataBinding>) {
        semaphoreExploreUpdates.withPermit {
            val newList = _exploreUIList.map { original -> original.takeIf { !it.canBeReplacedWith(newItem) } ?: newItem }
            _exploreDashboardSharedFlow.emit(ExploreDashboardUpdate(newList))
            _exploreUIList = newList.toMutableList()
        }
    }

    /**
     * The state and its handlers are set on the same instance by apply; the clicks become main
     * dashboard events, which non-suspending UI code can trigger.
     */
    private fun StateDocuments.Loaded.configure(): StateDocuments.Loaded = apply {
        onStateClick = { emitToMainDashboard(StateClickEvent(it)) }
        onALlClick = { emitToMainDashboard(AllStatesClickEvent(it)) }
    }

    private fun Categories.Loaded.configure(): Categories.Loaded = apply {
        onViewAllClick = { emitToMainDashboard(CategoryViewAllClickEvent) }
        onViewDocumentClick = { emitToMainDashboard(CategoryDocumentClickEvent(it)) }
    }

    /**
     * Retry passes forceApi and retry as true, so fetchIssuedDocsList refreshes the token first
     * and skips its early return for an already-filled list.
     */
    private fun MyDocuments.Failure.configure(): MyDocuments.Failure = apply {
        doOnRetryClick = { fetchIssuedDocsListAsync(digiLockerIsLinked(), true, true) }
    }

    /** The document card with this screen's click handlers. */
    internal fun configure(docs: MyDocuments.Documents): MyDocuments.Documents = docs.configure()

    /**
     * Logout goes through emitAndClearToMainDashboard, so a screen that subscribes later does not
     * receive the logout event again.
     */
    private fun MyDocuments.Documents.configure(): MyDocuments.Documents = apply {
        onLogoutClick = { emitAndClearToMainDashboard(DashboardLogoutEvent) }
        doOnMenuClick = { doc, _, menu, loader -> emitToMainDashboard(DocumentMenuClickEvent(doc, menu, loader)) }
        doOnDocumentClick = { doc, _ -> saveDocument(doc) }
        // issuedDocs is read when the click happens, so the event carries the documents held at
        // that moment, not those present when the card was built.
        onViewAllClick = { emitToMainDashboard(ViewAllDocumentsClickEvent(issuedDocs)) }
    }

    /** The explore categories' states with this screen's click handlers. */
    internal fun configure(categories: ExploreCategories.Loaded): ExploreCategories.Loaded = categories.configure()
    internal fun configure(failure: ExploreCategories.Failure): ExploreCategories.Failure = failure.configure()

    private fun ExploreCategories.Loaded.configure(): ExploreCategories.Loaded = apply {
        onCategoryClick = { emitToMainDashboard(ExploreCategoryClickEvent(it)) }
    }

    private fun ExploreCategories.Failure.configure(): ExploreCategories.Failure = apply {
        // Retrying reloads through LoadExploreCategoriesLambda only while parentExploreCategories
        // is null; otherwise it rebuilds the state from the stored list.
        doOnRetryClick = { getExploreCategories() }
    }

    /**
     * These clicks go to the explore dashboard flow, unlike the main-dashboard category card.
     */
    private fun ExploreUI.Categories.Loaded.configure(): ExploreUI.Categories.Loaded = apply {
        onViewAllClick = {
            launchDefault { _exploreDashboardSharedFlow.emit(IssuersIdleEvent.INSTANCE) }
        }
        onViewDocumentClick = { document ->
            launchDefault { _exploreDashboardSharedFlow.emit(OnCategoriesViewDocumentClick(document)) }
        }
    }

    private fun LoadedState.configure(): LoadedState = apply {
        // The clicked item is cast to BannerData, so any other item type throws ClassCastException
        // inside the handler.
        setOnBannerItemClick { emitToMainDashboard(BannerClickEvent(it as BannerData)) }
    }

    /** The banner state with its click action set, for the Java banner collector. */
    fun configureBanners(state: LoadedState): LoadedState = state.configure()

    /**
     * Both dashboards get a state built from the categories snapshot taken at that point, the main
     * list first and then the explore list, each under its own semaphore.
     */
    fun getCategories(retry: Boolean = false) {
        launchIO {
            updateMainUIListAndEmitUpdate(Categories.Loaded(categories).configure())
            updateExploreUIListAndEmitUpdate(ExploreUI.Categories.Loaded(categories).configure())
        }
    }

    /**
     * A failing database delete is printed and swallowed, so the preferences below are still
     * cleared. The link flag is set to an empty string here.
     */
    fun clearDocumentTable() {
        try {
            (getStorageRepository() as AppRepository).getDataBase()
                .digiDocsDao().deleteAllDocuments()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (getStorageRepository() as AppRepository).setStringSharedPreference("PrefDigiLoginCode", "")
        (getStorageRepository() as AppRepository).writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
        (getStorageRepository() as AppRepository).writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
        (getStorageRepository() as AppRepository).setStringSharedPreference("PrefTorvolinLinked", "")
    }

    /**
     * After resetReplayCache, new subscribers no longer get this event, while collectors that were
     * already subscribed still receive it from the buffer.
     */
    fun emitAndClearToMainDashboard(event: DashboardEvent) {
        launchDefault {
            _mainDashboardSharedFlow.emit(
                event
            )
            _mainDashboardSharedFlow.resetReplayCache()
        }
    }

    /**
     * Lets non-suspending click callbacks emit, because emit itself is a suspend call.
     */
    fun emitToMainDashboard(event: DashboardEvent) {
        launchDefault {
            _mainDashboardSharedFlow.emit(event)
        }
    }

    /**
     * When not linked, both branches of the else return, so everything below runs only for a
     * linked account. If the first slot is already LoginRequired, nothing is emitted; otherwise a
     * new login-required card is put in. When linked, the token is refreshed first only on retry
     * or when no refresh token is stored. Then a non-forced call returns early if documents are
     * already held. For example, forceApi = false with two held documents returns with no UI
     * change.
     */
    suspend fun fetchIssuedDocsList(
        torvolinIsLinked: Boolean,
        forceApi: Boolean = false,
        retry: Boolean = false,
    ) {
        if (torvolinIsLinked) {
            if (retry || (getStorageRepository() as AppRepository).getEncryptedStringPreference(
                    "PrefDigiRefreshToken", ""
                ).isNullOrEmpty()
            ) {
                updateMainUIListAndEmitUpdate(
                    MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1),
                )
                // The returned token is not used here; only the side effects matter (stored
                // tokens, dashboard events), and the fetch below goes ahead whatever the outcome.
                tokenByOldIssuedDocsApi()
            }
        } else when {
            mainUIList.isNotEmpty() && mainUIList.first() is MyDocuments.LoginRequired -> return
            else -> {
                updateMainUIListAndEmitUpdate(
                    loginRequiredView,
                )
                return
            }
        }

        when {
            !forceApi && _issuedDocs.isNotEmpty() -> return
            else -> updateMainUIListAndEmitUpdate(MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1))
        }

        // The use case gets a token provider that runs the refresh again when it is called,
        // passing "" when no token comes back.
        when (
            val fetchResult = getIssuedDocumentsUseCase(forceApi, retry) { tokenByOldIssuedDocsApi() ?: "" }
        ) {
            is OutcomeSingle -> {
                val newState = MyDocuments.Documents.OnlyOneDoc(
                    fetchResult.doc,
                ).configure()
                // The list is replaced before the UI update, so a view-all click fired from the
                // new card already sees these documents.
                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    add(fetchResult.doc)
                } }
                updateMainUIListAndEmitUpdate(newState)
            }

            is OutcomePair -> {
                val newState = MyDocuments.Documents.OnlyTwoDoc(
                    fetchResult.doc1,
                    fetchResult.doc2,
                ).configure()
                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    addAll(listOf(fetchResult.doc1, fetchResult.doc2))
                } }
                updateMainUIListAndEmitUpdate(newItem = newState)
            }

            is OutcomeDocuments -> {
                val newState = MyDocuments.Documents.ManyDocs(
                    fetchResult.docs,
                ).configure()

                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    addAll(fetchResult.docs)
                } }
                updateMainUIListAndEmitUpdate(
                    newItem = newState,
                )
            }

            is OutcomeEmpty -> {
                // NoDocuments is used without being constructed, so the same value gets its
                // handlers reassigned on each empty result; _issuedDocs keeps its earlier
                // contents.
                val newState = MyDocuments.NoDocuments.apply {
                    onExploreClick = { emitToMainDashboard(ExploreClickEvent) }
                    onLogoutClick = { emitAndClearToMainDashboard(DashboardLogoutEvent) }
                }
                updateMainUIListAndEmitUpdate(
                    newItem = newState,
                )
            }

            is OutcomeFailure -> {
                // _issuedDocs is left as it was, and the failure card retries through
                // fetchIssuedDocsListAsync.
                val newState = MyDocuments.Failure(fetchResult.reason).configure()
                updateMainUIListAndEmitUpdate(newItem = newState)
            }

            else -> Unit
        }
    }

    /**
     * Starts the fetch on an IO coroutine, passing the current digiLockerIsLinked() result.
     */
    fun fetchIssuedDocsListAsync(
        torvolinIsLinked: Boolean, forceApi: Boolean = false,
        retry: Boolean = false,
    ) {
        launchIO {
            fetchIssuedDocsList(digiLockerIsLinked(), forceApi, retry)
        }
    }

    /**
     * Unlike fetchIssuedDocsList, this path uses DocumentsLoader, never refreshes the token itself
     * and has no early return for held documents. A linked account always reaches the fetch. When
     * refreshing or with no stored refresh token, the loading card is emitted twice.
     */
    suspend fun fetchIssuedDocumentList(refereshing: Boolean = false, forceApi: Boolean = false) {
        when {
            digiLockerIsLinked() -> {
                if (refereshing || (getStorageRepository() as AppRepository)
                        .getEncryptedStringPreference(
                            "PrefDigiRefreshToken",
                            ""
                        ).isNullOrEmpty()
                ) {
                    updateMainUIListAndEmitUpdate(
                        newItem = MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1),
                    )
                }
            }

            mainUIList.isNotEmpty() &&
                mainUIList.first() is MyDocuments.LoginRequired -> return

            else -> {
                updateMainUIListAndEmitUpdate(
                    newItem = loginRequiredView,
                )
                return
            }
        }
        updateMainUIListAndEmitUpdate(
            newItem = MyDocuments.MyDocumentsLoading(_issuedDocs.size == 1),
        )
        // The refreshing flag is passed to the use case as its second argument.
        when (val fetchResult = getIssuedDocumentListUseCase(forceApi, refereshing)) {
            is SingleDocument -> {
                val newState = MyDocuments.Documents.OnlyOneDoc(
                    fetchResult.doc,
                ).configure()
                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    add(fetchResult.doc)
                } }
                updateMainUIListAndEmitUpdate(newState)
            }

            is DocumentPair -> {
                val newState = MyDocuments.Documents.OnlyTwoDoc(
                    fetchResult.doc1,
                    fetchResult.doc2,
                ).configure()
                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    addAll(listOf(fetchResult.doc1, fetchResult.doc2))
                } }
                updateMainUIListAndEmitUpdate(newItem = newState)
            }

            is DocumentsList -> {
                val newState = MyDocuments.Documents.ManyDocs(
                    fetchResult.docs
                ).configure()

                synchronized(listLock) { _issuedDocs.apply {
                    clear()
                    addAll(fetchResult.docs)
                } }
                updateMainUIListAndEmitUpdate(
                    newItem = newState
                )
            }

            is DocumentsEmpty -> {
                val newState = MyDocuments.NoDocuments.apply {
                    onExploreClick = { emitToMainDashboard(ExploreClickEvent) }
                    onLogoutClick = { emitAndClearToMainDashboard(DashboardLogoutEvent) }
                }
                updateMainUIListAndEmitUpdate(
                    newItem = newState,
                )
            }

            is CodeFailure -> {
                val newState = MyDocuments.Failure(fetchResult.reason).configure()
                updateMainUIListAndEmitUpdate(newItem = newState)
            }

            else -> Unit
        }
    }

    fun getBannerDataFromDb(): List<BannerData>? {
        // runBlocking blocks the calling thread until the IO query returns; getBanners calls this
        // from inside withContext(Dispatchers.IO).
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (getStorageRepository() as AppRepository).getAllBanners("4")
        }
    }

    /**
     * With a null or empty banner list nothing is emitted, so the main list keeps whatever banner
     * slot it already had.
     */
    fun getBanners() {
        viewModelScope.launch {
            val banners = withContext(Dispatchers.IO) { getBannerDataFromDb() }
            if (!banners.isNullOrEmpty()) {
                updateMainUIListAndEmitUpdate(LoadedState(banners).configure())
            }
        }
    }

    /**
     * A non-null stored list is used without a network load.
     */
    fun getExploreCategories() {
        if (parentExploreCategories == null) launchIO(block = LoadExploreCategoriesLambda(this))
        else launchIO {
            // A local copy is needed because Kotlin will not smart-cast a mutable property. The
            // Failure branch is reached only if the property becomes null between the check above
            // and this read.
            val parentCategories = parentExploreCategories
            updateMainUIListAndEmitUpdate(
                if (parentCategories != null) ExploreCategories.Loaded(parentCategories).configure()
                else ExploreCategories.Failure("").configure()
            )
        }
    }

    /**
     * Each read builds a new instance, so the fetch methods test for the LoginRequired type rather
     * than for this exact value.
     */
    private val loginRequiredView: MyDocuments.LoginRequired
        get() = MyDocuments.LoginRequired {
            emitToMainDashboard(LoginClickEvent)
        }

    fun issueDocument(retry: Boolean = false) {
        launchIO(block = IssueDocumentLambda(retry, this))
    }

    /**
     * The loading state is emitted first, and the fetch runs in the same coroutine, so its result
     * always comes after that reset.
     */
    fun loadDocumentsYouMightNeed() {
        launchIO {
            updateMainUIListAndEmitUpdate(DocumentsYouMightNeed.MightNeedDocumentLoading)
            FetchDocumentsYouMightNeedCoroutine(this@TorvoLinViewModel).invoke()
        }
    }

    /**
     * The issued-document fetch is awaited first. The four loaders after it each start their own
     * coroutine, so their updates may reach the semaphore in any order.
     */
    fun loadMainDashboard(
        torvolinIsLinked: Boolean,
        forceApi: Boolean = false,
    ) {
        launchIO {
            fetchIssuedDocsList(digiLockerIsLinked(), forceApi)
            getBanners()
            loadDocumentsYouMightNeed()
            getCategories()
            getExploreCategories()
        }
    }

    /**
     * The current explore list is emitted at once so a newly opened screen has something to show.
     * The issued-document fetch then completes before trending and newly added start their own
     * coroutines, while popular documents update in this one.
     */
    suspend fun loadExploreDashboard() {
        _exploreDashboardSharedFlow.emit(ExploreDashboardUpdate(_exploreUIList))
        fetchIssuedDocumentList()
        loadTrendingDocuments()
        loadNewlyAddedDocs()
        loadMostPopularDocuments()
    }

    /**
     * The state is built straight from _popularDocs, which only loadPopular fills; before that, it
     * carries an empty list.
     */
    private suspend fun loadMostPopularDocuments() {
        updateExploreUIListAndEmitUpdate(
            MostPopularDocuments.Documents(
                _popularDocs
            ).apply {
                doOnClick = { document, downloaded -> ExploreDocumentClickLambda(document, downloaded) }
            }
        )
    }

    /**
     * Only the first non-empty list is kept. For example, loadPopular([a, b]) then
     * loadPopular([c]) leaves [a, b], while an empty first call leaves room for the next one.
     */
    fun loadPopular(popular: List<Document>) {
        if (_popularDocs.isEmpty())
            _popularDocs.addAll(popular)
    }

    /**
     * The state gets a copy of the list, so a later refill does not change a state that has
     * already been emitted.
     */
    internal fun loadNewlyAddedDocs(retry: Boolean = false) {
        fun newAddedDocsState(docs: List<Document>): NewAddedDocuments.Documents {
            return NewAddedDocuments.Documents(docs).apply {
                doOnClick = DocumentClickHandler2(this@TorvoLinViewModel)
            }
        }
        launchIO {
            // The list is fetched once; a failed fetch leaves it empty, so the next load asks again.
            val result = if (_newAddedDocs.isEmpty()) apiRepository.fetchNewlyAddedDocuments() else null
            // On ApiSuccess the list is replaced under listLock, and the data is cast to
            // List<Document> without a check. Any other result keeps the current contents, which
            // are emitted unchanged.
            if (result is ApiSuccess) synchronized(listLock) { _newAddedDocs.clear(); _newAddedDocs.addAll(result.data as List<Document>) }
            updateExploreUIListAndEmitUpdate(newAddedDocsState(_newAddedDocs.toList()))
        }
    }

    /**
     * Fetched only while the list is empty; a failed fetch leaves it empty and the current,
     * possibly empty, list is emitted.
     */
    internal fun loadTrendingDocuments(retry: Boolean = false) {
        fun trendingDocsState(docs: List<Document>): TrendingDocuments.Documents {
            return TrendingDocuments.Documents(docs).apply {
                doOnCLick = DocumentActionHandler(this@TorvoLinViewModel)
            }
        }
        launchIO {
            val result = if (_trendingDocs.isEmpty()) apiRepository.fetchTrendingDocuments() else null
            if (result is ApiSuccess) synchronized(listLock) { _trendingDocs.clear(); _trendingDocs.addAll(result.data as List<Document>) }
            updateExploreUIListAndEmitUpdate(trendingDocsState(_trendingDocs.toList()))
        }
    }

    /**
     * The use case's result is emitted on the login flow, which has no replay, so it is lost if no
     * screen is collecting.
     */
    fun saveMpinLoginData(response: LoginResponse, mobileNumber: String) {
        launchIO {
            _loginSignupEventsStateFlow.emit(digiLoginUseCase.processLoginResponse(response, mobileNumber))
        }
    }

    /**
     * Returns the token from whichever outcome arrives. On success the access and the refresh
     * token that came with it are stored. Every failure or error path clears the stored tokens
     * before the dashboard is told what happened.
     */
    suspend fun tokenByOldIssuedDocsApi(): String? {
        // On TokenFailure with code DGL0001 or DGL0116, the handling goes to logoutUser. Any other
        // code clears the document table and both tokens, sets the link flag to "N" (overwriting
        // the empty value clearDocumentTable wrote) and shows the login-required card. The
        // dashboard event's flag is true only for code DGL0016. TokenError clears the tokens, the
        // link flag and the login code without touching the document table. Failure and error
        // outcomes return their own token field as is.
        return when (val tokenEvent = refreshTokenUseCase()) {
            is TokenSuccess -> {
                (getStorageRepository() as AppRepository).apply {
                    writeEncryptedStringSharedPreference("PrefDigiAccessToken", tokenEvent.token)
                    writeEncryptedStringSharedPreference(
                        "PrefDigiRefreshToken",
                        tokenEvent.refreshToken
                    )
                }
                _mainDashboardSharedFlow.emit(RefreshTokenSuccess)
                tokenEvent.token
            }

            is TokenFailure -> {
                if (tokenEvent.code == "DGL0001" || tokenEvent.code == "DGL0116")
                    logoutUser((getStorageRepository() as AppRepository).mContext)
                else {
                    clearDocumentTable()
                    (getStorageRepository() as AppRepository).apply {
                        writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                        writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                        setStringSharedPreference("PrefTorvolinLinked", "N")
                    }

                    updateMainUIListAndEmitUpdate(loginRequiredView)

                }
                _mainDashboardSharedFlow.emit(
                    MainDashboardEvent(
                        tokenEvent.message,
                        tokenEvent.code == "DGL0016"
                    )
                )
                tokenEvent.token
            }

            is TokenError -> {
                (getStorageRepository() as AppRepository).apply {
                    writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                    setStringSharedPreference("PrefTorvolinLinked", "")
                    setStringSharedPreference("PrefDigiLoginCode", "")
                    writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                }

                _mainDashboardSharedFlow.emit(RefreshTokenError(tokenEvent.message))

                tokenEvent.token
            }

            else -> null
        }
    }

    /**
     * Every held document whose uri equals downloadUri is updated. copy gets its current first two
     * component values plus the new uri as the third positional argument, so only that third
     * constructor property changes.
     */
    fun addUriToDownloadedDoc(downloadUri: String, uri: String) {
        synchronized(listLock) { _issuedDocs.replaceAll {
            if (it.uri == downloadUri) it.copy(it.component1(), it.component2(), uri) else it
        } }
    }

    // Decodes a Base64 string and gunzips it into a single line of text
    @Throws(Exception::class)
    fun decompress(str: String): String {
        // An empty input is returned unchanged. Input that is not valid Base64 throws
        // IllegalArgumentException, and non-gzip data throws from GZIPInputStream.
        if (str.isEmpty()) return str
        val bytes = Base64.getDecoder().decode(str)
        val reader = BufferedReader(InputStreamReader(GZIPInputStream(ByteArrayInputStream(bytes)), "UTF-8"))
        var outStr = ""
        var line: String?
        reader.use {
            // readLine strips line terminators, so "a\nb" comes back as "ab"; use closes the
            // reader even when a read throws.
            while (reader.readLine().also { line = it } != null) {
                outStr += line
            }
        }
        return outStr
    }

    fun deleteDocument(doc: Document) {
        launchIO {
            // remove drops only the first element equal to doc and changes only the in-memory
            // list, not the main UI list.
            synchronized(listLock) { _issuedDocs.remove(doc) }
        }
    }

    fun doDigiLogin(loginData: String) {
        launchIO {
            try {
                // Exceptions from the login call are printed, and no event is emitted for them.
                _loginSignupEventsStateFlow.emit(digiLoginUseCase.doDigiLogin(loginData))
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    fun doLoginInit(context: Context) {
        launchIO {
            // Unlike doDigiLogin, an exception here is not caught inside the coroutine.
            _loginSignupEventsStateFlow.emit(digiLoginUseCase.doLoginInit(context))
        }
    }

    fun doSignInInit(context: Context) {
        launchIO {
            _loginSignupEventsStateFlow.emit(digiLoginUseCase.doSignInInit(context))
        }
    }

    fun getDocumentsForState(stateId: String) {
        launchIO { stateDocsLoader(this@TorvoLinViewModel, stateId) }
    }

    fun getParametersForDocument(orgid: String, document: Document) {
        launchIO { DynamicFormLoader(this@TorvoLinViewModel, orgid, document).load() }
    }

    fun handleDigiLoginResponse(loginResponseString: String, status: String, rd: String) {
        launchIO {
            _loginSignupEventsStateFlow.emit(digiLoginUseCase.handleDigiLoginResponse(loginResponseString, status, rd))
        }
    }

    fun logoutUser(context: Context) {
        launchIO(block = LogoutTorvolinLambda(context, this))
    }

    fun onSearchClick() {
        launchDefault {
            _mainDashboardSharedFlow.emit(SearchClickEvent)
        }
    }

    fun onExploreSearchClick() {
        launchDefault {
            _exploreDashboardSharedFlow.emit(SearchClickEventExplore)
        }
    }

    fun onBellClick() {
        launchDefault {
            _mainDashboardSharedFlow.emit(BellClickEvent)
        }
    }

    fun refreshDocument(document: Document, event: DocumentMenuEvent) {
        launchIO {
            // The event is emitted after the use case returns, and its return value is not read;
            // if the use case throws, no event is sent.
            refreshDocumentUseCase(document)
            _myDocumentsScreenEventsSharedFlow.emit(event)
        }
    }

    /**
     * When the stored access token is null or empty, both the access and the refresh token are
     * overwritten with empty strings, so a stored refresh token is cleared too.
     */
    fun restoreTokens() {
        try {
            (getStorageRepository() as AppRepository).getEncryptedStringPreference("PrefDigiAccessToken","").apply {
                if (isNullOrEmpty()){
                    (getStorageRepository() as AppRepository).writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                    (getStorageRepository() as AppRepository).writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                }
            }
        }
        catch (e:Exception){
            ExceptionUtils.printException(e)
        }
    }

    fun saveDocument(document: Document) {
        launchIO(block = SaveDocumentLambda(this, document))
    }

    /**
     * Unlike the initial list, the first slot is always MyDocumentsLoading(false), whatever the
     * link state.
     */
    fun showLoading() {
        // The list is reset to the initial placeholders. Each one is emitted as its own
        // single-item update from a separate coroutine, so they may arrive in any order.
        synchronized(listLock) {
            _mainUIList.clear()
            _mainUIList.addAll(
                listOf(
                    MyDocuments.MyDocumentsLoading(false),
                    ShimmerState.INSTANCE,
                    DocumentsYouMightNeed.MightNeedDocumentLoading,
                    StateDocuments.Loaded(emptyList()).configure(),
                    ExploreCategories.Loading
                )
            )
        }
        // Each slot goes out as a one-element DashboardUpdate rather than the full list; onEach is
        // used only for this side effect.
        mainUIList.onEach { ui ->
            launchDefault {
                _mainDashboardSharedFlow.emit(
                    DashboardUpdate(listOf(ui))
                )
            }
        }
    }
}
