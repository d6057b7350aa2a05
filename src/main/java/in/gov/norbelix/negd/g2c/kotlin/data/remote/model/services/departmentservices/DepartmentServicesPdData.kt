/*
 * Wraps a list of department services, each with a nullable ID and a server name, and both levels
 * are Serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices

import java.io.Serializable

data class DepartmentServicesPdData(
    val serviceDataList: List<DepartmentServiceData>? = emptyList()
) : Serializable {
    data class DepartmentServiceData(
        val serviceID: String?,
        val serverName: String
    ) : Serializable
}
