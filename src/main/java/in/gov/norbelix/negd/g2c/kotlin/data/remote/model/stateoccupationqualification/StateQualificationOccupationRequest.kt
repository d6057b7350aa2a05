/*
 * Adds no fields of its own and carries only what CommonParams defines.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

class StateQualificationOccupationRequest : CommonParams()
