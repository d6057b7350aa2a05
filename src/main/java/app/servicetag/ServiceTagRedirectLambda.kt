/*
 * Callback that passes a tapped ServiceTagMappingData to the fragment's
 * checkAndRedirectToDepartmentWeb, along with the fragment's view model and the app's current
 * language code. Null string fields are sent as empty strings, and department_id is passed through
 * toString.
 */
package app.servicetag

import app.helpers.checkAndRedirectToDepartmentWeb
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

class ServiceTagRedirectLambda(private val fragment: ServiceListFragment) :
    (ServiceTagMappingData) -> Unit {
    override fun invoke(it: ServiceTagMappingData) {
        fragment.checkAndRedirectToDepartmentWeb(
             viewModel = fragment.viewModel,
            deptType =it.service_type ?: "",
             serviceUrl = it.url ?: "",
            departmentName = it.department_name ?: "",
            serviceId =it.department_id.toString(),
            language =  UmangApplication.languageCode,
            serviceName = it.service_name ?: "",
        )
    }
}
