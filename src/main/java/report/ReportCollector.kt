package report

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.report.ReportIncomeTaxCalculatorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the report again each time a calculation posts its result; the report lists are rebuilt
 * before the result is posted, so they are current here.
 */
class ReportCollector(private val fragment: ReportIncomeTaxCalculatorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.calculatorViewModel.calculatedTaxModelLiveData.observe(fragment.viewLifecycleOwner) {
            fragment.showReport()
        }
    }
}
