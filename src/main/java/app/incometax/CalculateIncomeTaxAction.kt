package app.incometax

import androidx.activity.n_2
import app.ui.logAnalyticsCalculatorEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Function to calculate tax using the tax helper of the ViewModel.
 * This involves of calculation of tax and updating of Calculated Tax IncomeTaxModel Live Data.
 * @param fragment {@- InputIncomeTaxCalculatorFragment instance for which the TaxModel Calculation will be performed.}
 * */
class CalculateIncomeTaxAction(private val fragment: InputIncomeTaxCalculatorFragment) : Function0<Boolean> {
    //#region public api
    override fun invoke(): Boolean {
        val taxModel = fragment.viewModel.taxHelper.calculateIncomeTax()
        // An empty type is logged when no financial calculator is set.
        fragment.requireActivity().logAnalyticsCalculatorEvent("Financial Calculator %s Calculation CAL_And", fragment.financialCalculator?.type ?: "" )
        // The report and the posted value come from the same calculation result.
        fragment.viewModel.createReport(taxModel)
        // postValue delivers later on the main thread, so observers may receive it after
        // showIncomeTaxResult runs.
        fragment.viewModel.calculatedTaxModelLiveData.postValue(taxModel)
        fragment.showIncomeTaxResult()
        // Queue a follow-up UI action on the layout once the result is shown
        return fragment.viewDataBinding.contentLayout.post(n_2(fragment, 20))
    }
    //#endregion
}
