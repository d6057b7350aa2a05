/*
 * Holds the document list together with an Int field named others.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class ExploreDocumentsResponse(
    val others: Int,
    val docs: List<ExploreDocument>
)
