/*
 * Publishes the services read from the database to the view model's live data, and on any
 * exception posts an empty list and logs the error.
 */
package app.allservices

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAllServicesFromDb(private val viewModel: AllServicesFragmentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            try {
                //Get all List of services
                mutableLiveDataAllServices.postValue(getAllServicesFromDb())
            } catch (e: Exception) {
                // Posting an empty list still gives observers a value when the read fails.
                mutableLiveDataAllServices.postValue(emptyList())
                ExceptionUtils.printException(e)
            }
        }
    }
}
