/*
 * Runs when the user confirms a state in the dialog: returns the state's name, id and banner URL
 * to the caller as an OK result, logs a state-button click and closes the activity.
 */
package app.states

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

class StateConfirmListener(
    private val activity: StatesActivity,
    private val state: State  // Direct reference to state object
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        val returnIntent = Intent()

        // Put the actual state object values
        returnIntent.putExtra("current_state_name", state.stateName)
        returnIntent.putExtra("current_state_id", state.stateId)
        returnIntent.putExtra("current_state_banner_url", state.bannerUrl)

        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.sendAnalytics("State Button", "clicked")
        activity.finish()
    }
}
