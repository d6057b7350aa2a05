package dashboard3

import app.helpers.DateUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadFinancialCalculatorsCoroutine(private val viewModel: HomeDashboardActivityViewModel) {

    suspend fun run() {
        val calculators = viewModel.storageRepository.getAllFinancialCalculatorData()
        // The fetch is skipped only when the refresh interval has not passed and cached
        // calculators exist; an empty cache always fetches.
        if (!(DateUtils.canFetchNewData(viewModel, "pref_financial_calculator_list")) && !calculators.isNullOrEmpty())
            return

        // Fetch failures are only logged.
        try {
            val calculators = viewModel.apiRepository.getFinancialCalculatorDetails()
            calculators.collect(FinancialCalculatorCollector(viewModel))
        } catch (e: Exception) {
            LoggerHolder.e("Exception in fetching financial calculators: " + e.message)
        }

    }
}
