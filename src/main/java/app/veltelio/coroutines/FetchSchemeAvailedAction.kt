/*
 * Reads the availed-scheme data held by the view model's storage repository, and can be run with
 * or without a coroutine scope.
 */
package app.veltelio.coroutines

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListViewModel

/**
 * Reads the stored availed-scheme data from the storage repository.
 */
class FetchSchemeAvailedAction(
    private val viewModel: CydaRelListViewModel
) : suspend (CoroutineScope) -> SchemeAvailedResponse? {
    /**
     * The scope argument is ignored; both forms return the same stored value, which may be null.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): SchemeAvailedResponse? = invoke()

    suspend operator fun invoke(): SchemeAvailedResponse? {
        return (viewModel.storageRepository as AppRepository).schemeAvailedData
    }
}
