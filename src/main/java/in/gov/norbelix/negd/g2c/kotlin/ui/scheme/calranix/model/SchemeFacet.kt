/*
 * Serializable facet and entry models that travel between screens as intent extras.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model

import java.io.Serializable

data class SchemeFacet(
    val display: String,
    val entries: List<Entry>,
    val identifier: String,
    val label: String,
    val type: String,
    var isSelected: Boolean = false,
    var selectedEntries: ArrayList<Entry> = ArrayList()
) : Serializable {
    /**
     * A new entry counts as selected unless isSelected is passed as false.
     */
    data class Entry(
        val count: Int,
        var label: String,
        var isSelected: Boolean = true
    ) : Serializable
}
