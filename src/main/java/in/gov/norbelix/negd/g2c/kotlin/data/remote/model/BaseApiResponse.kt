/*
 * Holds a call's data, or an error flag and error response.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class BaseApiResponse<T>(var isError: Boolean = false, var errorApiResponse: ErrorApiResponse? = null, var data: T? = null)
