/*
 * Returns the service categories read through the view model's repository, cast to AppRepository,
 * with null entries dropped so callers get a non-null list.
 */
package app.allservices

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class FetchServiceCategories(private val viewModel: AllServicesFragmentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): List<CategoryData> =
        (viewModel.storageRepository as AppRepository).getAllServiceCategories().filterNotNull()
}
