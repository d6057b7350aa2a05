/*
 * Wraps the payload. A null pd makes mapToUI return no services.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class RemoteStatesServices(
    val pd: PD?
)
