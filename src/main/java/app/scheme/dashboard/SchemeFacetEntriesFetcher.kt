/*
 * Returns the storage repository's facet entries for the facetId fixed at construction. It is
 * shaped as a suspend function of a coroutine scope that it ignores.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemeFacetEntriesFetcher(
    private val viewModel: SchemeDashboardViewModel,
    private val facetId: String,
) : suspend (CoroutineScope) -> List<SchemeFacetResponse.SchemeFacetEntry> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeFacetResponse.SchemeFacetEntry> = invoke()

    /**
     * Every call reuses the same facetId, so another facet needs a new fetcher.
     */
    suspend operator fun invoke(): List<SchemeFacetResponse.SchemeFacetEntry> =
        viewModel.storageRepository.getSchemesFacet(facetId)
}
