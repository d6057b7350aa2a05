package app.transactions2

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel

/**
 * Requires apiRepository to be a UmangRepository, or the cast throws. Each emission is handled by
 * TrackDownloadCollector.
 */
suspend fun TransactionListFragmentViewModel.fetchTransactionTrackDownload(body: TransactionTrackDownloadRequest) {
    (apiRepository as UmangRepository).getTransactionTrackDownloadDetail(body)
        .collect(TrackDownloadCollector(this@fetchTransactionTrackDownload))
}
