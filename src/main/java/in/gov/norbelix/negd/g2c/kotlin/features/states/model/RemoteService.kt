/*
 * Service record: id is required, url may be null but must still be passed because it has no
 * default, and sub holds optional RemoteSubService entries.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class RemoteService(
	val id: String,
	val image: String? = null,
	val name: String? = null,
	val url: String?,
	val dept_type: String? = null,
	val sub: List<RemoteSubService>? = null
)
