/*
 * Resets the states screen: toasts, clears the search text, reruns setup from the launching
 * intent, resets the adapter's current state and sets result code 80803.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity
import app.ui.showShortToast

class ResetFilterAction(
    private val activity: StatesActivity
) : () -> Unit {

    override fun invoke() {

        activity.showShortToast("Filter Reset Successfully")

        activity.viewDataBinding.searchEditText.editableText.clear()

        activity.setupFromIntent()

        (activity.viewDataBinding.statesRecyclerView.adapter as StateAdapter)
            .resetCurrentState()

        activity.setResult(80803)
    }
}
