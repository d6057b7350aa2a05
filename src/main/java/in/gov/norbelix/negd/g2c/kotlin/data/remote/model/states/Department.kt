/*
 * Department entry whose fields, including its nested RemoteService list, are all nullable and
 * default to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class Department(
    val image: String? = null,
    val name: String? = null,
    val category: String? = null,
    val id: String? = null,
    val  services: List<RemoteService>? = null
)
