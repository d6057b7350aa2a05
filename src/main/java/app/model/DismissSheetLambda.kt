/*
 * Closes the calculator sheet dialog when invoked as a no-argument callback.
 */
package app.model

private class DismissSheetLambda(private val fragment: FinancialCalculatorSheetDialog) : () -> Unit {
    override fun invoke(): Unit = fragment.dismiss()
}
