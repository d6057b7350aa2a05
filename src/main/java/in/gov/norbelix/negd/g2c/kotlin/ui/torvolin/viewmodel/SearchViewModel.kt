/*
 * Holds the state behind the issuer search, issued-document and login screens, and publishes
 * results on shared or state flows that the UI collects. Login and signup calls go to
 * TorvoLinLogin, and each result is emitted on loginSignupEventsStateFlow. Issued documents come
 * from DocumentsFetcher or DocumentsLoader and land in one list that is locked on itself, while
 * tokens refreshed through TokenRefresher are written back to encrypted preferences. Issuer search
 * pages through a cached Pager whose source is rebuilt from the current doctype and query after
 * each invalidation. A helper turns Base64-encoded gzip text into a plain string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import app.files.doDigiEncrypt
import app.files.launchIO
import app.files.toJson

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Base64
import java.util.zip.GZIPInputStream

import app.repository.AppRepository
import repository.StorageRepository
import app.repository.UmangRepository
import app.repository.ServiceMarker

import app.paging.DoctypeIssuersPagingSource

import torvolin.DocumentPair
import torvolin.DocumentsFetcher
import torvolin.DocumentsList
import torvolin.DocumentsLoader
import torvolin.OutcomeDocuments
import torvolin.OutcomePair
import torvolin.OutcomeSingle
import torvolin.SingleDocument
import torvolin.TokenError
import torvolin.TokenFailure
import torvolin.TokenRefresher
import torvolin.TokenSuccess

import app.torvolin.coroutines.ConfigEvent
import app.torvolin.coroutines.DocumentScreenEvent
import app.torvolin.coroutines.DoctypeIssuerEventCollector
import app.torvolin.coroutines.FailureBase
import app.torvolin.coroutines.IssuersResult
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.searchKeywordCollector
import torvolin.TorvoLinLogin
import app.torvolin.coroutines.DoctypeIssuersRefreshLambda
import app.torvolin.coroutines.FetchDocsByIssuerLambda
import app.torvolin.coroutines.SearchFetchIssuedDocsLambda
import app.torvolin.coroutines.SearchPagingLambda
import app.torvolin.coroutines.SearchPagingSourceProvider
import app.torvolin.coroutines.SyncIdleEvent
import app.files.digiLockerIsLinked

class SearchViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository) {
    /**
     * Used only by fetchIssuedDocumentList; fetchIssuedDocsList uses the DocumentsFetcher below.
     */
    private val getIssuedDocumentListUseCase = DocumentsLoader(apiRepository, storageRepository)
    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent search event.
     */
    val _elasticSearchEvents = MutableSharedFlow<DocumentScreenEvent>(replay = 1)
    val elasticSearchEvents: SharedFlow<DocumentScreenEvent> = _elasticSearchEvents
    private var searchJobElastic: Job? = null
    var keyword: String = ""
    var loginMsg = ""
    var createEn = ""
    val _searchScreenEventsStateFlow = MutableSharedFlow<IssuersResult>(replay = 1)
    val searchScreenEventsStateFlow: SharedFlow<IssuersResult> = _searchScreenEventsStateFlow

    val _doctypeIssuerEventsStateFlow = MutableSharedFlow<ConfigEvent>(replay = 1)
    val doctypeIssuerEventsStateFlow: SharedFlow<ConfigEvent> = _doctypeIssuerEventsStateFlow

    var doctype: String = ""
    private var query: String = ""

    /**
     * A StateFlow always holds a value, so it starts at SyncIdleEvent.INSTANCE until the first
     * fetch by issuer reports something else.
     */
    val _docsByIssuerScreenEventsStateFlow = MutableStateFlow<FailureBase>(SyncIdleEvent.INSTANCE)
    val docsByIssuerScreenEventsStateFlow: StateFlow<FailureBase> = _docsByIssuerScreenEventsStateFlow

    /**
     * With no replay and no buffer, a login event emitted while nothing is collecting is dropped,
     * so the screen must subscribe before it starts a login call.
     */
    val _loginSignupEventsStateFlow = MutableSharedFlow<TorvoLinEvent>()
    val loginSignupEventsStateFlow: SharedFlow<TorvoLinEvent> = _loginSignupEventsStateFlow

    // Recreated whenever it is missing or has been invalidated
    var searchPagingSource: DoctypeIssuersPagingSource? = null
        get() {
            // A new source captures doctype and query when it is built, so those fields must be
            // set before the old source is invalidated, or the next page load would use stale
            // values.
            if (field == null || (field != null && field!!.invalid)) {
                field =
                    DoctypeIssuersPagingSource(doctype, apiRepository, query)
            }
            return field
        }
    /**
     * cachedIn keeps loaded pages in viewModelScope, so every collector shares them until the view
     * model is cleared. The cast to UmangRepository throws during construction if any other
     * ServiceMarker is passed.
     */
    val searchResultsFlow =
        Pager(
            config = (apiRepository as UmangRepository).getDefaultPageConfig(),
            pagingSourceFactory = SearchPagingSourceProvider(this)
        ).flow.cachedIn(viewModelScope)
    private val getIssuedDocumentsUseCase =
        DocumentsFetcher(apiRepository as UmangRepository, storageRepository)
    /**
     * Replaced as a whole by each successful fetch; every read and write locks on the list itself.
     */
    private val _issuedDocs = mutableListOf<Document>()
    val refreshTokenUseCase =
        TokenRefresher(storageRepository, (apiRepository as UmangRepository))
    private var searchJob: Job? = null
    private var doctypeIssuersJob: Job? = null

    val digiLoginUseCase = TorvoLinLogin(storageRepository, apiRepository)

    /**
     * Each login entry point runs the use case on the IO helper and forwards its single result to
     * the login event flow.
     */
    fun doLoginInit(context: Context) {
        launchIO { _loginSignupEventsStateFlow.emit(digiLoginUseCase.doLoginInit(context)) }
    }

    fun doSignInInit(context: Context) {
        launchIO { _loginSignupEventsStateFlow.emit(digiLoginUseCase.doSignInInit(context)) }
    }


    fun handleDigiLoginResponse(
        loginResponseString: String,
        status: String,
        rd: String
    ) {
        launchIO {
            _loginSignupEventsStateFlow.emit(digiLoginUseCase.handleDigiLoginResponse(loginResponseString, status, rd))
        }
    }

    fun doDigiLogin(loginData: String) {
        launchIO { _loginSignupEventsStateFlow.emit(digiLoginUseCase.doDigiLogin(loginData)) }
    }

    /**
     * When no access token is stored, both tokens are overwritten with empty strings, so a lone
     * refresh token never outlives a missing access token.
     */
    fun restoreTokens() {
        val savedAccessToken =
            (storageRepository as AppRepository).getEncryptedStringPreference(
                "PrefDigiAccessToken",
                ""
            )
        if (savedAccessToken.isNullOrEmpty()) {
            (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                "PrefDigiAccessToken",
                ""
            )
            (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                "PrefDigiRefreshToken",
                ""
            )
        }
    }

    /**
     * Example: linked, retry = false, a stored refresh token and a non-empty list with forceApi =
     * false returns at the cache check without a network call. With retry = true the saved token
     * is never read, so a refresh always happens first.
     */
    suspend fun fetchIssuedDocsList(
        torvolinIsLinked: Boolean,
        forceApi: Boolean = false,
        retry: Boolean = false
    ) {
        if (!torvolinIsLinked) {
            return
        }

        val refreshTokenSaved =
            if (retry) null else (storageRepository as AppRepository).getEncryptedStringPreference(
                "PrefDigiRefreshToken",
                ""
            )
        if (refreshTokenSaved.isNullOrEmpty() || retry) {

            // The returned token is discarded; only the preferences written inside
            // tokenByOldIssuedDocsApi matter here.
            tokenByOldIssuedDocsApi()
        }
        if (_issuedDocs.isNotEmpty() && !forceApi) {
            return
        }
        // The lambda lets the use case refresh the token again by itself if the call needs it.
        val outcome = getIssuedDocumentsUseCase.invoke(
            forceApi,
            retry
        ) { tokenByOldIssuedDocsApi() }
        // Any unmatched outcome leaves the previous list untouched, so a failed fetch keeps the
        // cached documents.
        synchronized(_issuedDocs) {
        when (outcome) {
            is OutcomeSingle -> {
                _issuedDocs.clear()
                _issuedDocs.add(outcome.doc)
            }

            is OutcomePair -> {
                _issuedDocs.clear()
                _issuedDocs.add(outcome.doc1)
                _issuedDocs.add(outcome.doc2)
            }

            is OutcomeDocuments -> {
                _issuedDocs.clear()
                _issuedDocs.addAll(outcome.docs)
            }

            else -> {}
        }
        }
    }

    fun fetchIssuedDocsListAsync(forceApi: Boolean = false, retry: Boolean = false) {
        launchIO { SearchFetchIssuedDocsLambda(this@SearchViewModel, forceApi, retry)() }
    }

    /**
     * TokenSuccess stores both new tokens and returns the access token. TokenFailure changes
     * nothing and returns its token or an empty string. TokenError clears both tokens, the linked
     * flag and the login code, so later checks treat the account as unlinked.
     */
    suspend fun tokenByOldIssuedDocsApi(): String {
        val outcome = refreshTokenUseCase.invoke()
        return when (outcome) {
            is TokenSuccess -> {
                (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                    "PrefDigiAccessToken",
                    outcome.token
                )
                (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                    "PrefDigiRefreshToken",
                    outcome.refreshToken
                )

                outcome.token
            }

            is TokenFailure -> {
                outcome.token ?: ""
            }

            is TokenError -> {
                (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                    "PrefDigiRefreshToken",
                    ""
                )
                (storageRepository as AppRepository).setStringSharedPreference(
                    "PrefTorvolinLinked",
                    ""
                )
                (storageRepository as AppRepository).setStringSharedPreference(
                    "PrefDigiLoginCode",
                    ""
                )
                (storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                    "PrefDigiAccessToken",
                    ""
                )
                outcome.token ?: ""
            }

            else -> ""
        }
    }

    /**
     * The arguments are passed in the order (forceApi, refereshing), the reverse of this method's
     * own parameter order.
     */
    suspend fun fetchIssuedDocumentList(refereshing: Boolean = false, forceApi: Boolean = false) {

        // Nothing is loaded and the list is left as it was when no link is stored.
        if (digiLockerIsLinked()) {
            val outcome = getIssuedDocumentListUseCase.invoke(forceApi, refereshing)
            synchronized(_issuedDocs) {
            when (outcome) {
                is SingleDocument -> {
                    _issuedDocs.clear()
                    _issuedDocs.add(outcome.doc)
                }

                is DocumentPair -> {
                    _issuedDocs.clear()
                    _issuedDocs.add(outcome.doc1)
                    _issuedDocs.add(outcome.doc2)
                }

                is DocumentsList -> {
                    _issuedDocs.clear()
                    _issuedDocs.addAll(outcome.docs)
                }

                else -> {}
            }
            }
        }
    }

    /**
     * Returning a copy taken under the lock lets callers iterate while another fetch clears and
     * refills the list.
     */
    fun getIssuedDocs(): List<Document> {
        synchronized(_issuedDocs) { return _issuedDocs.toList() }
    }

    /**
     * Cancelling the previous job means only the latest keyword search can deliver results.
     */
    fun getElasticSearchItems() {
        searchJobElastic?.cancel()
        searchJobElastic = launchIO { searchKeywordCollector(this@SearchViewModel) }
    }

    fun getIssuersForCategory(catId: String) {
        launchIO(block = SearchPagingLambda(this, catId))
    }

    // An empty query reloads the full list; searching starts at three characters
    fun searchIssuersForDoctype(query: String, doctype: String) {
        // Queries of one or two characters match neither branch and are ignored, so the last
        // applied query stays in effect. For example, "ab" does nothing and "abc" starts a search.
        if (query.isEmpty()) {
            this.query = query
            this.doctype = doctype
            // The running search is cancelled before invalidation so it cannot emit pages for the
            // old query after the new source exists.
            searchJob?.cancel()
            searchPagingSource!!.invalidate()
            getIssuersForDoctype()
        }
        if (query.length >= 3) {
            this.query = query
            this.doctype = doctype
            searchJob?.cancel()
            searchPagingSource!!.invalidate()
            searchJob =
                launchIO(block = DoctypeIssuersRefreshLambda(this))
        }
    }


    /**
     * Cancelling first keeps exactly one collector of searchResultsFlow feeding
     * DoctypeIssuerEventCollector.
     */
    fun getIssuersForDoctype() {
        doctypeIssuersJob?.cancel()
        doctypeIssuersJob = launchIO { searchResultsFlow.collect(DoctypeIssuerEventCollector(this@SearchViewModel)) }
    }

    fun getDocumentByIssuer(orgid: String) {
        launchIO { FetchDocsByIssuerLambda(this@SearchViewModel, orgid)() }
    }

    /**
     * Invalid Base64 or data that is not gzip makes decode or GZIPInputStream throw, and the
     * exception propagates to the caller. An empty string is returned as is.
     */
    @Throws(Exception::class)
    fun decompress(str: String): String {
        if (str.isNotEmpty()) {
            val decoder = Base64.getDecoder()
            val decoded_bytes = decoder.decode(str)
            val input: InputStream = ByteArrayInputStream(decoded_bytes)
            val gis = GZIPInputStream(input)
            val bf = BufferedReader(
                InputStreamReader(
                    gis, "UTF-8"
                )
            )
            var outStr = ""
            var line: String?
            bf.use {
                while ((bf.readLine().also { line = it }) != null) {
                    // readLine strips line terminators and the lines are joined with nothing
                    // between them, so the decompressed text "a\nb" comes back as "ab".
                    outStr = "$outStr$line"
                }
            }
            return outStr
        }
        return str
    }

    /**
     * The MPIN login response is processed by the same login use case and reported on the same
     * flow as the other login paths.
     */
    fun saveMpinLoginData(response: LoginResponse, mobileNumber: String) {
        launchIO { _loginSignupEventsStateFlow.emit(digiLoginUseCase.processLoginResponse(response, mobileNumber)) }
    }

}
