/*
 * Supplies the state id for the service directory filter. If currentState holds the "-1"
 * placeholder, it loads the saved id from shared preferences into currentState and returns that
 * id. Otherwise it parses the current state's id.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class SelectedStateIdProvider(
    private val fragment: ServiceDirectoryFilterDialogFragment,
) : () -> Int {

    override fun invoke(): Int {
        val idr: Int
        if (fragment.currentState.stateId == "-1") {
            fragment.currentState = State(
                "",
                fragment.viewModel.getStringSharedPref(
                    "PrefSelectedStateIdDirectory",
                    "-1",
                ),
            )
            idr = fragment.viewModel.getStringSharedPref(
                "PrefSelectedStateIdDirectory",
                "-1",
            ).toInt()
        } else {
            idr = fragment.currentState.stateId.toInt()
        }
        // Only a positive id enables Apply. A result of -1 enables nothing, and nothing here ever
        // disables Apply.
        if (idr > 0) fragment.setApplyEnabled(true)
        return idr
    }
}
