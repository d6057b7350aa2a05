/*
 * Shared stateless department-service callback that ignores its data and does nothing.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData

object NoOpDepartmentServiceAction :
    (DepartmentServicesPdData.DepartmentServiceData) -> Unit {

    override operator fun invoke(data: DepartmentServicesPdData.DepartmentServiceData) = Unit
}
