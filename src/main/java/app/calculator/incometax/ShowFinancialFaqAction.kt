/*
 * Opens a FAQ sheet for the current calculator type and selected assessment year, shown through
 * the parent fragment manager.
 */
package app.calculator.incometax

import app.calculator.faq.CalculatorFaqSheetFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

/**
 * Shows the FAQ dialog for the current financial calculator and assessment year.
 */
class ShowFinancialFaqAction(private val fragment: IncomeTaxCalculatorFragment) : () -> Unit {
    override fun invoke() {
        // For example, type argument "T", year "Y" and data name "N" give title "T_Y" and name "N
        // Y"; a missing type or unloaded data falls back to empty, giving "_Y" or " Y".
        CalculatorFaqSheetFragment.newInstance(
            title = (fragment.arguments?.getString("arg_calculator_type") ?: "") + "_" + (fragment.viewModel as IncomeTaxCalculatorViewModel).getSelectedAssessmentYear(),
            calculatorName = ((fragment.viewModel as IncomeTaxCalculatorViewModel).financialCalculatorData.value?.name ?: "") + " " + (fragment.viewModel as IncomeTaxCalculatorViewModel).getSelectedAssessmentYear()
        ).show(fragment.parentFragmentManager, "FinancialCalculatorFaqDialog")
    }
}
