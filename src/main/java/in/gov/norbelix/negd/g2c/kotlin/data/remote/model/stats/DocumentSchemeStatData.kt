/*
 * Carries two optional counts, documents and schemes, each null when absent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats

data class DocumentSchemeStatData(
    val document: Int? = null,
    val scheme: Int? = null
)
