/*
 * Links one state id to one service id; equal id pairs compare equal.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

 data class StateAndServiceCrossRef (
    val stateId:String,
    val serviceId:String
)
