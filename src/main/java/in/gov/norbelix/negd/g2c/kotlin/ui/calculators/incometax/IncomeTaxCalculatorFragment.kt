/*
 * Hosts the income tax calculator as a two-page tabbed pager with an input page and a report page,
 * plus a title bar with back, share and info actions. onViewCreated sets the layout direction from
 * the app language, starts ObserveIncomeTaxData in the view lifecycle scope, and then asks the
 * view model to read the calculator named by the "arg_calculator_type" argument.
 * setUpTabLayoutAndViewPager and setupCalculatorView are public, so they are called from outside
 * this class. setViewClickListeners also registers two fragment result keys, each forwarded with
 * its own tag.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.calculator.incometax.CloseCalculatorAction
import app.calculator.incometax.FragmentResultForwarder
import app.calculator.incometax.CalculatorPageChangeListener
import app.calculator.incometax.FragmentListPagerAdapter
import app.calculator.incometax.ObserveIncomeTaxData
import app.calculator.incometax.ShareReportAction
import app.calculator.incometax.ShowFinancialFaqAction
import app.databinding.ImageViewerBinding
import app.files.LocaleHelper
import app.login.BaseFragment
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input.InputIncomeTaxCalculatorFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.report.ReportIncomeTaxCalculatorFragment
import kotlinx.coroutines.launch

class IncomeTaxCalculatorFragment :
    BaseFragment<IncomeTaxCalculatorViewModel, ImageViewerBinding>() {

    var financialCalculator: FinancialCalculator? = null
    override fun getLayoutId(): Int {
        return R.layout.frag_image_viewer
    }

    override fun onViewCreated() {
        // Right-to-left layout for these language codes
        getViewDataBinding().root.layoutDirection = when(LocaleHelper.getLanguage(requireContext())) {
            "ur" -> View.LAYOUT_DIRECTION_RTL
            "ka" -> View.LAYOUT_DIRECTION_RTL
            "si" -> View.LAYOUT_DIRECTION_RTL
            else -> View.LAYOUT_DIRECTION_LTR
        }
        // An exception from starting the collector or from the storage request is only printed,
        // and the screen then has no pages.
        try {
            // The collector is launched before the load request. A missing argument reaches the
            // view model as an empty string.
            viewLifecycleOwner.lifecycleScope.launch(block = ObserveIncomeTaxData(this))
            viewModel.getFinancialCalculatorFromStorage(arguments?.getString("arg_calculator_type")?:"")
        }catch (ex:Exception){
            ExceptionUtils.printException(ex)
        }
    }

    fun setUpTabLayoutAndViewPager() {
        // Once per view: onViewCreated reads the stored calculator again, and a second set of pages
        // would leave the restored ones behind, unseen but still taking the screen's results.
        if (getViewDataBinding().viewerPager.adapter != null) return
        // Index 0 is the input page and index 1 is the report page. The titles list must keep the
        // same order, because the mediator looks up titles by position.
        val fragments = listOf<BaseFragment<*, *>>(
            InputIncomeTaxCalculatorFragment(),
            ReportIncomeTaxCalculatorFragment()
        )
        val titles = listOf(
            getString(R.string.text_input),
            getString(R.string.text_report_with_year, "FY 2025-26")
        )
        // Pages are owned by the child fragment manager and tied to this fragment's lifecycle, not
        // the view's.
        val pagerAdapter = FragmentListPagerAdapter(fragments, childFragmentManager, lifecycle)
        getViewDataBinding().viewerPager.adapter = pagerAdapter
        TabLayoutMediator(getViewDataBinding().viewerTabs, getViewDataBinding().viewerPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // The early return above means this callback is registered once per pager.
        getViewDataBinding().viewerPager.registerOnPageChangeCallback(CalculatorPageChangeListener(this))
    }

    fun setupCalculatorView() {
        // With no calculator loaded, the title keeps whatever the layout gives it.
        if (financialCalculator != null) {
            val binding = getViewDataBinding()
            binding.pageTitle.text = getString(R.string.text_calculator_name, financialCalculator?.name)
            // This applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun setViewClickListeners() = with(getViewDataBinding()){
        setOnBackClick(CloseCalculatorAction(this@IncomeTaxCalculatorFragment))
        setOnShareClick(ShareReportAction(this@IncomeTaxCalculatorFragment))
        setOnInfoClick(ShowFinancialFaqAction(this@IncomeTaxCalculatorFragment))

        // Both listeners are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed. The second FragmentResultForwarder argument, 0 or 1, tells the forwarder
        // which key fired.
        parentFragmentManager.setFragmentResultListener(
            "frag_calculator_income_tax_input_result_code",
            viewLifecycleOwner,
            FragmentResultForwarder(this@IncomeTaxCalculatorFragment, 0)
        )

        // This is the key AssetsSoldListFragment.sendResultBack sets when it returns its asset
        // list.
        parentFragmentManager.setFragmentResultListener(
            "frag_calculator_income_tax_input_asset_list_result_code",
            viewLifecycleOwner,
            FragmentResultForwarder(this@IncomeTaxCalculatorFragment, 1)
        )

    }

    companion object {}
}
