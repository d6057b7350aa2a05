/*
 * Holds a total count and a list of hits, and either may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class TorvolinElasticSearchResponse
    (
          val totalCount : Int?,
          val  list : List<TorvolinElasticSearchItem> ?
    )
