package app.api

import com.google.gson.JsonSyntaxException
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.ui.ExceptionUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Forwards every Retrofit outcome to onResult as a SuccessResource or an ErrorResource; an
 * exception thrown inside onResponse is passed on as an ErrorResource.
 */
class ApiCallback<T>(private val retrofitResponseCallback: RetrofitResponseCallback) : Callback<T> {

    companion object {}

    override fun onFailure(call: Call<T>, t: Throwable) {
        ExceptionUtils.printException(t)
        val data = if (t is HttpException) {
            // This stays empty when the error body reads without error. It becomes "Internal
            // Server Error" only if the response or its error body is missing.
            var errorMsg = ""
            try {
                // The error body is read but its content is not used
                t.response()!!.errorBody()!!.string()
            } catch (e: java.lang.Exception) {
                ExceptionUtils.printException(e)
                errorMsg = "Internal Server Error"
            }
            ErrorApiResponse(errorMessage = errorMsg)
        } else if (t is ConnectException) {
            ErrorApiResponse(errorMessage = "Internal Server Error")
        } else if (t is UnknownHostException) {
            ErrorApiResponse(
                errorMessage = "Please check your Internet Connection and try again!!"
            )
        } else if (t is SocketTimeoutException) {
            ErrorApiResponse(
                errorMessage = "Seems, Slow Connection"
            )
        } else if (t is SSLPeerUnverifiedException) {
            ErrorApiResponse(errorMessage = "Something went wrong.")
        } else if (t is JsonSyntaxException) {
            // 800 is the only code set here, and it marks JSON parse failures.
            ErrorApiResponse(800, "Internal Server Error")
        } else {
            ErrorApiResponse(errorMessage = "Internal Server Error")
        }
        val response = ErrorResource<Any>(data)
        retrofitResponseCallback.onResult(response)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        try {
            if (response.isSuccessful) {
                // A 2xx response with a null body throws here. The catch below logs it and
                // passes an ErrorResource to onResult.
                val responseString = response.body()!!
                retrofitResponseCallback.onResult(SuccessResource<Any>(responseString))
            } else {
                // Both branches build identical responses. The description holds the server's
                // error body.
                val errorResponse = if (response.code() == 401) {
                    ErrorApiResponse(response.code(),
                        errorDescription = response.errorBody()?.string() ?: "", errorStringId = R.color.colorAppTagline, errorDrawableRes = R.drawable.bottom_round_shape)
                } else {
                    ErrorApiResponse(response.code(), errorDescription = response.errorBody()?.string() ?: "", errorStringId = R.color.colorAppTagline, errorDrawableRes = R.drawable.bottom_round_shape)
                }
                retrofitResponseCallback.onResult(ErrorResource<Any>(errorResponse))
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            retrofitResponseCallback.onResult(ErrorResource<Any>(ErrorApiResponse(errorMessage = "Internal Server Error")))
        }
    }
}
