/*
 * A document record with URI, type, issuer and organisation fields, Serializable as a whole.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import java.io.Serializable

/**
 * Only doctype has no default, so every construction must supply it.
 */
data class Document(
    val uri: String = "",
    val name: String = "",
    val contentUri: String? = null,
    val doctype: String,
    val description: String = "",
    val issuerid: String? = null,
    var issuer: String? = null,
    val logo: String? = null,
    val orgid: String? = null,
    val department: String? = null
): Serializable
