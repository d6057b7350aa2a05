/*
 * Sends a tapped service tag entry to the department redirect helper, replacing a null type, URL
 * or department name with an empty string and using the app-wide language code.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

import app.helpers.checkAndRedirectToDepartmentWeb

class ServiceTagRedirectHandler(private val fragment: ServiceDashboardFragment) :
    (ServiceTagMappingData) -> Unit {
    override fun invoke(it: ServiceTagMappingData) {
        fragment.checkAndRedirectToDepartmentWeb(
            fragment.viewModel, it.service_type ?: "", it.url ?: "",
            it.department_name ?: "",
            it.department_id.toString(),
            UmangApplication.languageCode
        )
    }
}
