/*
 * Reset callback for the service directory filter dialog.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class ServiceDirectoryResetLambda(private val fragment: ServiceDirectoryFilterDialogFragment) : () -> Unit {
    override fun invoke() {
        // The state is replaced with an empty name and "-1" before onReset runs, so the reset sees
        // the cleared value.
        fragment.currentState =  State("", "-1")
        fragment.onReset()
    }
}
