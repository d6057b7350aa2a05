/*
 * Add-email screen outcomes: success carries the saved email and a message, and failure carries
 * only a message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

sealed class AddEmailScreenEvents {
    data class OnEmailSet(val email: String, val message: String) : AddEmailScreenEvents()
    data class Failure(val message: String) : AddEmailScreenEvents()
}
