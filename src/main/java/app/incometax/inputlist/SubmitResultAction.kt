/*
 * Submit action that packs the selected income tax category and the fragment's incoming arguments
 * into a fragment result, then navigates back and returns whether the back stack was popped.
 */
package app.incometax.inputlist

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist.InputListIncomeTaxCalculatorFragment

class SubmitResultAction(
    private val fragment: InputListIncomeTaxCalculatorFragment
) : () -> Boolean {

    override fun invoke(): Boolean {
        val selectedIncomeTaxCategory = fragment.getViewModel().getIncomeTaxCategory()
        val bundle = Bundle()
        // With no selected category the bundle stays empty, but it is still sent under the same
        // result key, so the receiver must cope with an empty bundle.
        selectedIncomeTaxCategory?.let {
            // Each string argument is passed back as the fragment received it, or as an empty
            // string when the argument is missing.
            bundle.putString(
                "arg_calculator_income_tax_input_component_type",
                fragment.arguments?.getString("arg_calculator_income_tax_input_component_type") ?: ""
            )
            bundle.putParcelable("frag_calculator_income_tax_input_result", it)
            bundle.putString(
                "arg_calculator_income_tax_input_component_title",
                fragment.arguments?.getString("arg_calculator_income_tax_input_component_title") ?: ""
            )
            bundle.putString(
                "arg_calculator_income_tax_category_list_type",
                fragment.arguments?.getString("arg_calculator_income_tax_category_list_type") ?: ""
            )
        }
        // Setting the result before popping means it is already stored by the time the previous
        // destination becomes active again.
        fragment.setFragmentResult("frag_calculator_income_tax_input_result_code", bundle)
        return fragment.findNavController().popBackStack()
    }
}
