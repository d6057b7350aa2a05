/*
 * Copies the UAN from the loaded passbook state to the clipboard when invoked, then logs an EPFO
 * analytics event for the copy.
 */
package app.caldaro.callbacks

import app.databinding.EpfoBalanceBinding
import app.ui.logAnalyticsEpfoEvent
import app.ui.AppUtils

class CopyUanAction(
    private val state: LoadedPassbookState,
    private val binding : EpfoBalanceBinding
) : () -> Unit {
    override fun invoke() {
        val context = binding.root.context
        AppUtils.copyToClipboard(context, state.epfoUanPassbookDetails.uan)
        context.logAnalyticsEpfoEvent("Copy UAN Balance Section epfo_And")
    }
}
