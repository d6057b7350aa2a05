package app.incometax

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

/**
 * Takes back what an input screen returns. Type 0 is one filled category from the input list
 * screen, which replaces that category's inputs in the model; type 1 is the list of assets sold,
 * which replaces the assets of the capital gains section.
 */
class IncomeTaxResultListener(
    private val fragment: InputIncomeTaxCalculatorFragment,
    private val type: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = fragment.viewModel
        if (type == 0) {
            val category = BundleCompat.getParcelable(
                result,
                "frag_calculator_income_tax_input_result",
                IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory::class.java
            )
            viewModel.updateIncomeTaxComponentInput(
                result.getString("arg_calculator_income_tax_input_component_type") ?: "",
                result.getString("arg_calculator_income_tax_category_list_type") ?: "",
                category
            )
        } else {
            val assets = BundleCompat.getParcelableArrayList(
                result,
                "frag_calculator_income_tax_input_result",
                LanvaRaAsset::class.java
            ) ?: return
            viewModel.getIncomeTaxModel().totalIncome.incomeFromLanvaRa.assetList = assets
        }
    }
}
