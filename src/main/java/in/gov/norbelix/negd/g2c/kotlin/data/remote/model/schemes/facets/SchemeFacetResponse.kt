/*
 * Models a facet and its entries, each entry carrying a label, a count and its own selection flag.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemeFacetResponse(
    @field:SerializedName("id") var facetId: Int,
    var display: String,
    var identifier: String,
    var label: String,
    var type: String,
    var isSelected: Boolean,
    val entries: ArrayList<SchemeFacetEntry> = ArrayList(),
    var selectedEntries: ArrayList<SchemeFacetEntry>? = ArrayList()
): Serializable {
    data class SchemeFacetEntry(
        var label: String,
        var count: Int,
        var isSelected: Boolean
    ): Serializable
}
