/*
 * Opens the FAQ sheet for the calculator type taken from the fragment arguments, or an empty type
 * when none is given.
 */
package app.model

import app.calculator.faq.CalculatorFaqSheetFragment

private class ShowFaqLambda(private val fragment: FinancialCalculatorSheetDialog) : () -> Unit {
    override fun invoke(): Unit =
        CalculatorFaqSheetFragment.newInstance(
            fragment.arguments?.getString("arg_calculator_type").orEmpty(),
        ).show(fragment.parentFragmentManager, "FinancialCalculatorFaqDialog")
}
