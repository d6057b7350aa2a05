/*
 * Returns every scheme held in the storage repository. If that read throws, it logs the exception
 * and returns Unit, so callers must check the Any result's type.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Load all schemes from storage
class LoadAllSchemesCoroutine(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any = invoke()

    suspend fun invoke(): Any {
        return try {
            viewModel.storageRepository.getAllSchemes()
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
            // Unit marks a failed read, distinct from an empty collection.
            Unit
        }
    }
}
