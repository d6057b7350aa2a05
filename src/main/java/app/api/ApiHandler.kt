/*
 * Wraps suspend Retrofit calls and turns each response or exception into an ApiResult: ApiSuccess,
 * ApiError or NetworkErrorResult. Both functions sort a successful response by its URL path. Under
 * the torvolin v1 path, every endpoint except download-file must have a BaseResponseDigi body, and
 * its code and success flag decide the result; on other paths any non-null body succeeds.
 * handleTokenApi first calls without a token. If the body reports 401 or 403, or has null data, it
 * fetches a token and runs the call once more through handleApi, which does not retry again.
 */
package app.api

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one call and turns every outcome into an ApiResult. It only throws to pass on coroutine
 * cancellation: all other Throwables are caught below and mapped to a result.
 */
suspend fun <T : Any> handleApi(
    execute: suspend () -> Response<out T?>?
): ApiResult<T> {
    return try {
        // A call that produced no response at all counts as a local failure.
        val response = execute() ?: return ApiError(UmangApplication.somethingWrongFailure, Exception(), 1000)
        if (response.isSuccessful) {
            val body = response.body()
            val urlPath = response.raw().request.url.toUrl().toString()
            when (urlPath.substringBeforeLast('/').substringAfter("://").substringAfter('/')) {
                "torvolin/core/api/torvolin/v1" -> {
                    when (urlPath.substringAfterLast('/').substringBefore('?')) {
                        "download-file" -> {
                            if (body != null) ApiSuccess(body)
                            else ApiError(
                                UmangApplication.somethingWrongFailure, Exception(),
                                response.code()
                            )
                        }
                        else -> {
                            // A null body or a body of another type makes this cast throw. The
                            // Throwable catch below then returns an ApiError with code 1000.
                            body as BaseResponseDigi<*>
                            val success = body.success
                            // The 401 in the body is checked before success, so it gives an error
                            // even when success is true.
                            if (body.code == 401) {
                                ApiError(UmangApplication.noAbleToFetchMsg, Exception(), 401)
                            } else {
                                if (success) {
                                    ApiSuccess(body)
                                } else {
                                    ApiError(
                                        body.message,
                                        Exception(),
                                        response.code()
                                    )
                                }
                            }
                        }
                    }

                }
                else -> {
                    if (body != null) {
                        ApiSuccess(body)
                    } else {
                        ApiError(
                            response.message().ifEmpty {
                                UmangApplication.noAbleToFetchMsg
                            },
                            Exception(),
                            response.code()
                        )
                    }

                }
            }
        } else {
            ApiError(
                response.message().ifEmpty {
                    UmangApplication.noAbleToFetchMsg
                },
                Exception(),
                response.code()
            )
        }
    } catch (exception: UnknownHostException) {
        exception.printStackTrace()
        // Only a host that cannot be resolved maps to a network result with code 500. Timeouts and
        // other I/O errors reach the generic branch below.
        NetworkErrorResult(UmangApplication.noInternetFailure, exception, 500)
    } catch (exception: CancellationException) {
        // This catch must come before the Throwable catch. Otherwise a cancelled coroutine would
        // be swallowed and reported as an ApiError.
        throw exception
    } catch (exception: Throwable) {
        exception.printStackTrace()
        ApiError(UmangApplication.somethingWrongFailure, exception, 1000)
    }
}

/**
 * Takes a call that accepts a nullable token and a supplier of new tokens. The first attempt
 * always passes null.
 */
suspend fun <T : Any> handleTokenApi(
    apiCall: suspend (token: String? /* token */) -> Response<out T?>? /* api call */,
    genTokenApiCall: suspend () -> String /* get token api */
): ApiResult<T> {
    return try {
        // execute api

        val api = apiCall(null) ?: return ApiError(UmangApplication.somethingWrongFailure, Exception(), 1000)
        // check is response is successful or not
        if (api.isSuccessful) {
            val body = api.body()

            val urlPath = api.raw().request.url.toUrl().toString()
            when (urlPath.substringBeforeLast('/').substringAfter("://").substringAfter('/')) {
                "torvolin/core/api/torvolin/v1" -> {
                    when (urlPath.substringAfterLast('/').substringBefore('?')) {
                        "download-file" -> {
                            if (body != null) return ApiSuccess(body)
                            else return ApiError(
                                UmangApplication.somethingWrongFailure,
                                Exception(),
                                api.code()
                            )
                        }
                        else -> {
                            body as BaseResponseDigi<*>
                            val success = body.success

                            // Null data also starts a refresh, so a reply marked successful but
                            // carrying no data is retried with a token. If genTokenApiCall throws,
                            // the catch below returns an ApiError with code 1000.
                            if (body.code == 401 || body.code == 403 || body.data == null) {

                                // Token rejected or no data: fetch a new token and retry once
                                val token = genTokenApiCall()
                                // handleApi maps its own failures to results, so errors from the
                                // retry do not reach the catches here, except cancellation, which
                                // it rethrows.
                                return handleApi {
                                    apiCall(token)
                                }

                            } else {
                                if (success) return ApiSuccess(body)
                                else return ApiError(
                                    body.message,
                                    Exception(),
                                    api.code()
                                )
                            }
                        }
                    }

                }
                else -> {
                    if (body != null) return ApiSuccess(body)
                    else return ApiError(api.message().ifEmpty { UmangApplication.noAbleToFetchMsg }, Exception(), api.code())
                }
            }


        } else {
            ApiError(
                api.message().ifEmpty {
                    UmangApplication.noAbleToFetchMsg
                },
                Exception(),
                api.code()
            )
        }

    } catch (exception: UnknownHostException) {
        exception.printStackTrace()
        // Unlike handleApi, this passes a new Exception, so the UnknownHostException is not kept
        // in the result.
        NetworkErrorResult(
            UmangApplication.noInternetFailure,
            Exception(),
            500
        )
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        exception.printStackTrace()
        // return an ApiError
        ApiError(UmangApplication.somethingWrongFailure, exception, 1000)
    }
}
