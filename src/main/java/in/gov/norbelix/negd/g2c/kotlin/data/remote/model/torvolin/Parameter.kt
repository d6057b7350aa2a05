/*
 * Describes one input field: its label, parameter name, allowed values and example.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class Parameter(
    val label: String,
    val paramname: String,
    val valuelist: String,
    val example: String
)
