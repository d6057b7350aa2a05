/*
 * Looks up the id for the given state name and saves it under the home state-id preference. Active
 * states come through the view model, and if that list is empty the full states list is used
 * instead. Nothing is saved for an empty name or an unmatched id.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.helpers.getActiveStateIdByName
import app.helpers.getActiveStates
import app.helpers.getStatesList
import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.UmangApplication
import kotlinx.coroutines.CoroutineScope

class SaveSelectedStateLambda(
    private val viewModel: LoginViewModel,
    private val stateName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var activeStates = UmangApplication.applicationContext.getActiveStates(viewModel)
            if (stateName.isNotEmpty()) {
                if (activeStates.isEmpty()) activeStates = UmangApplication.applicationContext.getStatesList()
                val stateId = getActiveStateIdByName(activeStates, stateName)
                // The !! cannot fail, because this branch runs only for a non-null, non-empty id.
                if (stateId.isNullOrEmpty().not()) {
                    viewModel.setStringSharedPref("PrefSelectedStateIdHome", stateId!!)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure during lookup or saving is printed and swallowed, so callers never see
            // an exception.
            printException(e)
        }
    }
}
