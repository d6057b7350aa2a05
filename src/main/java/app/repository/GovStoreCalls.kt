package app.repository

import app.api.ApiServiceFactory
import app.api.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.AppDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.DeveloperInformationGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.GovStoreAppDownloadDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.GovStoreAppInstallationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.ReviewSavedStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.SimilarAppsListResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.StarRatingCountGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserAppRatingResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserCommentAndRatingGovstore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreBannersResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreGlobalSearchAppsSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.CategoryOrSectorResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.FilteredAppsListResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.StateWithIdResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.CommentDeleteResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreFetchUserRatingResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreFindAppByCategoryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreQuestionIdAndUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The government app store's server calls (GovinStore). Each call answers with a flow that first
 * emits a loading [Resource] and then the success or error one; callers take the first result
 * that is not loading.
 */
interface GovStoreApiService {
    @GET("top-apps")
    suspend fun getTopApps(@Query("page") page: Int, @Query("size") size: Int): Response<GovStoreAppListResponse.TopApps>

    @GET("state-top-apps")
    suspend fun getTopAppsByState(
        @Query("state") state: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GovStoreAppListResponse.TopAppsByState>

    @GET("essential-apps")
    suspend fun getEssentialGovApps(@Query("page") page: Int, @Query("size") size: Int): Response<GovStoreAppListResponse.EssentialGovtApps>

    @GET("all-apps")
    suspend fun getAllApps(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String?
    ): Response<GovStoreAppListResponse.AllApps>

    @GET("filter-apps")
    suspend fun getFilteredApps(
        @Query("department") department: String?,
        @Query("state") state: String?,
        @Query("rating") rating: Int?,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<FilteredAppsListResponse>

    @GET("banners")
    suspend fun getGovStoreBanners(@Query("sequenceNo") sequenceNo: Int): Response<List<GovStoreBannersResponse>>

    @GET("sectors")
    suspend fun getAllGovStoreSectorsAndCategories(): Response<List<CategoryOrSectorResponse>>

    @GET("states")
    suspend fun getAllGovStoreAppsStateNameWithID(): Response<List<StateWithIdResponse>>

    @GET("search-suggestions")
    suspend fun getAppSuggestionsGovStoreGlobalSearch(@Query("query") query: String): Response<List<GovStoreGlobalSearchAppsSuggestionResponse>>

    @GET("search")
    suspend fun getAppSuggestionsGovStoreGlobalSearchWithFilters(
        @Query("searchTerm") searchTerm: String,
        @Query("department") department: String?,
        @Query("state") state: String?,
        @Query("rating") rating: Int?
    ): Response<GovStoreFindAppByCategoryResponse>

    @GET("app-details")
    suspend fun getAppDetails(@Query("appId") appId: Int): Response<AppDetails>

    @GET("developer")
    suspend fun getAppDeveloperDetails(@Query("appId") appId: Int): Response<DeveloperInformationGovStore>

    @GET("similar-apps")
    suspend fun getSimilarApps(@Query("appId") appId: Int): Response<List<SimilarAppsListResponse>>

    @GET("comments")
    suspend fun getAllComments(
        @Query("appId") appId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("profile") profile: String
    ): Response<List<UserCommentAndRatingGovstore>>

    @POST("comments")
    suspend fun postUserComment(
        @Body userResponse: List<UserAppRatingResponse>,
        @Header("profile") profile: String
    ): Response<ReviewSavedStatus>

    @DELETE("comments")
    suspend fun deleteUserComment(@Query("mobileNumber") mobileNo: Long, @Query("appId") appId: Int): Response<CommentDeleteResponse>

    @POST("user-comments")
    suspend fun postFetchUserCommentRating(@Body userDetails: GovStoreFetchUserRatingResponse): Response<List<GovStoreQuestionIdAndUserResponse>>

    @GET("rating-count")
    suspend fun getAppCountRating(@Query("appId") appId: Int): Response<StarRatingCountGovStore>

    @GET("install-package")
    suspend fun getAppInstallationPackage(@Query("appId") appId: Int): Response<GovStoreAppInstallationResponse>

    @GET("install-package")
    suspend fun getAppDownloadDetails(@Query("appId") appId: String): Response<GovStoreAppDownloadDetails>
}

/** The store's Retrofit service, on the gateway (pointed elsewhere by the umang.server property). */
object GovStoreApiClient {
    const val BASE_URL = "https://apigw.norbelix.gov.in/govstore/"

    val service: GovStoreApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiServiceFactory.serverUrl(BASE_URL))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GovStoreApiService::class.java)
    }
}

private fun <T> govStoreCall(call: suspend GovStoreApiService.() -> Response<T>): Flow<Resource<T>> = flow {
    emit(Resource.loading())
    val result: Resource<T> = try {
        val response = GovStoreApiClient.service.call()
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.error(ErrorApiResponse(errorCode = response.code(), errorMessage = response.message()))
        }
    } catch (e: Exception) {
        Resource.error(ErrorApiResponse(errorMessage = e.message ?: e.toString()))
    }
    emit(result)
}.flowOn(Dispatchers.IO)

