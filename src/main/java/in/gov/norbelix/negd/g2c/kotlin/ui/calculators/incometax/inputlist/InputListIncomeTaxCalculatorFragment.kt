/*
 * Shows the income tax input list. It starts an observer coroutine on the view's lifecycle,
 * attaches a CategoryAdapter to the list, then hands the config string from its arguments to the
 * view model to parse. Back, reset and save clicks go to separate action objects, and each one
 * receives this fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist

import androidx.lifecycle.lifecycleScope

import app.databinding.RecyclerButtonsBinding
import app.incometax.inputlist.CategoryAdapter
import app.incometax.inputlist.IncomeTaxCategoryObserver
import app.incometax.inputlist.PopBackStackAction
import app.incometax.inputlist.ResetInputAction
import app.incometax.inputlist.SubmitResultAction
import app.login.BaseFragment

import `in`.gov.norbelix.negd.g2c.R

import kotlinx.coroutines.launch

class InputListIncomeTaxCalculatorFragment : BaseFragment<IncomeTaxInputListFragmentViewModel, RecyclerButtonsBinding>() {

    lateinit var adapter: CategoryAdapter
    override fun getLayoutId() = R.layout.recycler_buttons

    override fun onViewCreated() {
        viewLifecycleOwner.lifecycleScope.launch(block = IncomeTaxCategoryObserver(this))
        // Income tax inputs have no date fields, so no date picker listener is given.
        adapter = CategoryAdapter(null)
        viewDataBinding.itemList.adapter = adapter
        // A missing argument becomes an empty string, which the view model cannot parse and only
        // logs, so the list stays empty.
        getViewModel().fetchLocalIncomeTaxConfigFromJson( arguments?.getString("arg_calculator_income_tax_input_config") ?: "")
    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick { PopBackStackAction(this).invoke() }
        viewDataBinding.setOnResetClick(ResetInputAction(this))
        viewDataBinding.setOnSaveClick { SubmitResultAction(this).invoke() }
    }

    companion object {}
}
