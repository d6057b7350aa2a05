/*
 * Suspend task that subscribes the fragment to two view model streams: calculator data goes to a
 * CalculatorObserver and assessment-year updates go to a TabLabelObserver.
 */
package app.calculator.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment

/**
 * Observes ViewModel's financial calculator data and assessment year updates,
 * updating the UI accordingly.
 */
class ObserveIncomeTaxData(private val fragment: IncomeTaxCalculatorFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Bound to the view lifecycle, so this must run only after the fragment's view exists, and
        // updates stop when that view is destroyed.
        fragment.viewModel.financialCalculatorData.observe(
            fragment.viewLifecycleOwner,
            CalculatorObserver(fragment)
        )
        fragment.viewModel.assessmentYearUpdateLiveData.observe(
            fragment.viewLifecycleOwner,
            TabLabelObserver(fragment)
        )
    }
}
