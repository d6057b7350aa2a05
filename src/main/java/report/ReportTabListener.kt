package report

import com.google.android.material.tabs.TabLayout
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.report.ReportIncomeTaxCalculatorFragment

/** The regime tabs: the first is the old regime, the second the new one. */
class ReportTabListener(private val fragment: ReportIncomeTaxCalculatorFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.isNewRegime = tab.position == 1
        fragment.showReport()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
