package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

/**
 * The offline copies of booked railway tickets that the web pages hand to the app, kept in the
 * local database so they can be shown without a connection.
 */
object TorvoLinHelper {

    /** The stored tickets for one ticket id (none when it was never saved). */
    class OfflineTicketInformation(val ticketList: List<OfflineDocumentData>)

    fun saveOfflineDocument(activity: BaseActivity<*, *>, offlineDocumentData: OfflineDocumentData): Long =
        activity.getViewModel().storageRepository.saveOfflineDocuments(offlineDocumentData)

    fun getOfflineTicketInformation(activity: BaseActivity<*, *>, ticketId: String): OfflineTicketInformation =
        OfflineTicketInformation(listOfNotNull(activity.getViewModel().storageRepository.getTicketToShow(ticketId)))

    /** Remembers how the ticket [ticketId] is shown (0: not stored offline). */
    fun saveOfflineTicketType(activity: BaseActivity<*, *>, ticketId: String, type: Int) {
        activity.getViewModel().setStringSharedPref("offline_ticket_type_$ticketId", type.toString())
    }
}
