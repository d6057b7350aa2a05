/*
 * Sealed outcome of a department-services fetch: either a list of service entries on success or a
 * failure message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData

sealed class DepartmentServicesEvents {
    data class OnFetchServices(val services: List<DepartmentServicesPdData.DepartmentServiceData>) : DepartmentServicesEvents()
    data class Failure(val message: String) : DepartmentServicesEvents()
}
