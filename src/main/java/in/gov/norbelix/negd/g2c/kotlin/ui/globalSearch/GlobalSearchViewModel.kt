/*
 * Backs the global search screen. Search, suggestion, most-searched and login requests are handed
 * to helper coroutines or functions that receive this view model, and results reach the UI through
 * the LiveData fields and a shared flow of one-time login events. A separate in-memory list of
 * issued documents is rebuilt by two suspend fetchers and read by the lookup methods; every access
 * to it locks on the list itself. Several methods cast storageRepository to AppRepository, so they
 * only work when that is the concrete repository. The most-searched getters and
 * getRecentSearchList block their caller with runBlocking until the data is ready.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import torvolin.DocumentPair
import torvolin.DocumentsFetcher
import torvolin.DocumentsList
import torvolin.DocumentsLoader
import torvolin.OutcomeDocuments
import torvolin.OutcomePair
import torvolin.OutcomeSingle
import torvolin.SingleDocument
import app.files.doDigiEncrypt
import app.files.launchIO
import app.files.toJson
import globalsearch.CollectMostSearchedResults
import globalsearch.TorvolinResponseHandler
import globalsearch.torvolinSignInCoroutine
import globalsearch.torvolinSignInInitCoroutine
import globalsearch.FetchMostSearchedDepartments
import globalsearch.FetchMostSearchedDocuments
import globalsearch.FetchMostSearchedSchemes
import globalsearch.FetchMostSearchedServices
import globalsearch.FetchSuggestionsCoroutine
import globalsearch.GlobalSearchFetchLambda
import globalsearch.LoginEventCoroutine
import globalsearch.LoginResponseSaver
import globalsearch.setupSupervisorCoroutine
import helpers.isDigilockerEnable
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.existsInStorage
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Base64
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.book.RecentSearchList
import app.repository.AppRepository
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.ExceptionUtils
import app.torvolin.coroutines.TorvoLinEvent as EventWrapper

class GlobalSearchViewModel(storageRepository: StorageRepository,
                            apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * Private result holders, handed out through the get...Observer methods below.
     */
    private var liveDataServiceResultList: MutableLiveData<List<GlobalSearchResponseNew.ServicesList>> = MutableLiveData()
    private var liveDataDepartmentResultList: MutableLiveData<List<GlobalSearchResponseNew.DepartmentsList>> = MutableLiveData()
    private var liveDataSchemeResultList: MutableLiveData<List<GlobalSearchResponseNew.SchemesList>> = MutableLiveData()
    /**
     * Private most-searched holders, exposed through the mostSearched...Observer methods.
     */
    private var liveDataMostSearchedServiceList: MutableLiveData<List<GlobalSearchResponseNew.ServicesList>> = MutableLiveData()
    private var liveDataMostSearchedDepartmentList: MutableLiveData<List<GlobalSearchResponseNew.DepartmentsList>> = MutableLiveData()
    private var liveDataMostSearchedSchemeList: MutableLiveData<List<GlobalSearchResponseNew.SchemesList>> = MutableLiveData()
    var suggestionResultLiveData: MutableLiveData<List<GlobalSearchSuggestionResponse>> = MutableLiveData()

    var searchListLiveData: MutableLiveData<GlobalSearchResponseNew> = MutableLiveData()
    var liveDataMostSearchedList: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    var recentSearchList: List<RecentSearchList> = ArrayList()

    var errorDataList: MutableLiveData<Int> = MutableLiveData()
    var mostSearchedServiceList: List<GlobalSearchResponseNew.ServicesList> = ArrayList()
    var mostSearchedDepartmentList: List<GlobalSearchResponseNew.DepartmentsList> =
        ArrayList()
    var mostSearchedSchemeList: List<GlobalSearchResponseNew.SchemesList> = ArrayList()
    var mostSearchedDocumentList: List<GlobalSearchResponseNew.MostSearchDocument> =
        ArrayList()
    val mostSearchDocumentListLiveData = MutableLiveData<List<GlobalSearchResponseNew.MostSearchDocument>>()

    val documentSearchLiveData = MutableLiveData<List<GlobalSearchResponseNew.MostSearchDocument>>()


    /**
     * Issued documents shared between coroutines on Dispatchers.Default and callers on other
     * threads. Each read and write in this class synchronizes on this list, and getIssuedDocs
     * hands out a copy, never the list itself.
     */
    private val _issuedDocs = mutableListOf<Document>()
    /**
     * fetchIssuedDocsList uses this fetcher and fetchIssuedDocumentList uses the loader below; the
     * two return different result types.
     */
    private val getIssuedDocumentsUseCase = DocumentsFetcher(apiRepository, storageRepository)
    private val getIssuedDocumentListUseCase = DocumentsLoader(apiRepository, storageRepository)

    /**
     * For a live user this returns a new list without entries whose service_type is "U" in any
     * case. Given types U, N and u, only the N entry is kept. For other users the input list
     * itself is returned.
     */
    private fun checkForUpComingServices(ls: List<GlobalSearchResponseNew.ServicesList>): List<GlobalSearchResponseNew.ServicesList> {
        return if (isLiveUser()) {
            arrayListOf<GlobalSearchResponseNew.ServicesList>().apply {
                addAll(ls.filter {
                    !it.service_type.equals("U", true)
                })
            }
        }
        else
            ls
    }

    /**
     * Same rule as checkForUpComingServices, applied to department_type.
     */
    private fun checkForUpComingDepartment(list: List<GlobalSearchResponseNew.DepartmentsList>): List<GlobalSearchResponseNew.DepartmentsList> {
        return if(isLiveUser()) {
            arrayListOf<GlobalSearchResponseNew.DepartmentsList>().apply {
                addAll(list.filter {
                    !it.department_type.equals("U", true)
                })
            }
        }
        else
            list
    }

    /**
     * Returns the MutableLiveData itself, so callers can both observe it and post to it.
     */
    fun getLiveDataServiceResultObserver(): MutableLiveData<List<GlobalSearchResponseNew.ServicesList>> {
        return liveDataServiceResultList
    }
    fun getLiveDataDepartmentResultObserver(): MutableLiveData<List<GlobalSearchResponseNew.DepartmentsList>> {
        return liveDataDepartmentResultList
    }
    fun getLiveDataSchemeResultObserver(): MutableLiveData<List<GlobalSearchResponseNew.SchemesList>> {
        return liveDataSchemeResultList
    }

    fun mostSearchedServiceObserver(): MutableLiveData<List<GlobalSearchResponseNew.ServicesList>> {
        return liveDataMostSearchedServiceList
    }
    fun mostSearchedDepartmentObserver(): MutableLiveData<List<GlobalSearchResponseNew.DepartmentsList>> {
        return liveDataMostSearchedDepartmentList
    }
    fun mostSearchedSchemeObserver(): MutableLiveData<List<GlobalSearchResponseNew.SchemesList>> {
        return liveDataMostSearchedSchemeList
    }

    /**
     * A null stored value becomes "". The cast throws ClassCastException if storageRepository is
     * not an AppRepository.
     */
    fun getSavedPrefData(prefKey: String, defaultValue: String): String =
            (storageRepository as AppRepository).getStringSharedPreference(prefKey, defaultValue)
                    ?: ""

    fun writePrefData(prefKey: String, defaultValue: String) {
        (storageRepository as AppRepository).setStringSharedPreference(prefKey, defaultValue)
    }


    /**
     * An empty keyword returns before anything is saved or fetched. Otherwise the keyword is
     * stored as a recent search with id 0L on the caller's thread, and then the fetch is launched
     * in viewModelScope.
     */
    fun getSearchResult(keyword: String, mode: String,isMicSearch: Boolean = false) {
        if (keyword.isEmpty()) {
            return
        }
        insertStringList(RecentSearchList(0L, keyword))

        viewModelScope.launch { GlobalSearchFetchLambda(this@GlobalSearchViewModel, keyword, mode, isMicSearch)() }
    }



    /**
     * alias defaults to "all". The launched coroutine's own scope is passed to the suggestion
     * helper.
     */
    fun getSearchSuggestion(keyword: String,alias: String="all") {
        viewModelScope.launch { FetchSuggestionsCoroutine(this@GlobalSearchViewModel, keyword, alias)(this) }
    }



    /**
     * Both fetchers run at the same time inside one IO launch and both replace _issuedDocs, so the
     * one that finishes last decides the list's contents.
     */
    fun refreshMainData() {
        launchIO {
            launch(Dispatchers.Default) {
                fetchIssuedDocsList()
            }

            launch(Dispatchers.Default) {
                fetchIssuedDocumentList()
            }
        }
    }

    suspend fun fetchIssuedDocsList() {
        // Returns without touching _issuedDocs when TorvoLin is not linked, so an earlier list
        // stays visible.
        if(!isTorvoLinLinked()) return

        // The use case is invoked with a lambda that returns an empty string.
        val result = getIssuedDocumentsUseCase { "" }
        // Clearing and refilling under one lock means a reader never sees a half-built list.
        synchronized(_issuedDocs) {
        when(result) {
            is OutcomeSingle -> {
                // Each recognised outcome replaces the whole list. Any other result leaves the
                // previous contents unchanged.
                _issuedDocs.clear()
                _issuedDocs.add(result.doc)
            }

            is OutcomePair -> {
                _issuedDocs.clear()
                _issuedDocs.add(result.doc1)
                _issuedDocs.add(result.doc2)
            }

            is OutcomeDocuments -> {
                _issuedDocs.clear()
                _issuedDocs.addAll(result.docs)
            }

            else -> {
                // ignore
            }
        }
        }
    }



    /**
     * A document counts as issued when an entry has the same doctype and orgid. Any exception is
     * printed, and the document is then reported as not issued.
     */
    fun isDocumentIssued(document: Document): Boolean {
        var result: Document? = null
        try {
            result = synchronized(_issuedDocs) { _issuedDocs.firstOrNull { it.doctype == document.doctype && document.orgid == it.orgid } }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return result != null
    }


    fun loadMainData() {
        launchIO { setupSupervisorCoroutine() }
    }

    /**
     * Blocks the calling thread until the fetch returns. Adding Dispatchers.IO replaces
     * viewModelScope's dispatcher, so the work runs on an IO thread while the caller waits. The
     * blocking coroutine joins viewModelScope's job and is cancelled along with it.
     */
    fun getMostSearchedDocuments(): List<GlobalSearchResponseNew.MostSearchDocument> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, { FetchMostSearchedDocuments(this@GlobalSearchViewModel)() })
    }

    fun getMostSearchedServices(): List<GlobalSearchResponseNew.ServicesList> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, { FetchMostSearchedServices(this@GlobalSearchViewModel)() })
    }

    fun getMostSearchedDepartments(): List<GlobalSearchResponseNew.DepartmentsList> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, { FetchMostSearchedDepartments(this@GlobalSearchViewModel)() })
    }


    fun getMostSearchedSchemes(): List<GlobalSearchResponseNew.SchemesList> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, { FetchMostSearchedSchemes(this@GlobalSearchViewModel)() })
    }

    /**
     * Runs without blocking, unlike the individual most-searched getters above.
     */
    fun getMostSearchedResult() {
        viewModelScope.launch { CollectMostSearchedResults(this@GlobalSearchViewModel)() }
    }

    /**
     * The insert runs on the caller's thread.
     */
    fun insertStringList(recentSearchValue: RecentSearchList){
        (storageRepository as AppRepository).insertRecentSearchList(recentSearchValue)
    }
    /**
     * Blocks until the stored list is read. A null list becomes empty and null entries are
     * dropped. The result is also cached in recentSearchList.
     */
    fun getRecentSearchList() : List<RecentSearchList>{
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            recentSearchList = (storageRepository as AppRepository).recentSearchList?.filterNotNull() ?: ArrayList()
        }
        return recentSearchList
    }
    /**
     * Passes the list straight to AppRepository; the three inserts below follow the same pattern.
     */
    fun insertMostSearchedServices(services:List<GlobalSearchResponseNew.ServicesList>){
        (storageRepository as AppRepository).insertMostSearchedServices(services)
    }
    fun insertMostSearchedDocuments(documents:List<GlobalSearchResponseNew.MostSearchDocument>){
        (storageRepository as AppRepository).insertMostSearchedDocuments(documents)
    }
    fun insertMostSearchedDepartments( departments: List<GlobalSearchResponseNew.DepartmentsList>){
        (storageRepository as AppRepository).insertMostSearchedDepartments(departments)   }
    fun insertMostSearchedSchemes(schemes : List<GlobalSearchResponseNew.SchemesList>){
        (storageRepository as AppRepository).insertMostSearchedSchemes(schemes)
    }

    /**
     * Filled only by setupLocalStrings from the "PrefTorvolinEnabled" preference.
     */
    var loginEn = ""
    var loginMsg = ""
    var createEn = ""
    var createMsg = ""
    /**
     * Parses a pipe-separated preference into login flag, login message, create flag and create
     * message. An empty value enables both login and create. "false|Msg|true" gives loginEn
     * "false", loginMsg "Msg", createEn "true" and createMsg "". When the feature check fails, the
     * method returns and earlier values are kept.
     */
    fun setupLocalStrings() {
        if (!isDigilockerEnable())
            return

        val strUrl = getStringSharedPref("PrefTorvolinEnabled", "")!!
        // The fields are reset before parsing, so tokens that are missing from the preference end
        // up blank rather than stale.
        loginEn = ""
        loginMsg = ""
        createEn = ""
        createMsg = ""

        try {
            if (strUrl.equals("", true)) {
                loginEn = "true"
                createEn = "true"
            } else {
                // Trailing empty tokens are dropped, so "true||" yields one token and the message
                // and create fields stay "".
                val toks = strUrl.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                loginEn = if (toks.size > 0) toks[0] else ""
                loginMsg = if (1 < toks.size) toks[1] else ""

                createEn = if (2 < toks.size) toks[2] else ""
                createMsg = if (3 < toks.size) toks[3] else ""
            }

        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
    /**
     * Saving happens inside an IO launch, so this call returns before the response is stored.
     */
    fun saveMpinLoginData(response: LoginResponse, mobileNumber: String?) {
        launchIO { LoginResponseSaver(response, this@GlobalSearchViewModel, mobileNumber).save() }
    }

    // Base64-decodes and gunzips the input, concatenating its lines
    @Throws(Exception::class)
    fun decompress(str: String): String {
        // Empty input is returned unchanged, without any decoding.
        if ("" == str) {
            return str
        }
        // Invalid Base64 makes the decoder throw IllegalArgumentException. Data that is not gzip
        // makes GZIPInputStream throw an IOException.
        val input = Base64.getDecoder().decode(str)
        val bis = ByteArrayInputStream(input)
        val gis = GZIPInputStream(bis)
        val br = BufferedReader(InputStreamReader(gis, "UTF-8"))

        var result = ""
        var line: String?
        br.use {
            do {
                line = it.readLine()
                if (line != null) {
                    // Line breaks are lost, so decompressed text "a\nb" comes back as "ab".
                    result += line
                }
            } while (line != null)
        }
        return result

    }
    /**
     * The response is handled on the IO dispatcher; this call does not wait for it.
     */
    fun handleDigiLoginResponse(loginResponseString: String, status: String, rd: String){
        launchIO { LoginEventCoroutine(status, this@GlobalSearchViewModel, rd, loginResponseString)(this) }
    }

    /**
     * Emits one-time events to the UI; no replay.
     */
    @JvmField
    val _loginSignupEventsStateFlow = MutableSharedFlow<EventWrapper?>()
    /**
     * Read-only view for collectors. With no replay or buffer, an event emitted while nothing is
     * collecting is dropped.
     */
    val loginSignupEventsStateFlow: SharedFlow<EventWrapper?>
        get() = _loginSignupEventsStateFlow
    fun doDigiLogin(loginData: String) {
        launchIO { TorvolinResponseHandler(loginData, this@GlobalSearchViewModel).handle() }
    }
    /**
     * The request gets common parameters and model "appdigi" and is serialized to JSON. The JSON
     * is then encrypted on the caller's thread, and both the plain and encrypted forms go to the
     * sign-in coroutine.
     */
    fun initAuthDigi(context: Context) {
        val loginRequest = LoginRequest().apply {
            initCommonParams(context, storageRepository)
            model = "appdigi"
        }
        val temp = loginRequest.toJson()

        val encLoginRequest = doDigiEncrypt(temp)

        launchIO(
            block = { torvolinSignInInitCoroutine(temp, encLoginRequest) }
        )
    }
    /**
     * The context is passed to the sign-in coroutine on the IO dispatcher.
     */
    fun initAuth(context: Context) {
        launchIO { torvolinSignInCoroutine(context) }
    }
    /**
     * Follows the same lock-and-replace rule as fetchIssuedDocsList, using the loader's result
     * types. Note that the loader receives forceApi first and refereshing second, the reverse of
     * this parameter order.
     */
    suspend fun fetchIssuedDocumentList(refereshing: Boolean = false, forceApi: Boolean = false) {
        if(!isTorvoLinLinked()) return

        // Unmatched results leave the existing list in place, just as in fetchIssuedDocsList.
        val result = getIssuedDocumentListUseCase(forceApi, refereshing)
        synchronized(_issuedDocs) {
        when(result) {
            is SingleDocument -> {
                _issuedDocs.clear()
                _issuedDocs.add(result.doc)
            }

            is DocumentPair -> {
                _issuedDocs.clear()
                _issuedDocs.add(result.doc1)
                _issuedDocs.add(result.doc2)
            }

            is DocumentsList -> {
                _issuedDocs.clear()
                _issuedDocs.addAll(result.docs)
            }

            else -> {
                // ignore
            }
        }
        }
    }

    fun performTorvolinLogin(activity: Activity) {
        // Signed-out users have the stored service fields and key "0" cleared, then go through the
        // app TorvoLin init. Signed-in users take the other sign-in path.
        if (!isUserLoggedIn()) {
            setStringSharedPref("service_url", "")
            setStringSharedPref("service_language", "")
            setStringSharedPref("service_name", "")
            setStringSharedPref("service_id", "")
            setStringSharedPref("0", "")

            initAuthDigi(
                activity
            )
        } else {
            initAuth(activity)
        }
    }
    /**
     * The copy is taken under the lock, so callers can iterate it while the fetchers replace the
     * shared list.
     */
    fun getIssuedDocs(): List<Document> {
        return synchronized(_issuedDocs) {
            _issuedDocs.toList()
        }
    }

    /**
     * Returns (false, null) when no issued document has the same doctype and orgid. It returns
     * (false, doc) when one matches but existsInStorage reports false.
     */
    fun isDocumentDownloaded(
        document: Document,
        activity: GlobalSearchActivity
    ): Pair<Boolean, Document?> {
        val doc = synchronized(_issuedDocs) { _issuedDocs.firstOrNull { it.doctype == document.doctype && document.orgid == it.orgid } }
        var result = false
        doc?.let {
            // The storage check runs after the lock is released, on the matched element.
            result = it.existsInStorage(activity)
        }

        return Pair(result, doc)
    }
}
