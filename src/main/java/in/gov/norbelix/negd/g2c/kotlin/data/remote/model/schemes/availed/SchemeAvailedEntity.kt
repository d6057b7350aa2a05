/*
 * Holds one availed-scheme record as immutable values, nesting department, scheme, service and
 * request/response objects, each Serializable so the whole object graph can be serialized
 * together.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover every constructor field, and compare the nested
 * objects by their own fields.
 */
data class SchemeAvailedEntity(
    val created_at: String,
    val department: Department,
    val department_id: Int,
    val id: Int,
    val old_user_id: String,
    val req_obj: ReqObj,
    val res_obj: ResObj,
    val scheme: Scheme,
    val scheme_id: String,
    val service: Service,
    val service_id: Int,
    val status: String,
    val umang_id: Any
): Serializable {
    /**
     * Nothing here keeps this department_id equal to the outer department_id.
     */
    data class Department(
        val department_id: Int,
        val department_name: String
    ): Serializable

    data class ReqObj(
        val key1: String,
        val key2: String
    ): Serializable

    data class ResObj(
        val key1: String,
        val key2: String
    ): Serializable

    data class Scheme(
        val brief_description: String,
        val nodal_ministry_name: String,
        val scheme_id: String,
        val scheme_name: String,
        val slug: String,
        val tags: List<String>
    ): Serializable

    data class Service(
        val service_id: Int,
        val service_name: String
    ): Serializable
}
