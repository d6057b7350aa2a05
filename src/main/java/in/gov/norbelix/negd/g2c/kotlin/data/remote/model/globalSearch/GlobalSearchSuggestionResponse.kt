/*
 * Holds one global search suggestion as a flat record that mixes department, service, scheme and
 * document fields, most of them optional with null defaults, and can be written with Java
 * serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

import java.io.Serializable

/**
 * Construction requires department_id, department_url, department_type, service_id, service_type,
 * url, issuerid and doctype, plus explicit values, possibly null, for domestic_android_message,
 * domestic_android_action and orgid, which have no defaults.
 */
data class GlobalSearchSuggestionResponse(
    val index: String? = null,
    val score: Double? = null,
    val department_id: Int,
    val department_name: String? = null,
    val short_description: String? = null,
    val long_description: String? = null,
    val logo_url: String? = null,
    val department_url: String,
    val department_type: String,
    val disname: String? = null,
    val service_id: Int,
    val service_name: String? = null,
    val service_type: String,
    val description: String? = null,
    val image_url: String? = null,
    val url: String,
    val domestic_android_message: String?,
    val domestic_android_action: String?,
    val scheme_name: String? = null,
    val brief_description: String? = null,
    val slug: String? = null,
    val name: String? = null,
    val issuerid: String,
    val orgid: String?,
    val logo: String? = null,
    val doctype: String,
    val doc_desc: String? = null,
    val doc_logo: String? = null
):Serializable
