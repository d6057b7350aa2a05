/*
 * Builds the trending-documents state for the explore UI list and publishes it. When loading is
 * true, it first shows TrendingLoading and calls tokenByOldIssuedDocsApi. It then reuses the
 * model's cached trending list if that list is not empty. Otherwise it fetches from the API and
 * caches the result, or on error builds a Failed state whose retry shows loading again and calls
 * loadTrendingDocuments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import api.ApiError
import api.ApiSuccess
import app.files.getRightFailureMessage
import app.files.launchIO

internal suspend fun loadTrendingDocs(
    model: TorvoLinViewModel,
    loading: Boolean
) {
    if (loading) {
        model.updateExploreUIListAndEmitUpdate(TrendingDocuments.TrendingLoading)
        model.tokenByOldIssuedDocsApi()
    }
    // Cached trending documents are reused; otherwise they are fetched from the API
    val trendingDocsUIState = if (model._trendingDocs.isNotEmpty()) {
        model.loadTrendingDocumentsTrendingDocsState(model._trendingDocs)
    } else {
        val response = model.apiRepository.fetchTrendingDocuments()
        when (response) {
            is ApiSuccess -> {
                val docs = arrayListOf<Document>().apply {
                    // Each fetched document gets its issuer copied from its department before it
                    // is kept.
                    response.data.forEach { element ->
                        element.issuer = element.department
                        add(element)
                    }
                }
                // The cache is cleared first, so a new fetch replaces the old entries instead of
                // adding to them.
                model._trendingDocs.clear()
                model._trendingDocs.addAll(docs)
                model.loadTrendingDocumentsTrendingDocsState(docs)

            }

            is ApiError -> {
                TrendingDocuments.Failed(response.getRightFailureMessage()).apply {
                    // The retry handler publishes TrendingLoading before reloading, so the failure
                    // message is replaced at once.
                    setDoOnRetryClick {
                        model.launchIO {
                            model.updateExploreUIListAndEmitUpdate(TrendingDocuments.TrendingLoading)
                            model.loadTrendingDocuments()
                        }
                    }
                }
            }
        }
    }
    // Whichever branch ran, its single resulting state is published here.
    model.updateExploreUIListAndEmitUpdate(trendingDocsUIState)
}
