/*
 * Runs the track/download detail request and hands each emission, converted with toResource, to a
 * TrackDownloadCollector bound to this view model. The cast to
 * Resource<InternalApiResponse<List<TransactionTrackDownloadResponse>>> only sets the compile-time
 * type. Generic arguments are erased, so no element type is checked here.
 */
package app.transactions2

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import app.api.Resource
import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel

suspend fun TransactionListFragmentViewModel.fetchTransactionTrackDownload(body: TransactionTrackDownloadRequest) {
    (apiRepository as UmangRepository).getTransactionTrackDownloadDetail(body).map { it.toResource() as Resource<InternalApiResponse<List<TransactionTrackDownloadResponse>>> }
        .collect(TrackDownloadCollector(this@fetchTransactionTrackDownload))
}
