/*
 * Returns the storage repository's scheme facets, minus any null entries, as a suspend function of
 * an unused coroutine scope.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemeFacetsFetcher(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> List<SchemeFacetResponse> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeFacetResponse> = invoke()

    /**
     * filterNotNull builds a new list. For [a, null, b] the caller gets [a, b], and an all-null
     * list yields an empty one.
     */
    suspend operator fun invoke(): List<SchemeFacetResponse> =
        viewModel.storageRepository.schemesFacets.filterNotNull()
}
