/*
 * Key/value pair whose text form is only its value, or empty when null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class KeyValuePair(
    val key: String? = "0",
    val value: String? = "0"
) {
    override fun toString(): String {
        return value ?: ""
    }
}
