/*
 * Serializable record of a scheme's titles, id, slug and tags, with tags defaulting to empty.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits

import java.io.Serializable

data class SchemesHitsSource(
    val schemeShortTitle: String,
    val schemeName: String,
    val schemeId: String,
    val slug: String,
    var tags:List<String> = emptyList()

):Serializable
