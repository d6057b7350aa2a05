/*
 * Holds one update item's text, tag, redirect and button settings, with an optional linked scheme,
 * service or department, all Java-serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex

import java.io.Serializable

/**
 * Every property has a default, so calling the constructor with no arguments gives all-null text
 * and a disabled button.
 */
data class JalleDexResponse(
    val action: String? = null,
    val body: String? = null,
    val image_url: String? = null,
    val redirect_type: String? = null,
    val redirect_url: String? = null,
    val sub_type: String? = null,
    val tag_color: String? = null,
    val tag_name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val updated_at: String? = null,
    val button_enable: Boolean = false,
    val button_title: String? = null,
    val scheme: UpdateScheme? = null,
    val service: UpdateService? = null,
    val department: UpdateDepartment? = null
) : Serializable {
    /**
     * The nested types are Serializable too, because serializing the outer object fails if any
     * non-null field's type is not.
     */
    data class UpdateDepartment(val department_id: Int,
                                val department_name: String,
                                val department_url: String,
                                val department_logo_url: String,
                                val department_type: String? = null) : Serializable
    data class UpdateScheme(val slug: String, val scheme_name: String) : Serializable
    /**
     * Unlike the outer fields, the id, name and url are required; only service_type may be left
     * out.
     */
    data class UpdateService(val service_id: Int,
                             val service_name: String,
                             val url: String,
                             val service_type: String? = null) : Serializable
}
