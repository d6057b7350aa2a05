/*
 * Handles a tap on a state in the state list by opening StateDocumentsActivity with the chosen
 * State under the "state" key.
 */
package app.torvolin.handlers

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.AllStatesActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

class StateClickHandler(private val activity: AllStatesActivity) : (State) -> Unit {

    override operator fun invoke(state: State) {
        val intent = Intent(activity, StateDocumentsActivity::class.java)
        intent.putExtra("state", state)
        activity.startActivity(intent)
    }
}
