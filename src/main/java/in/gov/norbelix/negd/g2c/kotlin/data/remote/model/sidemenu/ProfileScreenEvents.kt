/*
 * Sealed events with one case, Failure, which carries a text reason.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

sealed class ProfileScreenEvents {
    data class Failure(val reason: String) : ProfileScreenEvents()
}
