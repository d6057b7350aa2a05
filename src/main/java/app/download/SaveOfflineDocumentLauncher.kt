package app.download

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an offline document on the IO dispatcher and then asks the host to fetch the ticket for
 * docId.
 */
class SaveOfflineDocumentLauncher(
    private val host: WebViewBridge,
    private val docId: String,
    private val document: OfflineDocumentData
) {

    suspend fun execute() {
        try {
            val result = withContext(Dispatchers.IO) {
                host.listener.storageRepository.saveOfflineDocuments(document)
            }
            // The fetch runs back on the caller's context, and only when the save reports a
            // positive result; exceptions are printed and not rethrown.
            if (result > 0) {
                host.fetchTicketById(docId)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

}
