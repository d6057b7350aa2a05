/*
 * Pairs a required error string with a required error_description string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class ErrorResult (
    val error: String,
    val error_description : String
)
