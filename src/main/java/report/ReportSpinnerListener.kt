package report

import android.view.View
import android.widget.AdapterView
import app.databinding.TabsLayoutBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.report.ReportIncomeTaxCalculatorFragment

/** The report kind dropdown: the chosen entry names the report shown ("Income Tax Report", ...). */
class ReportSpinnerListener(
    private val fragment: ReportIncomeTaxCalculatorFragment,
    private val binding: TabsLayoutBinding
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.reportTitle = binding.spinnerView.getItemAtPosition(position)?.toString() ?: return
        fragment.showReport()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
