/*
 * Holds the financial calculator list for the calculator home sheet in a LiveData that observers
 * read through the getter. Fetching hands this view model to LoadCalculatorsSuspend and runs it
 * through launchIO.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.home

import androidx.lifecycle.MutableLiveData
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.repository.ApiRepository
import repository.StorageRepository
import app.calculators.home.LoadCalculatorsSuspend

class CalculatorHomeSheetDialogViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    private var financialCalculatorListLiveData: MutableLiveData<List<FinancialCalculatorDisplayItem>> =
        MutableLiveData()
    fun getFinancialCalculatorListLiveData(): MutableLiveData<List<FinancialCalculatorDisplayItem>> =
        financialCalculatorListLiveData

    /**
     * This swaps the whole LiveData object rather than posting a value, so observers must attach
     * after any swap: the getter returns whichever object is current.
     */
    fun setFinancialCalculatorListLiveData(
        financialCalculatorListLiveData: MutableLiveData<List<FinancialCalculatorDisplayItem>>
    ) {
        this.financialCalculatorListLiveData = financialCalculatorListLiveData
    }

    private fun getFinancialCalculatorsListFromDb() {
        launchIO(block = LoadCalculatorsSuspend(this))
    }

    /**
     * This is the public entry point, and it only delegates to the storage load.
     */
    fun fetchFinancialCalculatorsList() {
        getFinancialCalculatorsListFromDb()
    }
}
