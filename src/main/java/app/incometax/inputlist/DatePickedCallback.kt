/*
 * Runs when a date is picked and writes the chosen string both to the binding's value view and to
 * the input model's value.
 */
package app.incometax.inputlist

import app.databinding.IncomeTaxInputBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel

class DatePickedCallback(
    private val binding: IncomeTaxInputBinding,
    private val input: IncomeTaxModel.IncomeTaxInput
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        binding.valueView.setText(selectedDate)
        input.value = selectedDate
    }
}
