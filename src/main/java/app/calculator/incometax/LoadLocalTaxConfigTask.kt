package app.calculator.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

/**
 * Fetches the income tax config from local storage and updates live data.
 */
class LoadLocalTaxConfigTask(
    private val viewModel: IncomeTaxCalculatorViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchLocalIncomeTaxConfigFromJson()
        // Reloads every time, and posts the model before the tax helper is updated.
        viewModel.incomeTaxModelLiveData.postValue(viewModel.incomeTaxModel)
        viewModel.updateTaxHelper()
    }
}
