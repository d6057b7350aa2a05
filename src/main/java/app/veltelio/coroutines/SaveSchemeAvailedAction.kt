/*
 * Stores availed-scheme data through the view model's storage repository; the data is fixed when
 * the action is built, so each run writes the same value.
 */
package app.veltelio.coroutines

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListViewModel

/**
 * Writes the availed-scheme data to the storage repository.
 *
 * @param schemeAvailed  the data to store
 */
class SaveSchemeAvailedAction(
    private val viewModel: CydaRelListViewModel,
    private val schemeAvailed: SchemeAvailedResponse
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope so the action fits a suspend function type that takes a CoroutineScope,
     * and simply runs the no-argument form.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        (viewModel.storageRepository as AppRepository)
            .updateSchemeAvailedData(schemeAvailed)
    }
}
