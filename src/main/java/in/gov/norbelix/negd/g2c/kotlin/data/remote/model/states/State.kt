/*
 * One state's name, id and optional banner url. It is java.io.Serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

import java.io.Serializable

data class State(
  val stateName: String,
  val stateId: String,
  val bannerUrl: String? = null,
) : Serializable
