/*
 * Logs the requested calculator type, then observes the view model's calculator data for as long
 * as the fragment's view lifecycle lasts.
 */
package app.model

import app.ui.LoggerHolder

private fun observeCalculator(fragment: FinancialCalculatorSheetDialog) {
    LoggerHolder.logger.logD(
        "EMI_DEBUG",
        "Calculator Type = ${fragment.arguments?.getString("arg_calculator_type")}",
    )
    fragment.viewModel.financialCalculatorData.observe(
        fragment.viewLifecycleOwner,
        CalculatorObserver(fragment),
    )
}
