package app.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Method for IncomeTaxModelLiveData observation.
 * This involves of attaching an observer to get the incomeTaxModel update calls and respond to them.
 * @param fragment {@- InputIncomeTaxCalculatorFragment instance for which the IncomeTaxModel observation will be performed.}
 * */
class ObserveIncomeTaxCoroutine(private val fragment: InputIncomeTaxCalculatorFragment) : suspend (CoroutineScope) -> Unit {
    //#region public api
    override suspend fun invoke(scope: CoroutineScope) {
        // Must run after the fragment's view exists, since viewLifecycleOwner throws before that.
        // Each call adds another observer, removed when the view is destroyed.
        fragment.viewModel.incomeTaxModelLiveData.observe(
            fragment.viewLifecycleOwner,
            IncomeTaxObserver(fragment)
        )
    }
    //#endregion
}
