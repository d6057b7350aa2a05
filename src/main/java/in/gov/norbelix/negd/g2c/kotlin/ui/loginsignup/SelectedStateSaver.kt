/*
 * Saves stateId under PrefSelectedStateIdHome only when it is non-empty and isStateIdActive
 * accepts it. When the active list is empty, the check uses the full states list instead. Any
 * exception is printed and swallowed, so the preference is simply left unchanged.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.helpers.getActiveStates
import app.helpers.getStatesList
import app.helpers.isStateIdActive
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.ui.ExceptionUtils.printException

/**
 * Stores the given state id as the home state when it is among the active states.
 */
class SelectedStateSaver(
    private val viewModel: LoginViewModel,
    private val stateId: String
) {
    suspend operator fun invoke() {
        try {
            val activeList = UmangApplication.applicationContext.getActiveStates(
                viewModel
            )
            if (stateId.isNotEmpty() && isStateIdActive(
                    activeList.ifEmpty {
                        // For example, with no active states returned, a stateId that appears only
                        // in the full list can still be saved.
                        UmangApplication.applicationContext.getStatesList()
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
