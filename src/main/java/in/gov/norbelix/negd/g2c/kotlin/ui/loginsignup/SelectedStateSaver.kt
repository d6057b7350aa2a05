package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.helpers.StateListHelper
import `in`.gov.norbelix.negd.g2c.UmangApplication
import utils.printException

/**
 * Stores the given state id as the home state when it is among the active states.
 */
class SelectedStateSaver(
    private val viewModel: LoginViewModel,
    private val stateId: String
) {
    suspend operator fun invoke() {
        // Any failure is logged and not rethrown.
        try {
            val activeList = StateListHelper.getActiveStates(
                UmangApplication.applicationContext,
                viewModel
            )
            // An empty stateId is never saved. When no active states come back, the id is checked
            // against the full state list instead.
            if (stateId.isNotEmpty() && StateListHelper.isStateIdActive(
                    activeList.ifEmpty {
                        StateListHelper.getStatesList(UmangApplication.applicationContext)
                    },
                    stateId
                )
            ) {
                viewModel.setStringSharedPref(
                    "PrefSelectedStateIdHome",
                    stateId
                )
            }
        } catch (e: Exception) {
            printException(e)
        }
    }
}
