/*
 * Supplies the enclosing parent fragment as the ViewModelStoreOwner, so view models obtained
 * through it are scoped to the parent rather than to this fragment.
 */
package app.incometax

import androidx.lifecycle.ViewModelStoreOwner
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Provider for ViewModelStoreOwner.
 * */
class ParentViewModelStoreOwnerProvider(private val fragment: InputIncomeTaxCalculatorFragment) : Function0<ViewModelStoreOwner> {
    //#region public api
    override fun invoke(): ViewModelStoreOwner {
        // requireParentFragment throws IllegalStateException when the fragment has no parent
        // fragment.
        return fragment.requireParentFragment()
    }
    //#endregion
}
