/*
 * Identifies a state by name and id; implements Serializable so instances can be serialized whole.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

import java.io.Serializable

data class State (
    val stateName:String,
    val stateId:String,
    val bannerUrl: String? = null
)  : Serializable
