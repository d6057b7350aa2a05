/*
 * Wraps the view model's issued-document fetch as a suspend call. showProgress feeds the
 * refreshing flag and forceRefresh feeds forceApi.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class FetchIssuedDocsCoroutine(
    private val viewModel: TorvoLinViewModel,
    private val forceRefresh: Boolean,
    private val showProgress: Boolean
) {

    suspend fun run() {
        viewModel.fetchIssuedDocumentList(
            refereshing = showProgress,
            forceApi = forceRefresh)
    }

}
