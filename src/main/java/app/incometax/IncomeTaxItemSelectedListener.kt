package app.incometax

import android.view.View
import android.widget.AdapterView
import `in`.gov.norbelix.negd.g2c.databinding.FragmentIncomeTaxCalculatorBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Assessment year dropdown. Choosing another year loads that year's config (its inputs start
 * empty) and its tax rules, and relabels the report tab; choosing the year already shown does
 * nothing, so the selection the dropdown reports when it is filled keeps the inputs.
 */
class IncomeTaxItemSelectedListener(
    private val fragment: InputIncomeTaxCalculatorFragment,
    private val binding: FragmentIncomeTaxCalculatorBinding
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val year = parent?.getItemAtPosition(position)?.toString() ?: return
        val viewModel = fragment.viewModel
        if (year == viewModel.getSelectedAssessmentYear()) return
        viewModel.setSelectedAssessmentYear(year)
        viewModel.assessmentYearUpdateLiveData.value = year
        binding.taxResultLayout.visibility = View.GONE
        viewModel.updateIncomeTaxModel()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
