/*
 * Fetches an offline railway ticket off the caller's thread, then launches the ticket screen with
 * the ticket's fields as intent extras. The key is read from ticketRef when the lookup runs, so
 * the ref must be set before invoke. withContext returns to the caller's dispatcher before the
 * activity is started.
 */
package app.download

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets.RailwayOfflineTicketsActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the offline ticket on the IO dispatcher and, if one is found,
 * opens it in [RailwayOfflineTicketsActivity].
 */
internal class RailwayTicketOpener(
    private val controller: WebViewBridge,
    private val ticketRef: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke() {
        val data =
            try {
                withContext(Dispatchers.IO) {
                    TicketLookupLambda(controller, ticketRef)()
                }
            } catch (e: Exception) {
                app.ui.ExceptionUtils.printException(e)
                // A failed lookup is printed and ends the call early, so no screen opens.
                return
            }
        try {
            // When no ticket is stored, nothing happens and no message is shown.
            if (data != null) {
                controller.listener.startActivity(
                    Intent(
                        controller.listener.activity,
                        RailwayOfflineTicketsActivity::class.java,
                    ).apply {
                        putExtra("ticket_source", data.Source)
                        putExtra("ticket_destination", data.Destination)
                        putExtra("ticket_date", data.Date)
                        putExtra("ticket_detail", data.ticketData)
                        putExtra("mobile_num", data.Mobilenumber)
                    },
                    false,
                )
            }
        } catch (e: Exception) {
            // Launch errors are only printed, and the caller is not told.
            app.ui.ExceptionUtils.printException(e)
        }
    }
}
