/*
 * Shows the device's saved tickets as a list of text rows and opens the detail screen for one of
 * them. Each LiveData emission from the view model rebuilds the adapter, and each row's click
 * action packs that ticket's fields into extras. A launching intent that holds "ticket_detail" is
 * forwarded to the detail screen at once, on top of this list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets

import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBackBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.ui.base.offline_documents_detail.OfflineDocumentsDetail
import uimodels.TextRowsAdapter

class RailwayOfflineTicketsActivity: BaseActivity<RailwayOfflineTicketsActivityViewModel, ToolbarBackBinding>() {

        override fun getContainerId(): Int {
            return R.id.layout_container

        }

        override fun getLayoutId(): Int {
            return R.layout.activity_railway_offline_tickets

    }

    /**
     * Lists the tickets kept on this device (source to destination, and the date); a tapped one,
     * or the one handed in the extras, opens in the ticket screen, and back returns to this list.
     */
    override fun onViewCreated() {
        // the shared toolbar binding titles its first frame; this screen's title follows it
        viewDataBinding.executePendingBindings()
        viewDataBinding.appbar.setToolbarTitle(getString(R.string.lbl_offline_documents))
        // Every extra of this intent is copied across, so the detail screen gets whatever fields
        // the caller supplied; this activity is not finished, so it stays behind the detail
        // screen.
        if (intent.hasExtra("ticket_detail")) {
            startActivity(Intent(this, OfflineDocumentsDetail::class.java).putExtras(intent).putExtra("listing", "true"))
        }
        // Each run of onViewCreated adds one more list view to the container frame.
        val ticketList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        findViewById<FrameLayout>(getContainerId()).addView(ticketList)
        // A ticket with Source A, Destination B and Date D becomes the two-line row "A → B" over
        // "D"; an empty list yields a single message row whose action is null.
        viewModel.offlineTicketsLiveData.observe(this) { tickets ->
            ticketList.adapter = TextRowsAdapter(tickets.map { ticket -> "${ticket.Source} \u2192 ${ticket.Destination}\n${ticket.Date}" to { openTicket(ticket) } }
                .ifEmpty { listOf(getString(R.string.no_saved_tickets) to null) })
        }
        viewModel.getOfflineTickets()
    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick { finish() }
    }

    private fun openTicket(ticket: OfflineDocumentData) {
        startActivity(Intent(this, OfflineDocumentsDetail::class.java).apply {
            putExtra("ticket_source", ticket.Source)
            putExtra("ticket_destination", ticket.Destination)
            putExtra("ticket_date", ticket.Date)
            // This is the same key that onViewCreated checks on arrival; "listing" is the string
            // "true", not a boolean.
            putExtra("ticket_detail", ticket.ticketData)
            putExtra("mobile_num", ticket.Mobilenumber)
            putExtra("listing", "true")
        })
    }
}
