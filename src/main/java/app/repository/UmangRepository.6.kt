package app.repository

import android.content.Context
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiNoNetworkError
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.handleApi
import app.ui.ResponseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityTokenVerdictRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.RemoteStatesServices
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.mapToUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

/**
 * Repository over the API calls inherited from BaseApiContainer. Most getters wrap one call in a
 * callbackFlow that emits a single ApiResult; the suspend functions return the result directly and
 * some also read or fill the local database.
 */
class UmangRepository @Inject constructor(@ApplicationContext val context: Context) : BaseApiContainer(),
    ApiRepository {
    /**
     * Shared pattern for every callbackFlow getter: send one handleApi result, then awaitClose.
     * awaitClose keeps the producer suspended until the collector cancels, because callbackFlow
     * throws if the block returns without it. Nothing here closes the channel, so the flow never
     * completes by itself after its one value.
     */
    fun getDepartmentDetailsData(lang: String, departmentId: String): Flow<ApiResult<*>> = callbackFlow<ApiResult<*>> {
        send(
            handleApi {
              departmentAlias (departmentId, lang)
            }
        )
        awaitClose()
    }

    /**
     * Any failure, and a success with null data, becomes the same try-again ApiError with code
     * 500. The original message and code from handleApi are not passed on.
     */
    suspend fun getDepartmentService(serviceId: String, language: String): ApiResult<*> {
        val result = handleApi { simpleService(serviceId = serviceId, lang = language) }
        return if (result is ApiSuccess<*>) {
            val r = result.data
            if (r != null) {
                ApiSuccess(r)
            } else {
                val message = context.getString(R.string.try_again_error)
                ApiError(message, Exception(message), 500)
            }
        } else {
            val message = context.getString(R.string.try_again_error)
            ApiError(message, Exception(message), 500)
        }
    }

    fun getDocumentSchemeStats(): Flow<ApiResult<*>> = callbackFlow<ApiResult<*>> {
        send(
            handleApi {
               fetchDocumentSchemeState()
            }
        )
        awaitClose()
    }

    fun getDynamicFormData(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               mdbServices()
            }
        )
        awaitClose()
    }
    fun getEmergencyEssentialList(): Flow<ApiResult<*>> = callbackFlow {
       send(
           handleApi {
              emergencyEssentialServices()
           }
       )
       awaitClose()
    }

    /**
     * Offline, this serves the cached explore docs and makes no request. Only an empty cache gives
     * ApiNoNetworkError. Online, a good response is written to the cache before it is returned, so
     * a later offline call can use it.
     */
    suspend fun getExploreDocuments(): ApiResult<*> {
        val docsDao = dataBase.exploreDocsDao()
        if (!networkIsAvailable) {
            val cachedDocs = docsDao.allExploreDocs
            return if (cachedDocs.isEmpty()) {
                ApiNoNetworkError(R.drawable.ic_no_internet, "Internet is not available", Exception(), 500)
            } else {
                // The cached docs are wrapped in a response whose first field is 0, because only
                // the docs list is stored.
                ApiSuccess(ExploreDocumentsResponse(0, cachedDocs))
            }
        }
        val result = handleApi { exploreDocuments() }
                if (result is ApiSuccess<*>) {
                // The payload is nested: result.data is a BaseResponseDigi whose own data is the
                // ExploreDocumentsResponse. A null at either level leads to the 403 below.
                val response = (result.data as BaseResponseDigi<*>?)?.data as ExploreDocumentsResponse?
                if (response != null) {
                    docsDao.insertAll(
                        response.docs
                    )
                    return ApiSuccess(response)
                }
                val message = UmangApplication.noAbleToFetchMsg
                return ApiError(message, Exception(message), 403)
            } else if (result is ApiError2) {
                return ApiError(result.message, result.e, result.code)

            } else {
                 // Only ApiSuccess and ApiError2 are handled; any other ApiResult coming out of
                 // handleApi ends here as an exception, not a returned error.
                 throw NoWhenBranchMatchedException()
             }
    }

    fun getFinancialCalculatorDetails(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                fetchFinancialConfig()
            }
        )
        awaitClose()
    }

    fun getImportantUpdateList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                jalleDex()
            }
        )
        awaitClose()
    }


    fun getIntegrityTokenVerdict(IntegrityToken:IntegrityTokenVerdictRequest):Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                (integrityTokenVerdict(IntegrityToken))
            }
        )
        awaitClose()
    }

    fun getLandingStats(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                fetchLandingScreenStats()
            }
        )
        awaitClose()
    }

    fun getModelPipelineData(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getModelPipelineConfig()
            }
        )
        awaitClose()
    }

    fun getMostSearchedResult(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getMostSearchedFromServer()
            }
        )
        awaitClose()
    }
    fun getNewServices(lang: String, os: String, mod: String, count: Int): Flow<ApiResult<*>> =
        callbackFlow {
            send(
                handleApi {
                    newServices(mode = mod, os = os, lang = lang, count = count)
                }
            )
            awaitClose()
        }
    fun getNotificationSettings(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getNotificationSettingsValue()
            }
        )
        awaitClose()
    }

    fun getNotificationUnReadCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
              getNotificationUnRead()
            }
        )
        awaitClose()
    }

    fun getOpFetchProfile(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                fetchProfile ()
            }
        )
        awaitClose()
    }


      suspend fun getOtpForLogin(otpLoginRequest: OtpLoginRequest): ApiResult<*> {
          // The request goes out as a JSON string. The success payload is a String that
          // ResponseUtils decodes into a RegisterResponse. If it cannot be decoded, the result is
          // a server_error ApiError with code 500 even though the call succeeded.
          val dataString = Gson().toJson(otpLoginRequest)
          return when (val result = handleApi { otpRequestLogin(dataString) }) {
              is ApiSuccess<*> -> {
                        val typeToken = object : TypeToken<RegisterResponse?>() {}.type
                        val registerResponse: RegisterResponse? =
                            ResponseUtils.getEncryptedResponseClass(result.data as String,
                                typeToken
                            )
                        if (registerResponse == null) {
                            val message = context.getString(R.string.server_error)
                            ApiError(message, Exception(message), 500)
                        } else {
                            ApiSuccess(registerResponse)
                        }
                    }
              is ApiError2 -> ApiError(result.message, result.e, result.code)
          }

      }

    /**
     * Same encode, send and decode sequence as getOtpForLogin, but it uses registerMobile instead.
     */
    suspend fun getOtpForRegister(registerRequest: RegisterRequest): ApiResult<*> {
        val dataString = Gson().toJson(
            registerRequest
        )
        return when (val result = handleApi { registerMobile(dataString) }) {
             is ApiSuccess ->
                    {

                        val typeToken = object : TypeToken<RegisterResponse?>() {}.type
                        val registerResponse: RegisterResponse? =
                            ResponseUtils.getEncryptedResponseClass(
                                result.data as String, typeToken
                            )

                        if (registerResponse == null) {
                            val message = context.getString(R.string.server_error)
                            ApiError(message, Exception(message), 500)
                        } else {
                            ApiSuccess(registerResponse)
                        }
                    }

                 is ApiError2 -> ApiError(result.message, result.e, result.code)

        }
    }

    fun getPopularServices(lang: String, os: String, mod: String, count: Int): Flow<ApiResult<*>> =
        callbackFlow {
            send(
                handleApi {
                    popularServices(mode = mod, os = os, lang = lang, count = count)
                }
            )
            awaitClose()
        }
    fun getQuickServices(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                  quickServices()
            }
        )
        awaitClose()
    }
    fun getRecentServices(jsonObject: JSONObject): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               recentlyUsedServices(jsonObject)
            }
        )
        awaitClose()
    }
    fun getRecentlyUsedServices(commonParams: CommonParams): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               getRecentlyUsedServiceApi(commonParams)
            }
        )
        awaitClose()
    }
    fun getRecommendedSchemeList(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                schemeList(query, scheme, sort, offset, limit)
            }
        )
        awaitClose()
    }
    fun getRecommendedServices(lang: String, os: String, mod: String): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               popularServicesForYou(language = lang)
            }
        )
        awaitClose()
    }
    fun getSchemeBookmarkList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getSchemeBookmark()
            }
        )
        awaitClose()
    }
    fun getSchemeConfigList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                schemeConfig()
            }
        )
        awaitClose()
    }

    fun getSchemeEligibilityConfigList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               schemesEligibilityConfig()
            }
        )
        awaitClose()
    }
    fun getSchemeList2(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getSchemeList(query, scheme, sort, offset, limit)
            }
        )
        awaitClose()
    }
    fun getSchemesViewCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                schemesViewCount()
            }
        )
        awaitClose()
    }
    fun getSearchResult(keyword: String, lang: String, mode: String, searchAll: Boolean): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                searchService(keyword, lang, mode, searchAll)
            }
        )
        awaitClose()
    }

    /**
     * With a network, a successful fetch is stored first, and the answer is then read back from
     * the database, not taken from the response. Offline, only stored services for this state are
     * returned.
     */
    suspend fun getServices(stateObj: State, lang: String): ApiResult<*> {
            if (networkIsAvailable) {
                val result = handleApi { servesByState(stateObj, lang) }
                if (result is ApiSuccess<*>) {


                    //finally saving data in database
                    dataBase.statesDao().insert(stateObj)
                    // At this point the state row is already written, so a null payload below
                    // leaves the state stored with no services linked to it.
                    val serviceDao = dataBase.serviceDao()
                    val data = result.data as RemoteStatesServices?
                    if (data == null) {
                        val message = UmangApplication.noAbleToFetchMsg
                        return  ApiError(message, Exception(message), 403)
                    }
                    val services = data.mapToUI().services
                    serviceDao.insertAll(
                        services
                    )
                    // One cross-ref for each fetched service, keyed by this state's id. They are
                    // inserted after both the state and the services, so each pair points at rows
                    // already stored.
                    val stateCrossRefs: List<StateAndServiceCrossRef> = services.map {
                        StateAndServiceCrossRef(stateObj.stateId, it.id)
                    }

                    dataBase.stateAndServiceDao().insertCrossRefs(stateCrossRefs)
                } else if (result is ApiError2) {
                        // Only an ApiError2 returns early. Any other non-success result falls
                        // through to the cached read below.
                        return ApiError(result.message, result.e, result.code)
                }


            }
            val servicesData =
                dataBase.stateAndServiceDao().getServicesForState(stateObj.stateId)

    // While online, even an empty list counts as success. Offline, an empty list becomes an error;
    // for example, a state never fetched before gives the error, and one fetched earlier gives its
    // stored services.
    return  if(networkIsAvailable || servicesData.isNotEmpty()) {
                ApiSuccess(servicesData)
            } else {
                // no-internet message
                val messageToShow = context.getString(2132018754)
                ApiError(messageToShow, Exception(messageToShow), 500)
            }

    }

    fun getServicesViewCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                servicesViewCount()
            }
        )
        awaitClose()
    }

    fun getStateDepartmentListOnTagClick(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               fetchUttarakhandDepartment()
            }
        )
        awaitClose()
    }
    fun getSubProfileDetails(request: CommonParams): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               fetchAllSubProfile(request)
            }
        )
        awaitClose()
    }
    /**
     * Arguments are passed positionally with lang ahead of query, not in this function's own
     * parameter order.
     */
    fun getSuggestionResult(query: String, lang: String, alias: String): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                getSuggestedSearch(lang, query, alias)
            }
        )
        awaitClose()
    }
    fun getTransactionHistory(request: TransactionHistoryRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
             fetchTransactionHistory(request)
            }
        )
        awaitClose()
    }
    fun getTransactionHistoryDetail(request: TransactionHistoryDetailRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
             transactionHistoryDetail(request)
            }
        )
        awaitClose()
    }
    fun getTransactionTrackDownloadDetail(trackDownloadRequest: TransactionTrackDownloadRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                transactionDowloadDetail(
                    trackDownloadRequest
                )
            }
        )
        awaitClose()
    }
}
