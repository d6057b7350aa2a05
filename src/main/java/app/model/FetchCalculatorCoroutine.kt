/*
 * Looks up the stored financial calculator matching a type string and posts the result, which may
 * be null, to the view model's LiveData for its observers.
 */
package app.model

import app.repository.AppRepository
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.FinancialCalculatorSheetDialogViewModel

private fun fetchCalculator(
    viewModel: FinancialCalculatorSheetDialogViewModel,
    calculationRMType: String,
) {
    // Casts the repository to AppRepository, so any other repository implementation throws
    // ClassCastException here.
    val entity: FinancialCalculator? = (viewModel.storageRepository as AppRepository).getFinancialCalculatorByType(calculationRMType)

    viewModel.financialCalculatorData.postValue(entity)

    LoggerHolder.logger.logD("EMI_DEBUG", "Searching for = $entity")
}
