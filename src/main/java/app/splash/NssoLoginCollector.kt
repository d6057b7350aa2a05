/*
 * Turns each resource emitted by the Nsso session call into a success or error signal on the
 * splash view model. On success the encrypted payload is decoded into a LoginResponse. One of
 * three response codes saves the login data and posts success, any other code posts error, and a
 * missing code posts "Empty" as the error. An ERROR resource also posts error, and every other
 * status is ignored.
 */
package app.splash

import app.api.Resource
import app.helpers.saveSuccessLoginData
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector

class NssoLoginCollector(private val viewModel: SplashViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a Resource makes this cast throw.
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A success that carries no data posts nothing, so observers see neither signal.
                if (resource.data != null) {
                    val loginResponse = ResponseUtils.getEncryptedResponseClass(
                        resource.data as String,
                        object : TypeToken<LoginResponse>() {}.type
                    ) as LoginResponse
                    if (!loginResponse.rc.isNullOrEmpty()) {
                        // Response codes that count as a successful login
                        if (loginResponse.rc.equals("PE0018", true) ||
                            loginResponse.rc.equals("PE0026", true) ||
                            loginResponse.rc.equals("PE0020", true)
                        ) {
                            loginResponse.saveSuccessLoginData(viewModel, "")
                            viewModel.nssoIntegrationSuccessResponseLiveData.postValue("")
                        } else {
                            viewModel.nssoIntegrationErrorResponseLiveData.postValue("")
                        }
                    } else {
                        // "Empty" lets observers tell a missing code apart from a rejected one,
                        // which posts an empty string.
                        viewModel.nssoIntegrationErrorResponseLiveData.postValue("Empty")
                    }
                }
            }
            Resource.Status.ERROR -> {
                viewModel.nssoIntegrationErrorResponseLiveData.postValue("")
            }
            else -> Unit
        }
    }
}
