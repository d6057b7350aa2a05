/*
 * Stores the current time under "scheme_last_load_time" and then the full scheme list from a
 * response, only when the response has at least one item. Exceptions are printed and swallowed.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import java.util.Calendar

/**
 * Helper class that saves the last scheme load time and all schemes data to storage.
 */
class SchemeLoadTimeSaver(
    private val data: SchemeListResponseData.Data,
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = save()


    suspend fun save() {
        try {
            // A null or empty item list leaves both the stored time and the stored schemes
            // unchanged.
            if (data.hits.items != null && !data.hits.items!!.isEmpty()) {
                // Despite its name, this holds the text of Date.toString() in the default time
                // zone, not a Calendar or an epoch value.
                val calendar = Calendar.getInstance().time.toString()
                (viewModel.storageRepository as AppRepository).setStringSharedPreference(
                    "scheme_last_load_time",
                    calendar
                )
                (viewModel.storageRepository as AppRepository).updateAllSchemes(data.hits.items!!)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
