/*
 * Carries a scheme's name and slug, with an optional ministry name and state list, as Serializable
 * data.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeBookmarkData(
    val schemeName: String,
    val slug: String,
    val nodalMinistryName: String? = null,
    val beneficiaryState: List<String>? = null
) : Serializable