fun ApiRepository.getTopApps(page: Int, size: Int) = govStoreCall { getTopApps(page, size) }

fun ApiRepository.getTopAppsByState(state: String, page: Int, size: Int) = govStoreCall { getTopAppsByState(state, page, size) }

fun ApiRepository.getEssentialGovApps(page: Int, size: Int) = govStoreCall { getEssentialGovApps(page, size) }

fun ApiRepository.getAllGovStoreApps(page: Int, size: Int, sortingOrder: String?) = govStoreCall { getAllApps(page, size, sortingOrder) }

fun ApiRepository.getFilteredGovStoreApps(department: String?, state: String?, rating: Int?, sortingOrder: String?, page: Int, size: Int) =
    govStoreCall { getFilteredApps(department, state, rating, sortingOrder, page, size) }

fun ApiRepository.getGovStoreBanners(sequenceNo: Int) = govStoreCall { getGovStoreBanners(sequenceNo) }

fun ApiRepository.getAllGovStoreSectorsAndCategories() = govStoreCall { getAllGovStoreSectorsAndCategories() }

fun ApiRepository.getAllGovStoreAppsStateNameWithID() = govStoreCall { getAllGovStoreAppsStateNameWithID() }

fun ApiRepository.getAppSuggestionsGovStoreGlobalSearch(searchQuery: String) = govStoreCall { getAppSuggestionsGovStoreGlobalSearch(searchQuery) }

fun ApiRepository.getAppSuggestionsGovStoreGlobalSearchWithFilters(searchTerm: String, department: String?, state: String?, rating: Int?) =
    govStoreCall { getAppSuggestionsGovStoreGlobalSearchWithFilters(searchTerm, department, state, rating) }

fun ApiRepository.getAppDetails(appId: Int) = govStoreCall { getAppDetails(appId) }

fun ApiRepository.getAppDeveloperDetails(appId: Int) = govStoreCall { getAppDeveloperDetails(appId) }

fun ApiRepository.getSimilarApps(appId: Int) = govStoreCall { getSimilarApps(appId) }

fun ApiRepository.getAllComments(appId: Int, page: Int, size: Int, govInProfileJson: String) =
    govStoreCall { getAllComments(appId, page, size, govInProfileJson) }

fun ApiRepository.postUserComment(userResponse: List<UserAppRatingResponse>, govInProfileJson: String) =
    govStoreCall { postUserComment(userResponse, govInProfileJson) }

fun ApiRepository.deleteUserComment(mobileNo: Long, appId: Int) = govStoreCall { deleteUserComment(mobileNo, appId) }

fun ApiRepository.postFetchUserCommentRating(userDetails: GovStoreFetchUserRatingResponse) = govStoreCall { postFetchUserCommentRating(userDetails) }

fun ApiRepository.getAppCountRating(appId: Int) = govStoreCall { getAppCountRating(appId) }

fun ApiRepository.getAppInstallationPackage(appId: Int) = govStoreCall { getAppInstallationPackage(appId) }

fun ApiRepository.getAppDownloadDetails(appId: String) = govStoreCall { getAppDownloadDetails(appId) }

// The store's filter lists, kept as JSON in the preferences so the filters open without a call.
private const val PREF_GOVSTORE_SECTORS = "pref_govstore_sectors"
private const val PREF_GOVSTORE_STATES = "pref_govstore_states"

private class SectorListType : TypeToken<List<CategoryOrSectorResponse>>()
private class StateListType : TypeToken<List<StateWithIdResponse>>()

fun StorageRepository.insertAllGovStoreCategoriesOrSectors(list: List<CategoryOrSectorResponse>) {
    setStringSharedPreference(PREF_GOVSTORE_SECTORS, Gson().toJson(list))
}

fun StorageRepository.getAllGovStoreCategoriesOrSectors(): List<CategoryOrSectorResponse> {
    val json = getStringSharedPreference(PREF_GOVSTORE_SECTORS, "")
    if (json.isNullOrEmpty()) return emptyList()
    return Gson().fromJson<List<CategoryOrSectorResponse>>(json, SectorListType().type) ?: emptyList()
}

fun StorageRepository.insertAllGovStoreStateList(list: List<StateWithIdResponse>) {
    setStringSharedPreference(PREF_GOVSTORE_STATES, Gson().toJson(list))
}

fun StorageRepository.getAllGovStoreStateList(): List<StateWithIdResponse> {
    val json = getStringSharedPreference(PREF_GOVSTORE_STATES, "")
    if (json.isNullOrEmpty()) return emptyList()
    return Gson().fromJson<List<StateWithIdResponse>>(json, StateListType().type) ?: emptyList()
}
