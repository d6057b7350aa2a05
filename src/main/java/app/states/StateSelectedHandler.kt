/*
 * Handles a state picked in the list: when flag is "true" it asks for confirmation and leaves the
 * result to StateConfirmListener, otherwise it returns the state at once and finishes.
 */
package app.states

import android.app.Activity
import android.content.Intent
import app.ui.showAlertDialog
import com.karumi.dexter.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

class StateSelectedHandler(
    private val flag: String?,
    private val activity: StatesActivity
) : (State) -> Unit {

    override fun invoke(state: State) {

        val callback = activity

        // Only the exact string "true" opens the dialog; null or any other value, such as "TRUE",
        // takes the direct path.
        if (flag != null && flag == "true") {
            val title = callback.getString(R.string.app_name)
            // confirmation message naming the chosen state
            val message = callback.getString(
                2132018203,
                state.stateName
            )

            // Cancelling through NoOpDialogListener leaves the activity open and sets no result.
            callback.showAlertDialog(
                title,
                message,
                callback.getString(2132017564), // continue button
                callback.getString(2132017607), // cancel button
                onPositiveClick = StateConfirmListener(activity, state),
                onNegativeClick = NoOpDialogListener
            )

        } else {
            // Uses the same extra keys as StateConfirmListener, so both paths return identical
            // results.
            val returnIntent = Intent()
            returnIntent.putExtra("current_state_name", state.stateName)
            returnIntent.putExtra("current_state_id", state.stateId)
            returnIntent.putExtra("current_state_banner_url",state.bannerUrl)

            callback.setResult(
                Activity.RESULT_OK,
                returnIntent
            )

            callback.sendAnalytics(
                "State Button",
                "clicked"
            )
            callback.finish()
        }
    }
}
