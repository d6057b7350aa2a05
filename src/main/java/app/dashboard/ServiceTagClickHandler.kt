/*
 * Opens a tapped service tag through checkAndRedirectToDepartmentWeb on the fragment, using the
 * app-wide language code.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData
import app.helpers.checkAndRedirectToDepartmentWeb

class ServiceTagClickHandler(private val context: ServiceDashboardFragment) :
    ((ServiceTagMappingData) -> Unit) {
    override fun invoke(it: ServiceTagMappingData) {
        // A null service type, URL or department name becomes an empty string, and department_id
        // is passed through toString.
        context.checkAndRedirectToDepartmentWeb(context.viewModel, it.service_type ?: "", it.url ?: "", it.department_name ?: "", it.department_id.toString(), UmangApplication.languageCode)
    }
}
