/*
 * Generic response envelope: three optional strings plus an optional payload of type T, all
 * defaulting to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class BaseResponse<T>(
	val rs: String? = null,
	val rc: String? = null,
	val rd: String? = null,
	val pd: T? = null
)
