package app.incometax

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
        val taxModel = fragment.viewModel.getTaxHelper().calculateIncomeTax()
        // An empty type is logged when no financial calculator is set.
        fragment.requireActivity().logAnalyticsCalculatorEvent("Financial Calculator %s Calculation CAL_And", fragment.financialCalculator?.type ?: "" )
        // The report and the posted value come from the same calculation result.
        fragment.viewModel.createReport(taxModel)
        // postValue delivers later on the main thread, so observers may receive it after
        // showIncomeTaxResult runs.
        fragment.viewModel.calculatedTaxModelLiveData.postValue(taxModel)
        fragment.showIncomeTaxResult()
        // Once laid out, the result section is brought into view
        val resultLayout = fragment.viewDataBinding.taxResultLayout
        return resultLayout.post { resultLayout.requestRectangleOnScreen(android.graphics.Rect(0, 0, resultLayout.width, resultLayout.height)) }
    }
    //#endregion
}
