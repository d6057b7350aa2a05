/*
 * Pairs one state id with one service id.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class StateAndServiceCrossRef (
  val stateId: String,
  val serviceId: String
)
