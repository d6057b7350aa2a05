package app.incometax

import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel

/**
 * Shows a newly loaded income tax model: the form header and years from its first component,
 * then the results held for both regimes (hidden while the model has none).
 */
class IncomeTaxObserver(private val fragment: InputIncomeTaxCalculatorFragment) : Observer<IncomeTaxModel> {
    override fun onChanged(value: IncomeTaxModel) {
        fragment.setupCategory(value)
        fragment.showIncomeTaxResult()
    }
}
