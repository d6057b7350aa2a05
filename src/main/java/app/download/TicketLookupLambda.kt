package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import kotlin.jvm.internal.Ref

/** Reads the offline ticket referenced by [ticketRef] from storage. */
internal class TicketLookupLambda(
    private val controller: WebViewBridge,
    private val ticketRef: Ref.ObjectRef<String>,
) {
    /**
     * Reads ticketRef.element only when invoked, so later changes to the ref are seen.
     */
    suspend operator fun invoke(): OfflineDocumentData? =
        controller.listener.storageRepository.getTicketToShow(ticketRef.element)
}
