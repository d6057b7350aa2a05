/*
 * Plain pair of an image URL and a name, with no JSON annotations.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang

data class QuickService(
    val imgUrl: String,
    val name: String
)
