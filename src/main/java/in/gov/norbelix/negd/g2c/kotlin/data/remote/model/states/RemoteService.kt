/*
 * Describes one service as received. Every field except id is nullable. Only url has no default,
 * so each caller must pass it, even as null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class RemoteService(val id: String,
                         val image: String? = null,
                         val name: String? = null,
                         val url: String?,
                         val dept_type: String? = null,
                         val sub: List<RemoteSubService>? = null)
