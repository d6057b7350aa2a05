/*
 * Region with a required id and name plus two flags, selection and whether it has services.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class Region (
    val regionId: String,
    val regionName: String,
    val isSelected: Boolean,
    val hasServices : Boolean

)
