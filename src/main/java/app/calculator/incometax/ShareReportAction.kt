package app.calculator.incometax

import android.view.View
import app.files.showToast
import app.helpers.sharePdfViaIntent
import incometax.IncomeTaxPdfReport
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

/**
 * Generates an income tax PDF report from the new and old regime report lists and shares it
 * via an intent, hiding the share view while processing. Alerts if no data exists.
 */
    class ShareReportAction(private val fragment: IncomeTaxCalculatorFragment) : () -> Unit {
    override fun invoke() {
        // Hidden while the report is built, then shown again after either branch.
        fragment.viewDataBinding.shareIcon.visibility = View.GONE
        // Only the new regime list is checked; the old regime list is shared as it is, even if
        // empty.
        if ((fragment.viewModel as IncomeTaxCalculatorViewModel).incomeTaxNewRegimeReportList.isEmpty()) {
            fragment.showToast("No report available to share. Please calculate tax to generate report.")
        } else {
            // linkedMapOf keeps insertion order, so the new regime section comes before the old
            // regime section.
            val allSections = linkedMapOf(
                "Income Tax Report (New Regime)" to (fragment.viewModel as IncomeTaxCalculatorViewModel).incomeTaxNewRegimeReportList,
                "Income Tax Report (Old Regime)" to (fragment.viewModel as IncomeTaxCalculatorViewModel).incomeTaxOldRegimeReportList
            )
            val file = IncomeTaxPdfReport.generate(
                fragment.requireContext(), (fragment.viewModel as IncomeTaxCalculatorViewModel).getSelectedAssessmentYear(), allSections
            )
            fragment.requireContext().sharePdfViaIntent(file)
        }
        fragment.viewDataBinding.shareIcon.visibility = View.VISIBLE
    }
}
