/*
 * A child of a RemoteService. When mapped, its null fields take the parent's values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class RemoteSubService(
  val id: String,
  val image: String? = null,
  val name: String? = null,
  val url: String? = null,
  val dept_type: String? = null
)
