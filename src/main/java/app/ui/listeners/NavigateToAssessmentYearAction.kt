/*
 * Action that navigates from the fragment along cg_output_list_to_assess_year. It passes the
 * fragment's assessmentYear as a bundle argument, or an empty string when that year is null.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist.AssetsSoldListFragment

class NavigateToAssessmentYearAction(private val fragment: AssetsSoldListFragment): () -> Unit {
    override fun invoke() {
        val nav: NavController = fragment.findNavController()
        val bundle: Bundle = Bundle()
        bundle.putString("arg_calculator_cg_tax_input_assessment_year", fragment.assessmentYear ?: "")
        nav.navigate(R.id.cg_output_list_to_assess_year, bundle)
    }
}
