package app.repository

import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.edit
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiHandler
import app.api.ApiResult
import app.api.ApiSuccess
import app.ui.ResponseUtils
import app.util3.CodeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.util.Date
import java.util.concurrent.Executors

/**
 * Repository class for handling API calls and database operations
 */
class UmangRepository(val context: Context) : ApiRepository, BaseApiContainer() {

    /**
     * Marks one notification read or unread. Local rows are read first, but the network is always
     * called, and the server's list then replaces the local one.
     */
    override fun updateNotificationRead(
        updateRead: Boolean, notificationId: String): Flow<UmangResource<NotificationListResponse>> {
        return callbackFlow {
            val request = NotificationReadRequest(messageRead = updateRead, appNotificationId = notificationId)
            // processResponse keeps the database in step with the server: local rows missing from
            // the response are deleted, then every returned item is inserted. A null data list
            // leaves the database untouched, and the response is passed on unchanged.
            networkBoundResource(
                fetchFromLocal =  { notificationsDao.allNotificationRead()},
                shouldFetchFromNetwork = { oldDataList -> true},// Always fetch from network
                fetchFromNetwork = { withContext(Dispatchers.IO) { appApiService.updateMessageNotificationStatus(request) }},
                processResponse = { response ->
                    val oldDataList = notificationsDao.allNotificationRead()
                    val networkDataList = response.data
                    networkDataList?.let { newDataList ->
                        // Step 1: Find removed items
                        val removedItems = findRemovedItems(oldDataList, newDataList)
                        //Step 2: Delete removed items from the database
                        for (entity in removedItems) {
                            // Every row removed here must have a non-null AppNotificationId that
                            // parses as an Int. Otherwise the assertion or toInt() throws inside
                            // processResponse.
                            notificationsDao.deleteNotificationById(entity.AppNotificationId!!.toInt())
                        }
                        // Step 3: Convert network data to entities
                        // Insert data into Room database
                        networkDataList.forEach { dataItem ->
                            notificationsDao.insertNotification(NotificationC.DataList.transform(dataItem,account))
                        }
                    }
                    response
                },
                saveNetworkCallResult = { item -> },
                onFetchFailed = { throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if (getNetworkResponse(throwable).code == 401){
                        // A 401 wipes every table in the app database, not only notifications. The
                        // error below is still sent afterwards.
                        appDatabase.clearAllTables()// Clear local data
                    }
                    trySend(UmangResource.error(context.getString(R.string.try_again_error), cause = throwable.cause))
                    UmangErrorHandler.saveError(UrlUtils.UPDATE_MESSAGE_READ_STATUS_V1, throwable, "")
                }
            ).collect {
                // Forwards each resource emitted by networkBoundResource. trySend does not
                // suspend, so if the channel cannot accept the value, the result reports failure
                // and the value is not delivered.
                trySend(it)
            }
        }
    }

