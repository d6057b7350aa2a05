/*
 * Loads the financial calculator list, skipping the network when calculators are already stored
 * and the "pref_financial_calculator_list" key says no new fetch is due; otherwise it fetches from
 * the repository and feeds the result to a FinancialCalculatorCollector.
 */
package dashboard3

import app.helpers.canFetchNewData
import app.repository.UmangRepository
import dashboard.collectAsResources
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadFinancialCalculatorsCoroutine(private val viewModel: HomeDashboardActivityViewModel) {

    suspend fun run() {
        val calculators = viewModel.storageRepository.getAllFinancialCalculatorData()
        // Both conditions must hold to return early, so a null or empty stored list always leads
        // to a fetch, even when canFetchNewData is false.
        if (!(viewModel.canFetchNewData("pref_financial_calculator_list")) && !calculators.isNullOrEmpty())
            return

        try {
            val calculators = (viewModel.apiRepository as UmangRepository).getFinancialCalculatorDetails()
            calculators.collectAsResources(FinancialCalculatorCollector(viewModel))
        } catch (e: Exception) {
            // Failures are logged under the view model's tag and not rethrown.
            LoggerHolder.logE(viewModel.TAG, "Exception in fetching financial calculators: " + e.message)
        }

    }
}
