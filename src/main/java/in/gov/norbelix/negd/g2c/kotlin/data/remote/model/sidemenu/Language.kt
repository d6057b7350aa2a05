/*
 * Value holder for one language choice: names, an image Int and a locale.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class Language(
    val name: String,
    val subName: String,
    val image: Int,
    val isSelected: Boolean = false,
    val locale: String
)
