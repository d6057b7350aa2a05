/*
 * Holds one banner's text, image and action fields; every field is optional and defaults to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class Banner(
	val desc: String? = null,
	val imageUrl: String? = null,
	val actionType: String? = null,
	val actionURL: String? = null,
	val bannerId: String? = null
)