    /**
     * Returns only the server's message string. The caller's token is normalised to a Bearer
     * header before the call.
     */
    override suspend fun updateNotificationSettings(token: String, lang: String, pushMessageEntity: Boolean, promotionalMessageEntity: Boolean):
            ApiResult<String> {
        // The prefix check ignores case. "bearer abc" is kept as is, and "abc" becomes "Bearer
        // abc".
        val bearerToken = when {
            token.startsWith("Bearer ",true) -> token
            else -> "Bearer $token"
        }
        // `this` here is the repository, because the enclosing scope is the class and not a lambda
        // receiver.
        return ApiHandler.handleApi {
            UpdateNotificationSettingCall(this, bearerToken, pushMessageEntity, promotionalMessageEntity)
        }.let {
            when (it) {
                is ApiSuccess -> {
                  // Unchecked cast: the success payload must be a BaseResponseDigi, or this throws
                  // ClassCastException. A null payload or null message becomes an ApiError with
                  // code 403 and the app tagline as its text.
                  val data =  (it.data as BaseResponseDigi<MessageDataResponse>?)?.data
                    data?.message?.let { mgs ->
                        ApiSuccess(mgs)
                    } ?:ApiError(errorMessage = UmangApplication.appTagline,
                        e = CodeUtils.newNullParameterException(UmangApplication.appTagline, "noAbleToFetchMsg"),403)
                }
                is ApiError2 -> {
                    // Failures keep their message, exception and code. Only the wrapper type
                    // changes.
                    ApiError(errorMessage = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * The request is sent as JSON and the reply is decrypted into WsCoreApiCommonResponse.
     */
    override suspend fun updateProfile(request: UpdateProfileAlternateInfoRequest): ApiResult<WsCoreApiCommonResponse> {
        // This shadows the parameter, so from here on `request` is the JSON string, not the
        // request object.
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { UpdateProfileCall(this@UmangRepository, request) }.let {
            when (it) {
                is ApiSuccess -> {
                    // The `return` inside the elvis exits the whole function. A null success body
                    // therefore yields a 500 ApiError instead of an ApiSuccess holding null.
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse>(
                                data,
                                WsCoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                errorMessage = context.getString(R.string.try_again_error),
                                e = CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e, it.code)
                }
            }
        }
    }

    /**
     * Same pattern as updateProfile: JSON out, decrypted reply in. A null body becomes a 500
     * ApiError.
     */
    override suspend fun updateSecurityQuestion(request: SecurityQuestionRequest): ApiResult<CoreApiCommonResponse> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { UpdateSecurityQuestionRequest(this@UmangRepository, request) }.let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<CoreApiCommonResponse>(
                                data,
                                CoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                errorMessage = context.getString(R.string.try_again_error),
                                e = CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e, it.code)
                }
            }
        }
    }

    override fun updateServiceBookmark(bookmarkRequest: BookmarkRequest): Flow<UmangResource<CoreApiCommonResponse>> {
        return callbackFlow {
            val request = bookmarkRequest
            // The network call runs only when an Authorization header is present. Without one,
            // fetchFromNetwork yields null.
            networkBoundResource(
                fetchFromLocal = {
                    flowOf(UmangResource.loading())
                },
                shouldFetchFromNetwork = {
                    true
                },
                fetchFromNetwork = {
                    UmangApplication.application?.headers?.Authorization?.let { it1 ->
                        appApiService.updateBookmarkService(request)
                    }
                },
                processResponse = {
                    UpdateBookmarkData(
                        apiResponse = it
                    )
                },
                saveNetworkCallResult = {

                    if(it.apiResponse?.statusCode == UmangResource.UNAUTHORIZED){
                        // An unauthorized status only sets the MPIN flag. Nothing is emitted here
                        // for it, and statuses other than UNAUTHORIZED or SUCCESS also emit
                        // nothing from this block.
                        isMpinFlowExist(true)
                    }else if(it.apiResponse!=null &&!it.apiResponse.isNullOrEmpty() && it.apiResponse?.statusCode  == UmangResource.SUCCESS){// Hit to server successfully
                        trySend(UmangResource.success(it.data))
                    }
                },
                context = context,
                onFetchFailed = {throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if (getNetworkResponse(throwable).code == UmangResource.UNAUTHORIZED){
                        // On an unauthorized failure, all local tables are cleared before the
                        // error is logged and sent.
                        appDatabase.clearAllTables()
                    }
                    UmangErrorHandler.saveError(UrlUtils.UPDATE_BOOKMARK_SERVICES, throwable, "")
                    trySend(UmangResource.error(context.getString(R.string.try_again_error), cause = throwable.cause))
                }
            ).collect {
                trySend(it)
            }
        }
    }

    override fun updateSession(request: GeneralPdData): Flow<UmangResource<OtpValidationPdData>> {
        return callbackFlow {
            // Restarts registration with the SDK authorization, the stored header timestamp and
            // the current time, then requests PD data with the given request.
            networkBoundResource(
                fetchFromLocal = {
                    flowOf(UmangResource.loading())
                },
                shouldFetchFromNetwork = {
                    true
                },
                fetchFromNetwork = {
                    UmangApplication.application?.headers?.Authorization?.let { it1 ->
                        RegistrationInstance().reStartRegistration(
                            RetrofitHelper.SDK_AUTHORIZATION,
                            appDatabase.networkHeaderDao().getHeaders().currentTimeStamp(),
                            Date()
                        ).getPdData(
                           request
                        )

                    }
                }, processResponse = {
                    UpdateSessionNetworkData(
                        apiResponse = it
                    )
                },
                saveNetworkCallResult = {
                    if(it.apiResponse?.error?.data != null && it.apiResponse.error!!.data !!.statusCode == UmangResource.UNAUTHORIZED){
                        // Status codes are read from apiResponse.error.data. When that is null,
                        // none of these branches emit.
                        isMpinFlowExist(true)
                    }else if(it.apiResponse!=null && !it.apiResponse.isNullOrEmpty() && it.apiResponse?.error?.data!=null && it.apiResponse.error!!.data
                            !!.statusCode == UmangResource.SUCCESS){
                        // Hit to server successfully
                        trySend(UmangResource.success(it.data.pdData!!))
                    }
                    else if(it.apiResponse?.error?.data?.finalResult != null && it.apiResponse.error?.data!=null && it.apiResponse.error?.data !!
                            .statusCode == UmangResource.BAD_REQUEST){
                        // On BAD_REQUEST the PD data is sent as the error payload, and its
                        // finalResult becomes the message shown.
                        trySend(UmangResource.error(data = it.data.pdData,message = it.data.pdData.finalResult))
                    }
                },
                context = context,onFetchFailed = {throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if (getNetworkResponse(throwable).code == UmangResource.UNAUTHORIZED){
                        // Any unauthorized failure clears the local tables before the error is
                        // reported.
                        appDatabase.clearAllTables()
                    }
                    trySend(UmangResource.error(R.string.try_again_error.toLocalString(), cause = throwable.cause))
                    UmangErrorHandler.saveError(UrlUtils.RESTART_UMANG_API, throwable, "")
                }

            ).collect {
                trySend(it)
            }
        }
    }

    /**
     * Unlike the sibling calls, the reply is parsed with getEncryptedResponseClass using a
     * TypeToken type.
     */
    override suspend fun updateState(request: UpdateStateRequest) : ApiResult<UpdateStateResponse> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { UpdateStateLambda(this@UmangRepository,request) }.let {
            when(it){
                is ApiSuccess -> {
                    val responseClassType = object : TypeToken<UpdateStateResponse>() {}.type
                    // Requires a non-null success body. The assertion throws on null, and no 500
                    // ApiError is built here.
                    val result = ResponseUtils.getEncryptedResponseClass<UpdateStateResponse>(it.data!!, responseClassType)
                    ApiSuccess(data = result)
                }
                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e,it.code)
                }
            }
        }
    }

    override fun updateUserActivity(activityData: DataHeader.ActivityData): Flow<UmangResource<UpdateActivityNetworkResponse>> {
        return callbackFlow {
            // The whole fetch depends on an Authorization header. Without one, `?.collect` is
            // skipped and this block sends nothing.
            UmangApplication.application?.headers?.Authorization?.let {
                networkBoundResource(
                fetchFromLocal = {
                    flowOf(UmangResource.loading())
                },
                shouldFetchFromNetwork = {
                    true// Should always hit to server as it is user activity
                },
                fetchFromNetwork = {
                    withContext(Dispatchers.IO) {
                        // The call runs on the IO dispatcher, away from the collector's context.
                        appApiService.updateActivityInSession(activityData)
                    }
                },
                processResponse = {
                    UpdateActivityNetworkResponse(
                        apiResponse = it
                    )
                },
                saveNetworkCallResult = {
                    trySend(UmangResource.success(it.data))
                },
                context = context, onFetchFailed = {throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if (getNetworkResponse(throwable).code == UmangResource.UNAUTHORIZED){
                        appDatabase.clearAllTables()
                    }
                    UmangErrorHandler.saveError(UrlUtils.UPDATE_ACTIVITY_IN_SESSION, throwable, "")
                    trySend(UmangResource.error(R.string.try_again_error.toLocalString(), cause = throwable.cause))
                }
            )}?.collect {
                trySend(it)
            }
        }
    }

    /**
     * Without an Authorization header, fetchFromNetwork returns null and no update request is
     * sent. The header value is passed as the bearer token.
     */
    override fun updateUserProfile(request: UpdateProfileRequest): Flow<UmangResource<UpdateProfileNetworkResponse>> {
        return callbackFlow {
            networkBoundResource(
                fetchFromLocal = {
                    flowOf(UmangResource.loading())
                },
                shouldFetchFromNetwork = {
                    true
                },
                fetchFromNetwork = {
                    UmangApplication.application?.headers?.Authorization?.let { it1 ->
                        appApiService.updateProfile(
                            bearerToken = it1,request
                        )
                    } ?: return@networkBoundResource null
                },
                processResponse = {
                    UpdateProfileNetworkResponse(
                        apiResponse = it
                    )
                },
                saveNetworkCallResult = {
                    if(it.apiResponse?.errorValue?.data != null && it.apiResponse.errorValue?.data !!
                            .errorCode == UmangResource.BEARER_AUTH_ERROR){
                        // A bearer-auth error code only sets the token flag. No resource is
                        // emitted for it.
                        isTokenExist(true)
                    }else if(it.apiResponse?.errorValue?.data?.errorCode == UmangResource.SUCCESS){// Hit to server successfully
                        // Success is judged from errorValue.data.errorCode matching SUCCESS, not
                        // from the HTTP status.
                        trySend(UmangResource.success(it.data))
                    }
                },
                context = context, onFetchFailed = {throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if(getNetworkResponse(throwable).code ==
                        UmangResource.UNAUTHORIZED){
                        // The tables are wiped and hasLogin is removed on a new single-thread
                        // executor. The error below is sent without waiting for this to finish, so
                        // a collector may see the error before local data is gone.
                        Executors.newSingleThreadExecutor().execute {
                            appDatabase.clearAllTables()
                            dataStore.edit { it.remove(KeyNameValues.hasLogin) }
                        }
                    }
                    UmangErrorHandler.saveError(UrlUtils.UPDATE_PROFILE_API_URL, throwable, "")
                    trySend(UmangResource.error(message = context.getString(R.string.try_again_error), cause = throwable.cause))
                }
            ).collect {
                trySend(it)
            }
        }
    }

    /**
     * Uploads one image for support chat as a multipart request.
     */
    override fun uploadSupportChatImage(request: SupportChatImageUploadRequest, attachmentFile: File) : Flow<UmangResource<SupportChatUploadImageResponse>>{
        return callbackFlow {
            // The file goes out under the form field "imagefile" with its own file name, and appId
            // goes out as a separate text/plain part. The upload runs on the IO dispatcher.
            networkBoundResource(
                fetchFromLocal = {
                    flowOf(UmangResource.loading())
                },
                shouldFetchFromNetwork = {
                    true
                },
                context = context, fetchFromNetwork = {
                    val requestBody: RequestBody = attachmentFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val appIdRequestBody: RequestBody = request.appId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val imageFile = MultipartBody.Part.createFormData("imagefile", attachmentFile.name, requestBody)
                    withContext(Dispatchers.IO) {chatAppApiService.uploadSupportChatImage(imageFile,appIdRequestBody)}
                },
                processResponse = {
                    SupportChatImageUploadApiData(apiResponse = it)
                },
                saveNetworkCallResult = {
                    if(it.apiResponse?.errorValue?.data != null && it.apiResponse?.errorValue?.data
                            !!.errorCode == UmangResource.BEARER_AUTH_ERROR){
                        // A bearer-auth error only sets the token flag, and nothing is emitted.
                        isTokenExist(true)
                    }else if(it.apiResponse?.body()?.code == UmangResource.SUCCESS){// Hit to server successfully
                        // Success is read from the body's code, and the body's data is what gets
                        // emitted. A code other than SUCCESS emits nothing here.
                        trySend(UmangResource.success(it.apiResponse.body()?.data))
                    }
                },
                onFetchFailed = {throwable ->
                    Log.e("UmangResponse",throwable.printStackTrace().toString())
                    Log.e("UmangResponse",throwable.message.toString())
                    if(getNetworkResponse(throwable).code ==
                        UmangResource.UNAUTHORIZED){
                        // The same logout cleanup as updateUserProfile. It runs off the caller's
                        // thread and is not awaited.
                        Executors.newSingleThreadExecutor().execute {
                            appDatabase.clearAllTables()
                            dataStore.edit { it.remove(KeyNameValues.hasLogin) }
                        }
                    }
                    UmangErrorHandler.saveError(UrlUtils.UPLOAD_IMAGE_SUPPORT_CHART, throwable, "")
                    trySend(UmangResource.error(message = context.getString(R.string.try_again_error), cause = throwable.cause))
                }
            ).collect {
                trySend(it)
            }
        }
    }

    /**
     * Same pattern as updateSecurityQuestion: JSON request, decrypted CoreApiCommonResponse, and a
     * 500 ApiError on a null body.
     */
    override suspend fun verifyAnswer(request: VerifyAnswerRequest): ApiResult<CoreApiCommonResponse> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { VerifyAnswerLambda(this@UmangRepository, request) }.let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<CoreApiCommonResponse>(
                                data,
                                CoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                errorMessage = context.getString(R.string.try_again_error),
                                e = CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e, it.code)
                }
            }
        }
    }

    /**
     * The JSON request goes out and the decrypted reply comes back. A null body becomes a 500
     * ApiError.
     */
    override suspend fun verifyEmail(
        request: VerifyEmailRequest
    ): ApiResult<WsCoreApiCommonResponse> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { VerifyEmailCall(this@UmangRepository, request) }.let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse>(
                                data,
                                WsCoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                errorMessage = context.getString(R.string.try_again_error),
                                e = CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }
                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * The reply string is returned as is, with no decryption or parsing. Only a null body is
     * turned into a 500 ApiError.
     */
    override suspend fun verifyMpinNew(request: VerifyMpinRequest):ApiResult<String> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { VerifyMpinCall(this@UmangRepository,request) }.let {
            when(it){
                is ApiSuccess -> {
                   it.data?.let { it1 ->
                       ApiSuccess(data = it1)
                   }
                        ?: return ApiError(
                            errorMessage = context.getString(R.string.try_again_error),
                            e = CodeUtils.newNullParameterException(
                                context.getString(R.string.try_again_error),
                                "context.getString(R.string.try_again_error)"
                            ), 500
                        )

                }
                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * The OTP reply is decrypted into OtpValidationResponse. A null body returns a 500 ApiError
     * from the function.
     */
    override suspend fun verifyOtpAlternateRecovery(request: RecoveryOtpValidateRequest): ApiResult<OtpValidationResponse> {
        val request = Gson().toJson(request)
        return ApiHandler.handleApi<String> { VerifyOtpAlternateRequest(this@UmangRepository,request) }.let {
            when(it){
                is ApiSuccess -> {

                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<OtpValidationResponse>(
                                data,
                                OtpValidationResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                errorMessage = context.getString(R.string.try_again_error),
                                e = CodeUtils.newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }
                is ApiError2 -> {
                    ApiError(errorMessage = it.message, e = it.e,it.code)
                }
            }
        }
    }

}
