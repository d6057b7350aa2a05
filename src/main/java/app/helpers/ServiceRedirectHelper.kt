/*
 * Decides how a service opens its department web page and trims service lists before display. The
 * redirect functions exist for fragments and for activities. They send a guest to a login popup
 * when the department type is "T", passing the service details in a Bundle built by
 * putDetailsInWebArgument. Otherwise they open the state or common service web view, first asking
 * the user to confirm when the URL needs redirection. The remaining helpers filter sub-services by
 * platform and live-user status and find track/download details by service id.
 */
package app.helpers

import android.os.Bundle
import app.files.getAndroidPlatformObject
import app.files.isServicePlatformNone
import app.login.BaseFragment
import app.ui.ExceptionUtils.printException
import app.ui.showAlertDialog
import app.webview2.startServicesCommonWebView
import app.webview2.startStateServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Unpacks a ServiceData into the field-level overload below. stateId is always passed as null, so
 * this path never opens the state web view.
 */
fun BaseFragment<*, *>.checkAndRedirectToDepartmentWeb(
    viewModel: BaseViewModel,
    serviceData: ServiceData,
    departmentName: String? = null,
    intentType: String = "login_register_from_service"
) {
    checkAndRedirectToDepartmentWeb(
        viewModel,
        serviceData.depttype,
        serviceData.url,
        serviceData.serviceName,
        serviceData.serviceId,
        serviceData.lang,
        departmentName,
        null,
        intentType
    )
}

fun BaseFragment<*, *>.checkAndRedirectToDepartmentWeb(
    viewModel: BaseViewModel,
    deptType: String,
    serviceUrl: String,
    serviceName: String,
    serviceId: String,
    language: String?,
    departmentName: String? = null,
    stateId: String? = null,
    intentType: String = "login_register_from_service"
) {
    // Only type "T" departments (any case) require login. For a guest, the popup gets a Bundle
    // holding the service URL, name, id and language, while other types open directly even for
    // guests.
    if (!viewModel.isUserLoggedIn && deptType.equals("T", ignoreCase = true)) {
        showLoginPopup(
            putDetailsInWebArgument(
                serviceUrl,
                serviceName,
                serviceId,
                language,
                intentType
            )
        )
    } else {
        // When the URL reports that redirection is needed, a dialog naming the service and
        // department appears. Only Continue opens a web view, and Cancel does nothing.
        if (serviceUrl.checkIfServiceRedirectionRequired()) {
            requireActivity().showAlertDialog(
                getString(R.string.loc_service_redirection_msg, serviceName, departmentName),
                getString(R.string.btn_continue),
                getString(R.string.cancel),
                onPositiveClick = {
                    if (!stateId.isNullOrEmpty()) {
                        // A non-empty stateId selects the state web view, which also receives the
                        // id. A null or empty stateId falls back to the common web view.
                        requireActivity().startStateServicesCommonWebView(
                            serviceUrl, serviceId, serviceName, language, stateId
                        )
                    } else {
                        requireActivity().startServicesCommonWebView(
                            serviceUrl, serviceId, serviceName, language
                        )
                    }
                },
                onNegativeClick = {},
            )
        } else if (!stateId.isNullOrEmpty()) {
            requireActivity().startStateServicesCommonWebView(
                serviceUrl, serviceId, serviceName, language, stateId
            )
        } else {
            requireActivity().startServicesCommonWebView(
                serviceUrl, serviceId, serviceName, language
            )
        }
    }
}

/**
 * Activity counterpart of the fragment overload. It takes the login state as a Boolean instead of
 * a view model and shows the login popup through showLoginPopupOnUiThread.
 */
fun BaseActivity<*, *>.checkAndRedirectToDepartmentWeb(
    isUserLoggedIn: Boolean,
    deptType: String,
    serviceUrl: String,
    serviceName: String,
    serviceId: String,
    language: String?,
    departmentName: String? = null,
    stateId: String? = null,
    productId: String? = null,
    isPopupRequired: Boolean = false,
    intentType: String = "login_register_from_service"
) {
    if (!isUserLoggedIn && deptType.equals("T", ignoreCase = true)) {
        if (isPopupRequired) {
            showLoginPopupOnUiThread(
                putDetailsInWebArgument(
                    serviceUrl,
                    serviceName,
                    serviceId,
                    language,
                    intentType
                )
            )
        } else {
            showLoginPopupOnUiThread(
                putDetailsInWebArgument(
                    serviceUrl,
                    serviceName,
                    serviceId,
                    language,
                    intentType
                )
            )
        }
    } else {
        if (serviceUrl.checkIfServiceRedirectionRequired()) {
            showAlertDialog(
                getString(R.string.loc_service_redirection_msg, serviceName, departmentName),
                getString(R.string.btn_continue),
                getString(R.string.cancel),
                onPositiveClick = {
                    if (!stateId.isNullOrEmpty()) {
                        startStateServicesCommonWebView(
                            serviceUrl, serviceId, serviceName, language, stateId
                        )
                    } else {
                        startServicesCommonWebView(
                            serviceUrl, serviceId, serviceName, language
                        )
                    }
                },
                onNegativeClick = {},
            )
        } else if (!stateId.isNullOrEmpty()) {
            startStateServicesCommonWebView(
                serviceUrl, serviceId, serviceName, language, stateId
            )
        } else {
            startServicesCommonWebView(
                serviceUrl, serviceId, serviceName, language
            )
        }
    }
}

/**
 * Works on a copy so entries can be removed while the original list is iterated. An entry whose
 * Android platform object counts as none is dropped, and an entry whose check throws is logged and
 * kept.
 */
fun filterOutHiddenSubServices(subServiceList: List<SubServiceInformation>): List<SubServiceInformation> {
    val res = arrayListOf<SubServiceInformation>()
    res.addAll(subServiceList)
    for (subService in subServiceList) {
        try {
            if (isServicePlatformNone(getAndroidPlatformObject(subService.platformList))) {
                res.remove(subService)
            } // end of hidden service check
        } catch (ex: Exception) {
            printException(ex)
        }
    }
    return res
}


fun BaseViewModel.filterOutUpcomingSubServices(subServiceList: List<SubServiceInformation>): List<SubServiceInformation>{
    var res = subServiceList
    // Only for live users are entries of type "U" (any case) removed, into a new list. For other
    // users the input list itself is returned unchanged.
    if (isLiveUser()) {
        val staging = arrayListOf<SubServiceInformation>()
        staging.addAll(subServiceList.filter { !it.type.equals("U", ignoreCase = true) })
        res = staging
    } // end of live user check
    return res
}

/**
 * Linear scan that returns the first entry whose service_id, as text, equals serviceId. For
 * example, an id of 12 matches "12" but not "012", and the result is null when nothing matches.
 */
fun List<TransactionTrackDownloadResponse>.findTrackDownloadDetail(serviceId: String): TransactionTrackDownloadResponse?{
    for (detail in this){
        if (detail.service_id.toString() == serviceId)
            return detail
    }
    return null
}

/**
 * Builds the arguments Bundle under fixed string keys. A null intentType is stored as the default
 * "login_register_from_service", and a null language is stored as null.
 */
fun putDetailsInWebArgument(serviceUrl: String,serviceName: String,serviceId: String,language: String?, intentType: String? = "login_register_from_service"): Bundle {
    val bundle = Bundle()
    bundle.putString("login_register_from", intentType?:"login_register_from_service")
    bundle.putString("service_url", serviceUrl)
    bundle.putString("service_language", language)
    bundle.putString("service_name", serviceName)
    bundle.putString("service_id", serviceId)
    return bundle
}
