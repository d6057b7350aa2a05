/*
 * Dialog callback that opens the state picker for a result under the activity's
 * updateStateRequestCode, marking the launch as forced. The dialog argument is not used.
 */
package dashboard3

import android.content.DialogInterface
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

class StateSelectionAction(
    private val activity: HomeDashboardActivity
) : (DialogInterface, String?) -> Unit {
    override fun invoke(dialog: DialogInterface, stateName: String?) {
        val a = activity
        // A null or empty name starts the picker blank with from_register false. Otherwise it
        // passes the current state id as a string, the name, and from_register true.
        // from_forced_state is always the string "true", not a boolean.
        if (stateName.isNullOrEmpty()) {
            val intent = Intent(a, StatesActivity::class.java)
            intent.putExtra("current_state_id", "")
            intent.putExtra("current_state_name", "")
            intent.putExtra("from_register", false)
            intent.putExtra("from_forced_state", "true")
            a.startActivityForResult(intent, a.updateStateRequestCode)
        } else {
            val intent = Intent(a, StatesActivity::class.java)
            intent.putExtra(
                "current_state_id",
                a.viewModel.currentStateId(a).toString()
            )
            intent.putExtra("current_state_name", stateName)
            intent.putExtra("from_register", true)
            intent.putExtra("from_forced_state", "true")
            a.startActivityForResult(intent, a.updateStateRequestCode)
        }
    }
}
