/*
 * Backs the search and document-linking screens: paged issuer lists, debounced keyword search,
 * issuer documents, and a sign-in flow that stores the returned session data. Each public method
 * starts its work with launchIO and reports results by emitting UI states or events into flows
 * that the screen collects. Repeated searches cancel the previous Job, so only the latest request
 * keeps emitting. Issuer searches by doctype share one cached Pager whose source is rebuilt after
 * each invalidation from the current query and doctype. Login paths all end in saveMpinLoginData,
 * which writes the session into storageRepository and then signals PostLoginReset.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.AppDataManager
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.BotResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import paging.IssuersPagingSource
import paging.SearchPagingSource
import util.ResponseParser
import app.files.doDigiEncrypt
import app.files.launchIO
import app.files.toJson
import app.repository.ApiRepository
import repository.StorageRepository
import network.ApiError
import network.ApiSuccess
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream
import userdata.StateQualOccupationSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps UI state for issuer search, keyword search and sign-in; the repositories are handed to
 * BaseViewModel, which exposes them to the methods here.
 */
class SearchViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * Starts as Idle and then holds only the latest result of getDocumentByIssuer.
     */
    private val _docsByIssuerScreenEventsStateFlow =
        MutableStateFlow<DocsByIssuerUiState>(DocsByIssuerUiState.Idle)
    val docsByIssuerScreenEventsStateFlow: StateFlow<DocsByIssuerUiState> =
        _docsByIssuerScreenEventsStateFlow

    /**
     * Replay of one lets a screen that subscribes late still get the last search event, such as
     * Results or NoResults.
     */
    private val _elasticSearchEvents = MutableSharedFlow<ElasticSearchEvents>(
        replay = 1
    )

    val elasticSearchEvents: SharedFlow<ElasticSearchEvents> = _elasticSearchEvents
    /**
     * Must be set by the caller before getElasticSearchItems, which reads it inside the coroutine
     * rather than taking it as a parameter.
     */
    var keyword: String = ""
    var loginMsg = ""
    var createEn = ""
    /**
     * Holds the pending keyword search so that a newer call can cancel it during its delay.
     */
    private var searchJobElastic: Job? = null

    private val _searchScreenEventsStateFlow = MutableSharedFlow<SearchScreenEvents>(replay = 1)
    val searchScreenEventsStateFlow: SharedFlow<SearchScreenEvents> = _searchScreenEventsStateFlow

    private val _doctypeIssuerEventsStateFlow = MutableSharedFlow<IssuersUiState>(replay = 1)
    val doctypeIssuerEventsStateFlow: SharedFlow<IssuersUiState> = _doctypeIssuerEventsStateFlow

    // Recreated whenever the previous source has been invalidated
    var searchPagingSource: SearchPagingSource? = null
        get() {
            // An invalidated PagingSource cannot be reused, so a fresh one is built from the
            // current doctype and query; the Pager factory reaches this getter after every
            // invalidate.
            if (field == null || field!!.invalid) {
                field = SearchPagingSource(doctype, apiRepository, query)
                return field
            }
            return field
        }

    private var query = ""
    var doctype = ""

    /**
     * searchJob covers the debounce and loading step of a doctype search, while doctypeCollectJob
     * covers collecting the shared paged flow.
     */
    private var searchJob: Job? = null
    private var categoryJob: Job? = null
    private var doctypeCollectJob: Job? = null

    /**
     * No replay, so login events emitted while nothing collects are dropped rather than held for a
     * later subscriber.
     */
    private val _loginSignupEventsStateFlow = MutableSharedFlow<TorvoLinLoginSignupEvents>()
    val loginSignupEventsStateFlow: SharedFlow<TorvoLinLoginSignupEvents> =
        _loginSignupEventsStateFlow

    /**
     * Earlier calls are not cancelled, so with overlapping calls the state ends up holding
     * whichever response finishes last.
     */
    fun getDocumentByIssuer(orgid: String) {
        launchIO {
            when (val response = apiRepository.fetchDocumentsByAnIssuer(orgid)) {
                is ApiSuccess -> _docsByIssuerScreenEventsStateFlow.emit(DocsByIssuerUiState.Loaded(response.data))
                is ApiError -> _docsByIssuerScreenEventsStateFlow.emit(
                    DocsByIssuerUiState.Error(
                        response.message
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * One Pager serves every doctype search; cachedIn keeps loaded pages in viewModelScope, so a
     * new collector sees the cached pages instead of starting a new load.
     */
    private val searchResultsFlow: Flow<PagingData<UIIssuer>> =
        Pager(
            config = apiRepository.defaultPageConfig,
            pagingSourceFactory = { searchPagingSource!! }
        ).flow
            .cachedIn(viewModelScope)


    /**
     * Debounces keyword search: each call cancels the previous job, and the 700 ms delay lets a
     * newer call cancel this one before any network request. For example, typing "pas" and then
     * "pass" quickly sends a request only for "pass".
     */
    fun getElasticSearchItems() {
        searchJobElastic?.cancel()
        searchJobElastic = launchIO {
            if (keyword.isEmpty()) {
                _elasticSearchEvents.emit(ElasticSearchEvents.EmptyKeyword)
                return@launchIO
            }

            // Keywords of one or two characters emit nothing, so the screen keeps showing its
            // previous state.
            if (keyword.length < 3) return@launchIO

            delay(700)
            _elasticSearchEvents.emit(ElasticSearchEvents.Loading)

            // Results other than ApiSuccess or ApiError are ignored and leave Loading as the last
            // event.
            when (val response = apiRepository.searchInTorvolinElasticSearch(keyword)) {
                is ApiSuccess -> {
                    val items = response.data
                    if (items.isEmpty()) {
                        _elasticSearchEvents.emit(ElasticSearchEvents.NoResults)
                    } else {
                        _elasticSearchEvents.emit(ElasticSearchEvents.Results(items))
                    }
                }

                is ApiError -> {
                    _elasticSearchEvents.emit(ElasticSearchEvents.Error(response))
                }


                else -> {}
            }
        }
    }

    /**
     * Builds a new Pager for each category; cancelling the previous job stops its collection, so
     * only the newest category feeds Results.
     */
    fun getIssuersForCategory(catId: String) {
        categoryJob?.cancel()
        categoryJob = launchIO {
            Pager(
                config = apiRepository.defaultPageConfig,
                pagingSourceFactory = { IssuersPagingSource(catId, apiRepository) }
            ).flow
                .cachedIn(viewModelScope)
                .collect {
                    _searchScreenEventsStateFlow.emit(SearchScreenEvents.Results(it))
                }
        }
    }

    /**
     * An empty query resets to the unfiltered list straight away and then returns at the length
     * check, so there is no loading state or delay. Queries of one or two characters change
     * nothing. Longer queries are debounced by 500 ms.
     */
    fun searchIssuersForDoctype(query: String, doctype: String) {
        if (query.isEmpty()) {
            this.query = query
            this.doctype = doctype
            searchJob?.cancel()
            // The fields must be set before invalidate, because the Pager then builds its next
            // source through searchPagingSource, which reads them.
            searchPagingSource!!.invalidate()
            getIssuersForDoctype()
        }
        if (query.length < 3) return


        this.query = query
        this.doctype = doctype
        searchJob?.cancel()
        searchPagingSource!!.invalidate()
        searchJob = launchIO {
            _doctypeIssuerEventsStateFlow.emit(IssuersUiState.IssuersLoading)
            delay(500)
            getIssuersForDoctype()
        }
    }


    /**
     * Restarts collection of the shared paged flow, so one collector forwards each new PagingData
     * as IssuersLoaded.
     */
    fun getIssuersForDoctype() {
        doctypeCollectJob?.cancel()
        doctypeCollectJob = launchIO {
            searchResultsFlow.collect {
                _doctypeIssuerEventsStateFlow.emit(IssuersUiState.IssuersLoaded(it))
            }
        }

    }

    /**
     * Checks in a fixed order: a status of "Y" (any case) only resets, a non-empty rd is shown as
     * a message, and a response string is parsed and saved. Only when all three are empty is the
     * fallback message shown.
     */
    fun handleDigiLoginResponse(loginResponseString: String, status: String, rd: String) {
        launchIO {
            if (status.equals("Y", ignoreCase = true)) {
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginReset)
                return@launchIO
            }
            if (rd.isNotEmpty()) {
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(rd))
                return@launchIO
            }

            if (loginResponseString.isNotEmpty()) {
                val json = Gson().fromJson(
                    loginResponseString,
                    LoginResponse::class.java
                )
                // Passes the response's own mobile number, so saveMpinLoginData writes it to the
                // plain preference unless it is null or empty.
                saveMpinLoginData(json, json.pd!!.generalpd!!.mno)
                return@launchIO
            }


            _loginSignupEventsStateFlow.emit(
                TorvoLinLoginSignupEvents.ShowMessageEvent(
                    UmangApplication.N
                )
            )

        }
    }


    /**
     * Takes a Base64, gzip-compressed response, inflates and parses it, and on success carries the
     * stored token preferences into the saved login data. Any exception, including bad Base64 or
     * gzip data, ends in the "Something went wrong" message.
     */
    fun doDigiLogin(loginData: String) {
        launchIO {
            try {


                // Base64 text may contain '+', which form URL decoding turns into spaces; this
                // puts them back before decoding.
                val responseFd =
                    loginData.replace(" ", "+")
                val infl: String =
                    decompress(responseFd)
                // Removes every backslash and unquotes nested JSON objects, so "pd":"{\"a\":1}"
                // becomes "pd":{"a":1} and Gson can read pd as an object.
                val inflatedJSON = infl.replace("\\\\".toRegex(), "")
                    .replace("\"{", "{")
                    .replace("}\"", "}")
                val resp = Gson().fromJson(
                    inflatedJSON,
                    BotResponse::class.java
                )
                if (resp.responseString.rs.equals("S", ignoreCase = true)) {
                    val digiUserCode =
                        storageRepository.getEncryptedStringPreference("digi_code", "")

                    // With no stored digi_code the method stops silently, with no event for the
                    // screen.
                    if (digiUserCode!!.isEmpty()) return@launchIO

                    if (resp.responseString.pd.generalpd != null) {
                        // dlink gets the link flag as it was before this login, because it is read
                        // before the flag is set to "Y" below.
                        resp.responseString.pd.generalpd.dlink =
                            storageRepository.getStringSharedPreference(
                                "PrefTorvolinLinked",
                                ""
                            )
                        resp.responseString.pd.generalpd.datkn =
                            storageRepository.getEncryptedStringPreference(
                                "PrefDigiAccessToken",
                                ""
                            )
                        resp.responseString.pd.generalpd.drtkn =
                            storageRepository.getEncryptedStringPreference(
                                "PrefDigiRefreshToken",
                                ""
                            )

                        storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")

                        saveMpinLoginData(
                            resp.responseString,
                            resp.responseString.pd.generalpd.mno
                        )
                    } else {
                        // A success status without generalpd counts as failure: the stored access
                        // token is cleared and the account is marked as not linked.
                        _loginSignupEventsStateFlow.emit(
                            TorvoLinLoginSignupEvents.ShowMessageEvent(res = R.string.error_try_again)
                        )
                        storageRepository.writeEncryptedSharePreference(
                            "PrefDigiAccessToken",
                            ""
                        )
                        storageRepository.setStringSharedPreference("PrefTorvolinLinked", "N")
                    }
                } else {
                    if (resp.responseString.rd.length > 0) {
                        _loginSignupEventsStateFlow.emit(
                            TorvoLinLoginSignupEvents.ShowMessageEvent(
                                resp.responseString.rd
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent("Something went wrong"))
            }
        }
    }


    /**
     * Goes on only when rc is PE0018, PE0026 or PE0020, compared without case. Any other code
     * shows rd, or the default message when rd is null or empty, and nothing is stored.
     */
    private fun saveMpinLoginData(loginResponse: LoginResponse, pMobileNumber: String?) {
        launchIO {
            if (!loginResponse.rc.equals(
                    "PE0018",
                    ignoreCase = true
                ) && !loginResponse.rc.equals("PE0026", ignoreCase = true) && !loginResponse.rc
                    .equals("PE0020", ignoreCase = true)
            ) {
                if (!loginResponse.rd.isNullOrEmpty()) {
                    _loginSignupEventsStateFlow.emit(
                        TorvoLinLoginSignupEvents.ShowMessageEvent(
                            loginResponse.rd
                        )
                    )
                } else {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                }
                return@launchIO
            }
            val gson = Gson()
            // The whole response is kept as JSON under "LoginResponse" before the single fields
            // are taken out of it.
            val login = gson.toJson(loginResponse)

            storageRepository.setStringSharedPreference(
                "LoginResponse",
                login
            )

            // A mobile number from the caller goes to the plain preference; otherwise the
            // response's number, if present, is written encrypted under the same key.
            if (pMobileNumber.isNullOrEmpty()) {
                if (loginResponse.pd?.generalpd?.mno != null) {
                    storageRepository.writeEncryptedSharePreference(
                        "PrefMobileNumber",
                        loginResponse.pd!!.generalpd!!.mno!!
                    )
                }
            } else {
                storageRepository.setStringSharedPreference(
                    "PrefMobileNumber", pMobileNumber
                )
            }


            if (loginResponse.pd!!.generalpd != null && loginResponse.pd!!.generalpd!!.pic != null) {
                storageRepository.setStringSharedPreference(
                    "PrefLocalImgUri", loginResponse.pd!!.generalpd!!.pic!!
                )
            }

            if (loginResponse.pd!!.generalpd != null && loginResponse.pd!!.generalpd!!.nam != null) {
                storageRepository.setStringSharedPreference(
                    "PrefDigiName", loginResponse.pd!!.generalpd!!.nam!!
                )
            }


            // Gets the same Gson instance and storageRepository that the rest of this method uses.
            StateQualOccupationSaver(
                gson,
                storageRepository
            ).manageUserData(loginResponse, storageRepository)


            // From here pd must be non-null, or the !! throws; generalpd may be null.
            storageRepository.setStringSharedPreference("PrefToken", loginResponse.pd!!.tkn)
            // These flags mark the session as kept logged in with an MPIN set, so the MPIN dialog
            // is not offered again.
            storageRepository.setStringSharedPreference("PrefKeepMeLoggedIn", "true")
            storageRepository.setStringSharedPreference("PrefMpinSet", "true")
            storageRepository.setStringSharedPreference("PrefShowMpinDialog", "false")
            if (loginResponse.pd!!.generalpd?.recflag != null) {
                storageRepository.setStringSharedPreference(
                    "PrefRecoveryOptionSet",
                    loginResponse.pd!!.generalpd!!.recflag!!
                )
            }

            // Stores today's date as two-digit day, two-digit month and four-digit year, separated
            // by slashes, using the device's default time zone.
            val df = SimpleDateFormat("dd/MM/yyyy")
            val cal = Calendar.getInstance()
            cal.time = Date()
            storageRepository.setStringSharedPreference(
                "PrefRecoveryOptionPreviousDate",
                df.format(cal.time)
            )

            // Sent only after every preference above is written, so a screen reacting to it reads
            // the new session.
            _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginReset)
        }

    }


    /**
     * Builds and serializes the request on the caller's thread before launching. doDigiEncrypt
     * derives the header sent with the plain JSON body.
     */
    fun doLoginInit(context: Context) {
        val b = LoginRequest()
        b.init(context, storageRepository)
        b.mode = "appdigi"

        val pi = b.toJson()
        val joseHeader = pi.doDigiEncrypt()

        launchIO {
            when (val response = apiRepository.torvolinSignInInit(pi, joseHeader)) {
                is ApiSuccess -> {
                    val data = ResponseParser.getNormalResponseClass(
                        response.data,
                        TorvoLinInitResponse::class.java, 1
                    )
                    // Both rs "S" and rc "DGL0000" are required. A parse that returns null, or any
                    // other code, falls through to PreLoginInitFailed.
                    if (data != null && data.mRs.equals("S", ignoreCase = true) && data.mRc.equals(
                            "DGL0000",
                            ignoreCase = true
                        )
                    ) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitSuccess(data))
                        return@launchIO
                    }
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                }

                is ApiError -> _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginInitFailed())
                else -> {}
            }
        }
    }

    fun doSignInInit(context: Context) {
        launchIO {
            val b = TorvolinInitRequest()
            b.init(context, storageRepository)
            b.flow = "signin"
            // Serialization runs on the Default dispatcher, and the coroutine then goes on with
            // encryption and the network call.
            val pi = withContext(Dispatchers.Default) {
                b.toJson()
            }
            val joseHeader = pi.doDigiEncrypt()

            when (val response =
                apiRepository.digiLoginPostUmangLogin(pi, joseHeader)) {
                is ApiSuccess -> {
                    // Sent before the response is parsed, so the screen resets even if parsing
                    // then fails.
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginReset)
                    val data = ResponseParser.getNormalResponseClass(
                        response.data,
                        TorvoLinInitResponse::class.java,
                        1
                    )
                    if (data == null) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginInitFailure())
                    } else if (data.mRc.equals("DGL0000", ignoreCase = true)) {
                        val uri = data.mPd.url
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginSuccessLogin(uri))
                    } else if (data.mRc.equals("DGL0017", ignoreCase = true)) {
                        storageRepository.setStringSharedPreference(
                            "PrefTorvolinLinked",
                            "Y"
                        )
                        storageRepository.writeEncryptedSharePreference(
                            "PrefDigiAccessToken",
                            data.atkn
                        )
                        storageRepository.writeEncryptedSharePreference(
                            "PrefDigiRefreshToken",
                            data.rtkn
                        )
                        _loginSignupEventsStateFlow.emit(
                            TorvoLinLoginSignupEvents.PostLoginOpen(
                                data.mRd,
                                "doc"
                            )
                        )
                    } else {
                        _loginSignupEventsStateFlow.emit(
                            TorvoLinLoginSignupEvents.PostLoginOpen(
                                data.mRd,
                                "error"
                            )
                        )
                    }

                    // Hides the loader after every branch of a successful call; the error branch
                    // below does the same.
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginLoader(false))
                }

                is ApiError -> {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginInitFailure(response.message))
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginLoader(false))
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on the caller's thread. Only when no access token is stored locally, and the app-wide
     * AppDataManager exists, are both access and refresh tokens copied from it. The refresh token
     * is copied even when it is empty.
     */
    fun restoreTokens() {
        val digiAccessTokenPrefs = storageRepository.getEncryptedStringPreference(
            "PrefDigiAccessToken", ""
        )
        if (digiAccessTokenPrefs.isNullOrEmpty()) {
            if (AppDataManager.appDataManager != null) {
                val prefsDigiAToken = AppDataManager.appDataManager
                    .getEncryptedStringPreference("PrefDigiAccessToken", "")
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiAccessToken",
                    prefsDigiAToken
                )
                val prefsDigiRToken = AppDataManager.appDataManager
                    .getEncryptedStringPreference("PrefDigiRefreshToken", "")
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiRefreshToken",
                    prefsDigiRToken
                )
            }
        }
    }

    /*********************************************************************************************************************
     * Method to decompress string value using Gzip compression
     *
     * @param str String to decompress
     * @return decompressed data
     */
    @Throws(Exception::class)
    fun decompress(str: String): String {
        // An empty input is returned as it is, skipping Base64 and gzip, which would otherwise
        // throw on it.
        if (str.isEmpty()) return str
        val bis = ByteArrayInputStream(Base64.getDecoder().decode(str))
        val gis = GZIPInputStream(bis)
        BufferedReader(InputStreamReader(gis, "UTF-8")).use { br ->
            var output = ""
            var l: String?
            while ((br.readLine().also { l = it } != null)) {
                // readLine drops line terminators, so lines are joined with no newline; for
                // example "a\nb" inflates to "ab".
                output += l
            }
            return output
        }
    }


}
