/*
 * Department record with optional descriptive fields and an optional list of RemoteService
 * entries; all default to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class Department(
	val image: String? = null,
	val name: String? = null,
	val category: String? = null,
	val id: String? = null,
	val services: List<RemoteService>? = null
)
