package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators

import androidx.lifecycle.MutableLiveData
import app.files.launchIO
import app.repository.ApiRepository
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.StorageRepository

/**
 * Loads one financial calculator (its fields, limits and defaults) from the local
 * `financial_calculator` table for the calculator sheet.
 */
class FinancialCalculatorSheetDialogViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /** The calculator last read from storage; null when no calculator has the asked type. */
    val financialCalculatorData = MutableLiveData<FinancialCalculator?>()

    /** One load result; content is the FinancialCalculator found, or null. */
    class Event(val content: Any?)

    // The last event is replayed, so a sheet that starts collecting after the load still gets it.
    private val events = MutableSharedFlow<Event>(replay = 1)

    /** Hands every load result to onEvent until the calling coroutine is cancelled. */
    suspend fun observeEvent(onEvent: (Event) -> Unit) {
        events.collect { onEvent(it) }
    }

    fun getFinancialCalculatorFromStorage(calculatorType: String) {
        launchIO {
            val calculator = (storageRepository as AppRepository).getFinancialCalculatorByType(calculatorType)
            financialCalculatorData.postValue(calculator)
            events.emit(Event(calculator))
        }
    }
}
