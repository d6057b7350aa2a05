package app.calculator.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

/**
 * Checks if tax configuration is loaded, fetches from local source if not,
 * then posts to LiveData.
 */
class LoadTaxConfigTask(
    private val viewModel: IncomeTaxCalculatorViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The config loads and the helper refreshes only on first use.
        if (viewModel.incomeTaxModel == null) {
            viewModel.fetchLocalIncomeTaxConfigFromJson()
            viewModel.updateTaxHelper()
        }
        // Posted on both paths, so observers receive the model even when it was cached.
        viewModel.incomeTaxModelLiveData.postValue(viewModel.incomeTaxModel)
    }
}
