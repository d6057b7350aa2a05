/*
 * Suspending action that starts observing the view model's income tax category LiveData with a
 * CategoryObserver, tied to the fragment's view lifecycle so delivery stops when that view is
 * destroyed.
 */
package app.incometax.inputlist

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist.InputListIncomeTaxCalculatorFragment
import kotlinx.coroutines.CoroutineScope

class IncomeTaxCategoryObserver(
    private val fragment: InputListIncomeTaxCalculatorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel()
            .incomeTaxCategoryLiveData
            .observe(fragment.getViewLifecycleOwner(), CategoryObserver(fragment))
    }
}
