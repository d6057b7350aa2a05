/*
 * Suspending loader that fetches dynamic form data from the repository and hands the result to
 * collectAsResources with a DynamicFormCollector bound to the view model.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadDynamicFormCoroutine(val viewModel: HomeDashboardActivityViewModel) {

    suspend fun run() {
        try {
            // A failed cast to UmangRepository, like any fetch or collection failure, is caught
            // below and only printed.
            val dynamicFormApiResult = (viewModel.apiRepository as UmangRepository).getDynamicFormData()
            dynamicFormApiResult.collectAsResources(DynamicFormCollector(viewModel))
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

    }
}
