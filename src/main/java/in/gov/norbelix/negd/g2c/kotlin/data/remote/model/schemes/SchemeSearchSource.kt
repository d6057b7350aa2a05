/*
 * Holds one search result's scheme titles, id, slug and tags, with no default values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeSearchSource(
    val schemeShortTitle: String,
    val schemeName: String,
    val schemeId: String,
    val slug: String,
    val tags: List<String>
) : Serializable
