/*
 * On click, hands the state's passbook details to its onViewPassbookClick callback and then logs
 * an EPFO analytics event; the click argument is ignored.
 */
package app.caldaro.callbacks

import app.databinding.EpfoBalanceBinding
import app.ui.logAnalyticsEpfoEvent

class PassbookClickListener(
    private val state: LoadedPassbookState,
    private val binding : EpfoBalanceBinding
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        state.onViewPassbookClick.invoke(state.epfoUanPassbookDetails)
        val context = binding.root.context
        context.logAnalyticsEpfoEvent("View Passbook Balance Button Section epfo_And")
    }
}
