/*
 * Holds two non-null strings, error and error_description, neither of which has a default.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class ErrorResult(
    val error: String,
    val error_description: String
)
