/*
 * Shows the income tax calculator's results in one RecyclerView, choosing the list by a report
 * name and by old or new tax regime. The lists come from the view model shared with the parent
 * fragment, which the input tab's calculation fills. reportTitle and isNewRegime are public and
 * are read only when showReport runs, so a change to either shows only after showReport is called
 * again. The tab and spinner listeners set up in setViewClickListeners are each given this
 * fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.report

import android.widget.ArrayAdapter

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.databinding.TabsLayoutBinding
import app.helpers.FontUtils
import report.ReportAdapter
import report.ReportCollector
import report.ReportSpinnerListener
import report.ReportTabListener
import app.login.BaseFragment

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel

import kotlinx.coroutines.launch

class ReportIncomeTaxCalculatorFragment : BaseFragment<IncomeTaxCalculatorViewModel, TabsLayoutBinding>(){

    /**
     * Null until onViewCreated, so a showReport call before then skips the submit but still
     * changes the empty state.
     */
    var reportAdapter: ReportAdapter? = null
    /** The calculator screen's view model, shared through the parent's provider (see getProvider). */
    val calculatorViewModel: IncomeTaxCalculatorViewModel
        get() = viewModel
    var isNewRegime: Boolean = true
    /**
     * Must equal one of the names matched in showReport exactly; any other text makes showReport
     * change nothing but the visibility of the tabs and title.
     */
    var reportTitle: String = "Income Tax Report"

    override fun getLayoutId(): Int  = R.layout.tabs_layout

    /**
     * The report reads the lists the input tab's calculation fills, so it takes its view model from
     * the parent calculator screen's provider, as the input tab does.
     */
    override fun getProvider(): ViewModelProvider =
        (requireParentFragment() as BaseFragment<*, *>).viewModelProvider

    override fun onViewCreated() {
        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ReportCollector(this))
        reportAdapter = ReportAdapter()
        viewDataBinding.recyclerList.adapter = reportAdapter
        setSpinnerAdapter()
        setTabs()
    }

    // Shows the list for the selected report type and regime
    fun showReport() {
        viewDataBinding.tabLayout.isVisible = true
        viewDataBinding.titleView.isVisible = true
        // Each branch submits one list and sets the empty state from its size. For example, an
        // empty old-regime deductions list hides the RecyclerView and shows the placeholder.
        when (reportTitle) {
            "Deductions Report" -> {
                val deductionReportList = if (isNewRegime) {
                    calculatorViewModel.deductionNewRegimeReportList
                } else {
                    calculatorViewModel.deductionOldRegimeReportList
                }
                reportAdapter?.submitList(deductionReportList)
                updateEmptyState(deductionReportList.isEmpty())
            }
            "Income Tax Report" -> {
                val regimeReportList =
                    if (isNewRegime) calculatorViewModel.incomeTaxNewRegimeReportList
                    else calculatorViewModel.incomeTaxOldRegimeReportList
                reportAdapter?.submitList(regimeReportList)
                updateEmptyState(regimeReportList.isEmpty())
            }
            "Income Report" -> {
                val incomeTaxReportList = calculatorViewModel.incomeTaxReportList
                reportAdapter?.submitList(incomeTaxReportList)
                updateEmptyState(incomeTaxReportList.isEmpty())
            }
            "Capital Gains Report" -> {
                // Capital gains have no regime split, so the tabs and title are hidden here. The
                // other branches show them again because showReport makes them visible before the
                // when.
                viewDataBinding.titleView.isVisible = false
                viewDataBinding.tabLayout.isVisible = false
                val lanvaRaReportList = calculatorViewModel.lanvaRaReportList
                reportAdapter?.submitList(lanvaRaReportList)
                updateEmptyState(lanvaRaReportList.isEmpty())
            }
            "Exemptions Report" -> {
                val exemptionReportList = if (isNewRegime) {
                    calculatorViewModel.exemptionNewRegimeReportList
                } else {
                    calculatorViewModel.exemptionOldRegimeReportList
                }
                reportAdapter?.submitList(exemptionReportList)
                updateEmptyState(exemptionReportList.isEmpty())
            }
            else -> {}
        }
        // Posted so the scroll to the top runs after the view has handled the new list, not
        // before.
        viewDataBinding.scrollContainer.post { viewDataBinding.scrollContainer.scrollTo(0, 0) }
    }

    /**
     * Switches between the list and the placeholder. True hides the RecyclerView and shows the
     * content layout and the toolbar title and icon. The title text and icon image are set on
     * every call either way.
     */
    fun updateEmptyState(isEmptyState: Boolean) {
        viewDataBinding.recyclerList.isVisible = !isEmptyState
        viewDataBinding.contentLayout.isVisible = isEmptyState
        viewDataBinding.toolbarInclude.title.isVisible = isEmptyState
        viewDataBinding.toolbarInclude.title.setText(R.string.input_details_text)
        viewDataBinding.toolbarInclude.icon.setImageResource(R.drawable.ic_calculate_un)
        viewDataBinding.toolbarInclude.topLayout.isVisible = isEmptyState
        viewDataBinding.toolbarInclude.icon.isVisible = isEmptyState
    }
    private fun setTabs() {
        // Tab order is old regime at index 0, then new regime at index 1.
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(getString(R.string.old_regime_text)))
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(getString(R.string.new_regime_text)))
        FontUtils.setCustomFont(viewDataBinding.tabLayout)
    }
    private fun setSpinnerAdapter() {
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(requireActivity(),R.array.spinner_array, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewDataBinding.spinnerView.adapter = adapter
    }

    override fun setViewClickListeners() {
        viewDataBinding.tabLayout.addOnTabSelectedListener(ReportTabListener(this))
        viewDataBinding.spinnerView.onItemSelectedListener = ReportSpinnerListener(this,viewDataBinding)
    }

}
