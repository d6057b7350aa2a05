package app.incometax

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment

/**
 * Opens the inputs of one section of the income tax form. The code tells the section: each card of
 * the form passes its own code, and each code names the config component and category whose inputs
 * the input list screen shows. The capital gains card opens the list of assets sold instead.
 */
class IncomeTaxClickListener(
    private val fragment: InputIncomeTaxCalculatorFragment,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (code) {
            7 -> fragment.navigateToInputList("Personal Details", "personal", "personal_Detail")
            8 -> fragment.navigateToInputList("Income from Salary", "income", "income_from_salary")
            9 -> fragment.navigateToInputList("Income from House Property", "income", "income_from_rental_property")
            10 -> openAssetsSoldList()
            0 -> fragment.navigateToInputList("Income from Other Sources", "income", "income_from_other_sources")
            1 -> fragment.navigateToInputList("Income from Business or Profession", "income", "income_from_business_or_profession")
            2 -> fragment.navigateToInputList("Income from Agriculture", "income", "income_from_agriculture")
            3 -> fragment.navigateToInputList("Section 80C, NPS and APS Deductions", "deductions", "section80C_nps_aps")
            4 -> fragment.navigateToInputList("Other Deductions", "deductions", "otherDeductions")
            5 -> fragment.navigateToInputList("Exemptions", "exemptions", "exemptionDetails")
            6 -> fragment.navigateToInputList("Tax Paid and Relief", "deductions", "tax_paid_relief")
        }
    }

    /**
     * The assets already entered travel with the assessment year, so the list opens with them and
     * an asset added there is dated within that year.
     */
    private fun openAssetsSoldList() {
        val viewModel = fragment.viewModel
        val bundle = Bundle().apply {
            putString("arg_calculator_cg_tax_input_assessment_year", viewModel.getSelectedAssessmentYear())
            putParcelableArrayList(
                "arg_calculator_capital_gain_asset_input_list",
                ArrayList(viewModel.getIncomeTaxModel().totalIncome.incomeFromLanvaRa.assetList)
            )
        }
        fragment.findNavController().navigate(R.id.calculator_it_form_asset_sold_list, bundle)
    }
}
