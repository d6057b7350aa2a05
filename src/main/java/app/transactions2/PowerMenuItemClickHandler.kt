/*
 * Routes a tap in a track/download power menu to the adapter's click listener and then closes the
 * menu. The response and track URL are fixed at construction, so each menu gets its own handler.
 */
package app.transactions2

import app.powermenu.PowerMenuItem
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse

class PowerMenuItemClickHandler(
    private val adapter: TransactionAdapter,
    private val transactionTrackDownloadResponse: TransactionTrackDownloadResponse,
    private val finalTrackDetailTS: String
): Function3<Int, PowerMenuItem, CustomPowerMenu<*, *>, Unit> {
    /**
     * Index 0 tracks and index 1 downloads. Any other index does nothing, but the menu is still
     * dismissed.
     */
    override fun invoke(index: Int, powerMenuItem: PowerMenuItem, powerMenu: CustomPowerMenu<*, *>) {
        when (index) {
            0 -> adapter.clickListener.onTransactionTrack(transactionTrackDownloadResponse, finalTrackDetailTS)
            1 -> adapter.clickListener.onTransactionDownload(transactionTrackDownloadResponse)
        }
        powerMenu.dismiss()
    }
}
