/*
 * One banner entry; every field is nullable and defaults to null, so readers must null-check each.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class Banner(
    val desc: String? = null,
    val imageUrl: String? = null,
    val actionType: String? = null,
    val actionURL: String? = null,
    val bannerId: String? = null
)
