/*
 * Generic response envelope with error and success flags, a numeric code, a message and a payload
 * of type T; none of these has a default.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class BaseResponseDigi<T>(
	val isError: Boolean,
	val success: Boolean,
	val code: Int,
	val message: String,
	val data: T
)
