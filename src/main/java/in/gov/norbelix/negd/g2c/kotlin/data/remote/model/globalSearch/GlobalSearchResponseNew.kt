/*
 * Holds one global search result, grouped into matched services, departments, schemes and
 * documents, plus a separate total count. Every nested entry carries its own Float score and id;
 * scheme ids are Strings while the other ids are Ints. Only a few fields are nullable
 * (short_description, nodal_ministry_name and both domestic_android_message fields), so all others
 * must be present when instances are built.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

import java.io.Serializable

/**
 * Total is stored as given and is never computed from the four list sizes here. Each nested class
 * implements Serializable too, because Java serialization of this outer object fails with
 * NotSerializableException if any element it holds is not serializable.
 */
data class GlobalSearchResponseNew(
    val services: List<ServicesList>,
    val departments: List<DepartmentsList>,
    val schemes: List<SchemesList>,
    val documents: List<MostSearchDocument>,
    val total: Int
) : Serializable {
    //Department
    data class DepartmentsList(
        val id: Int,
        val score : Float,
        val department_id: Int,
        val department_name: String,
        val short_description: String?,
        val long_description: String,
        val logo_url: String,
        val department_url: String,
        val language: String,
        val domestic_android_message: String?,
        val domestic_android_action: String,
        val department_type: String
    ) : Serializable

    //Document
    data class MostSearchDocument(
        val id: Int,
        val score : Float,
        val doctype: String,
        val doc_desc: String,
        val doc_logo: String,
        val issuerid: String,
        val logo: String,
        val name: String,
        val orgid: String
    ) : Serializable

    //Schemes List
    data class SchemesList(
        val id: String,
        val score : Float,
        val brief_description: String,
        val scheme_name: String,
        val slug: String,
        val nodal_ministry_name: String?,
        val beneficiary_state: List<String>,
        val language: String
    ) : Serializable

    //Services List
    data class ServicesList(
        val id: Int,
        val score : Float,
        val service_name: String,
        val description: String,
        val service_type: String,
        val department_id: Int,
        val department_name: String,
        val service_id: Int,
        val image_url: String,
        val image: String,
        val url: String,
        val language: String,
        val domestic_android_message: String?,
        val domestic_android_action: String
    ) : Serializable

}
