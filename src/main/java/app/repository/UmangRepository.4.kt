package app.repository

import android.content.Context
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiHandler
import app.api.ApiNoNetworkError
import app.api.ApiResult
import app.api.ApiSuccess
import app.listeners.OnItemClickListener
import app.ui.ResponseUtils
import app.util3.CodeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UmangRepository(private val context: Context) : BaseApiContainer(), ApiRepository {

    override suspend fun fetchIssuersForDoctype(
            startIndex: Int,
            pageSize: Int,
            doctype: String
    ): ApiResult {
        // No request is sent while offline. The caller gets a 500 ApiNoNetworkError carrying the
        // no-internet placeholder.
        val networkAvailable = getNetworkIsAvailable()
        if (networkAvailable) {
            // A null at any level of data.data.results gives a 403 ApiError. An empty results list
            // still succeeds, with an empty list.
            return when (val result = ApiHandler.handleApi(
                    FetchIssuersForDoctype(
                            apiService,
                            startIndex,
                            pageSize,
                            doctype
                    )
            )) {
                is ApiSuccess -> result.data?.data?.results?.map { issuer ->
                    UIIssuer(issuer.issuerid, issuer.orgid, issuer.name, issuer.logo)
                }?.let {
                    // Only the four UIIssuer fields are kept from each issuer.
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        } else {
            return ApiNoNetworkError(
                    R.drawable.placeholder_no_internet,
                    "Internet is not available", Exception(), 500
            )
        }
    }

    override suspend fun fetchIssuersForCategory(
            category: String,
            startIndex: Int,
            pageSize: Int
    ): ApiResult {
        // Same contract as fetchIssuersForDoctype. The category comes first here but is passed
        // last to FetchIssuersForCategory.
        val networkAvailable = getNetworkIsAvailable()
        if (networkAvailable) {
            return when (val result = ApiHandler.handleApi(
                    FetchIssuersForCategory(
                            apiService,
                            startIndex,
                            pageSize,
                            category
                    )
            )) {
                is ApiSuccess -> result.data?.data?.results?.map { issuer ->
                    UIIssuer(issuer.issuerid, issuer.orgid, issuer.name, issuer.logo)
                }?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        } else {
            return ApiNoNetworkError(
                    R.drawable.placeholder_no_internet,
                    "Internet is not available", Exception(), 500
            )
        }
    }

    override suspend fun fetchIssuedDocsList(url: String, consent: OnItemClickListener): ApiResult {
        // Offline, the cached documents are returned as a success even when the cache is empty.
        if (!getNetworkIsAvailable()) {
            val allDocuments = dataBase.digiDocsDao().getAllDocuments()
            return ApiSuccess(allDocuments)
        } else {
            return when (val result = ApiHandler.handleTokenApi(
                    docsFetchApiCall = IssuedDocumentsFetcher(apiService, url),
                    consent = SuspendBlockRunner(consent)
            )) {
                is ApiSuccess -> result.data?.data?.items?.let {
                    // The insert must run before the read. The whole table is returned, so the
                    // result can also hold documents cached by earlier fetches, not only this
                    // response's items.
                    dataBase.digiDocsDao().insertAll(it)
                    ApiSuccess(dataBase.digiDocsDao().getAllDocuments())
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        }
    }

    /**
     * This call, fetchDocument and fetchDocumentsByAnIssuer have no network check of their own and
     * go straight to ApiHandler.
     */
    override suspend fun fetchIssuedDocs(path: String, bodyString: String): ApiResult =
            when (val result = ApiHandler.handleApi(
                    FetchIssuedDocsLambda(
                            apiService = apiService,
                            path = path,
                            body = bodyString,
                            context = context
                    )
            )) {
                is ApiSuccess -> result.data?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    override suspend fun fetchDocument(pathUrl: String, bodyString: Document): ApiResult =
            when (val result = ApiHandler.handleApi(
                    FetchDocumentLambda(
                            apiService,
                            pathUrl,
                            bodyString
                    )
            )) {
                is ApiSuccess -> result.data?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    override suspend fun fetchDocumentsByAnIssuer(bodyString: String): ApiResult =
            when (val result = ApiHandler.handleApi(
                    DocumentsByIssuerLambda(
                            apiService,
                            bodyString
                    )
            )) {
                is ApiSuccess -> result.data?.data?.documents?.let {
                    // Only the documents list is returned. A null response, data or documents
                    // field gives a 403.
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    override suspend fun fetchNeededDocuments(): ApiResult {
        val mightNeedDocsDao = dataBase.mightNeedDocsDao()
        if (!getNetworkIsAvailable()) {
            val allDocuments = mightNeedDocsDao.getAllDocuments()
            // Offline with an empty cache is an error (500, titled with appTitle), not an empty
            // success as in fetchIssuedDocsList.
            return if (allDocuments.isEmpty()) {
                ApiError(
                        UmangApplication.appTitle,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTitle,
                                "noInternetFailure"
                        )
                        , code = 500
                )
            } else {
                ApiSuccess(allDocuments)
            }
        } else {
            return when (val result = ApiHandler.handleApi(ExploreLaunchCoroutine(apiService))) {
                is ApiSuccess -> result.data?.data?.let {
                    // The fetched list is stored for offline use, but the freshly fetched list is
                    // what gets returned, not the table contents.
                    mightNeedDocsDao.insertAll(it)
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        CodeUtils.newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        }
    }
    override fun fetchEpfoPassbookRequest(epfoFetchPassbookRequest: EpfoFetchPassbookRequest): Flow<ApiResult> {
        // Emits exactly one result and then closes. If the response is neither ApiSuccess nor
        // ApiError2, nothing is emitted before the close.
        return callbackFlow {
            try {
                val response = ApiHandler.handleApi(
                        EpfoPassbookFetchLambda(
                                apiService, epfoFetchPassbookRequest, this@UmangRepository
                        )
                )
                // Null data becomes "" so the emitted ApiSuccess never holds null.
                if (response is ApiSuccess<*>) {
                    send(ApiSuccess(response.data ?: ""))
                } else if (response is ApiError2 ) {
                    // A missing message defaults to "" and a missing code defaults to 400.
                    send(ApiError(response.message ?: "", response.e, response.code ?: 400))
                }
            }catch (e: Exception){
                // Any exception is reported as a 503 with a generic message, and the caught
                // exception is discarded.
                send(ApiError(UmangApplication.appTagline, Exception("Unhandled Exception"), 503))
            }finally {
                // callbackFlow throws unless the channel is closed (or awaitClose is used) before
                // the block returns, so close() sits in finally and runs on every path.
                close()
            }
        }
    }

    /**
     * Same single-shot contract as fetchEpfoPassbookRequest: one emission, then close in finally,
     * with a 503 for anything thrown.
     */
    override fun fetchJPDeviceList(request: CommonParams): Flow<ApiResult> {
        return callbackFlow {
            try {
                val response = ApiHandler.handleApi(
                        JPDeviceListFetchLambda(
                                apiService, request, this@UmangRepository
                        )
                )
                if (response is ApiSuccess<*>) {
                    send(ApiSuccess(response.data ?: ""))
                } else if (response is ApiError2) {
                    send(ApiError(response.message ?: "", response.e, response.code ?: 400))
                }
            } catch (e: Exception) {
                send(ApiError(UmangApplication.appTagline, Exception("Unhandled Exception"), 503))
            } finally {
                close()
            }
        }
    }

    override suspend fun fetchLoggedInSessions(request: ActiveSessionRequest?): ApiResult {
        // Gson serializes a null request as the literal text "null", so a body is always sent.
        val encryptBodyRequest = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi(LoginSessionsFetch(apiService, encryptBodyRequest))) {
            is ApiSuccess -> {
                // Missing data is decoded from "" rather than skipped.
                val response: WsCoreApiCommonResponse<ActiveSessionResponse>? = ResponseUtils.getDecryptedResponseClass(
                        data = result.data?.toString() ?: "",
                        tClass = object : TypeToken<WsCoreApiCommonResponse<ActiveSessionResponse>>() {}.type,
                        context = context
                )
                // The typed response is only accepted if the payload also decodes as a plain WsCoreApiCommonResponse
                if (result.data?.toString()?.let {
                            ResponseUtils.getDecryptedResponseClass(it, WsCoreApiCommonResponse::class.java)
                        } == null) {
                    // A payload that fails the plain decode is reported as a 500 with the
                    // localized try-again message.
                    ApiError(
                            context.getString(R.string.try_again_error),
                            CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                            ), 500
                    )
                } else {
                    ApiSuccess(response)
                }
            }
            is ApiError2 -> ApiError(result.message, result.e, result.code)
        }
    }

}
