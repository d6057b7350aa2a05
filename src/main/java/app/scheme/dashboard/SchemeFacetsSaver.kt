/*
 * Writes the facets from a scheme list response to storage when there are any, and swallows
 * failures.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Helper class that saves scheme facets to storage.
 */
class SchemeFacetsSaver(
    private val data: SchemeListResponseData.Data,
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = save()


    suspend fun save() {
        try {
            // Null or empty facets write nothing, so the stored facets stay as they were. Any
            // exception from the write is printed and not rethrown, so the caller cannot tell the
            // write failed.
            if (data.facets != null && !data.facets!!.isEmpty()) {
                (viewModel.storageRepository as AppRepository).updateSchemesFacets(data.facets!!)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
