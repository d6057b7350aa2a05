package app.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Provider for financial calculator used in tax calculation.
 * */
class FinancialCalculatorProvider(private val fragment: InputIncomeTaxCalculatorFragment) : Function0<FinancialCalculator?> {
    //#region public api
    override fun invoke(): FinancialCalculator? {
        // Null while the view model holds no calculator data. A value of another type makes the
        // cast throw.
        return fragment.viewModel.financialCalculatorData.value as FinancialCalculator?
    }
    //#endregion
}
