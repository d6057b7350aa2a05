/*
 * Accepts an emergency essential item and does nothing with it, serving as a do-nothing callback.
 */
package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData

object EmergencyClickNoOp : (EmergencyEssentialData) -> Unit {
    override fun invoke(it: EmergencyEssentialData) {
        // No-Op
    }
}
