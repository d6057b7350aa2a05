package app.calculators.home

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.home.CalculatorHomeSheetDialogViewModel

/**
 * postValue lets this run off the main thread; a null repository result posts an empty list.
 */
suspend fun loadCalculators(viewModel: CalculatorHomeSheetDialogViewModel) {
    // Upcoming calculators are left out; the rest are sorted and grouped by category.
    val calculators =
        (viewModel.storageRepository as AppRepository).getAllFinancialCalculatorData()
            ?.filter { it.tag != "upcoming" }
            .orEmpty()

    val allCalculators = calculators
        .sortedWith(
            CalculatorOrderComparator(CategoryOrderComparator())
        )


    // groupBy keeps first-seen key order, so categories follow the sort above; a null category
    // becomes an empty name.
    val grouped: List<FinancialCalculatorDisplayItem> =
        allCalculators.groupBy { it.category }.map {
            FinancialCalculatorDisplayItem(
                it.key.orEmpty(),
                it.value
            )
        }
    viewModel.getFinancialCalculatorListLiveData().postValue(grouped)
}

/**
 * The load as a block for launchIO: reads the calculators from storage and posts them grouped by
 * category.
 */
class LoadCalculatorsSuspend(
    private val viewModel: CalculatorHomeSheetDialogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadCalculators(viewModel)
    }
}
