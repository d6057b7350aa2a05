/*
 * Holds one region's id and name, plus flags for whether it is selected and whether it has
 * services.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class Region(
    val regionId: String,
    val regionName: String,
    val isSelected: Boolean,
    val hasServices: Boolean
)
