/*
 * Suspend task that reads calculator data for one type from the view model's repository and
 * publishes it to observers.
 */
package app.calculator.incometax

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

/**
 * Loads calculator data by type from local storage and posts to LiveData.
 */
class LoadCalculatorByTypeTask(
    private val viewModel: IncomeTaxCalculatorViewModel,
    private val calculatorType: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The cast throws unless the repository is an AppRepository.
        val data = (viewModel.storageRepository as AppRepository).getFinancialCalculatorByType(calculatorType)
        // postValue lets this publish from a background thread.
        viewModel.financialCalculatorData.postValue(data)
    }
}
