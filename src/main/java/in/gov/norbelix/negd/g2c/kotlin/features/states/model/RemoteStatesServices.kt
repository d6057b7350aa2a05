/*
 * Holds one PD value that may be null, so callers must check it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.PD

data class RemoteStatesServices(val pd: PD?)
