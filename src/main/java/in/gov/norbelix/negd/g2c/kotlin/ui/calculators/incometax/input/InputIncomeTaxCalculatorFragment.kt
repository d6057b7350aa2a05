/*
 * Drives the income tax input screen: it shows the calculator's intro, an assessment-year
 * dropdown, deduction section rows and a side-by-side old versus new regime tax result. The view
 * model comes from a parent owner, so this screen shares its state with that owner. onViewCreated
 * binds a default input, attaches one adapter per regime and starts collecting the view model's
 * models. Only after that does it request a fetch. Each emitted model rebuilds the intro text and
 * dropdown, then refreshes the result lists. Clicks, fragment results and dropdown changes are
 * handed to separate listener and action objects that receive this fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.input

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.databinding.FragmentIncomeTaxCalculatorBinding
import app.calculator.incometax.IncomeTaxCalculatorDirectionsHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.MaturityAdapter
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import app.incometax.CalculateIncomeTaxAction
import app.incometax.FinancialCalculatorProvider
import app.incometax.IncomeTaxClickListener
import app.incometax.IncomeTaxItemSelectedListener
import app.incometax.IncomeTaxResultListener
import app.incometax.ParentViewModelStoreOwnerProvider
import app.incometax.UpdateIncomeTaxModelAction
import kotlinx.coroutines.launch

class InputIncomeTaxCalculatorFragment :
    BaseFragment<IncomeTaxCalculatorViewModel, FragmentIncomeTaxCalculatorBinding>() {

    /**
     * The view model comes from the parent calculator screen's provider rather than this
     * fragment's, so this view model lives as long as that owner and not just this screen.
     */
    override fun getProvider(): ViewModelProvider =
        (ParentViewModelStoreOwnerProvider(this).invoke() as BaseFragment<*, *>).viewModelProvider

    /**
     * Resolved once, on first access, by the provider given this fragment. It may be null, in
     * which case the intro falls back to an empty name.
     */
    val financialCalculator: FinancialCalculator? by lazy(FinancialCalculatorProvider(this))

    /**
     * Both adapters are assigned in onViewCreated before the models collection starts.
     * showIncomeTaxResult reads them, so calling it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var oldRegimeTaxPayableDetailsAdapter: MaturityAdapter
    lateinit var newRegimeTaxPayableDetailsAdapter: MaturityAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_income_tax_calculator
    }

    override fun onViewCreated() {
        viewDataBinding.run {
            setFinancialCalculatorData(financialCalculator)
            // The default input marks the old regime as chosen, stored as the string "true" rather
            // than a Boolean.
            setCalculatorInputData(
                AmountDetails(
                    isOldTaxRegime = true.toString()
                )
            )
            // This is only the first text shown; setupCategory overwrites it with the first
            // component's name once a model arrives.
            incomeTaxCalculatorIntro.text =
                getString(R.string.input_intro, financialCalculator?.name ?: "")

            oldRegimeTaxPayableDetailsAdapter = MaturityAdapter()
            oldRegimeTaxPayableDetailsLayout.recyclerView.adapter =
                oldRegimeTaxPayableDetailsAdapter

            newRegimeTaxPayableDetailsAdapter = MaturityAdapter()
            newRegimeTaxPayableDetailsLayout.recyclerView.adapter =
                newRegimeTaxPayableDetailsAdapter

            // Applies the variables set above to the views now instead of on the next frame.
            executePendingBindings()
        }
        // The collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view. It is launched before fetchIncomeTaxModel is called below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.models.collect { model: IncomeTaxModel ->
                setupCategory(model)
                showIncomeTaxResult()
            }
        }
        viewModel.fetchIncomeTaxModel()
    }

    /**
     * Reads only componentList[0] and that component's inputList[0]. An empty list at either level
     * throws IndexOutOfBoundsException, while a null dropdownList gives an empty spinner.
     */
    fun setupCategory(model: IncomeTaxModel) {
        viewDataBinding.incomeTaxCalculatorIntro.text = model.componentList[0].name
        viewDataBinding.incomeTaxCalculatorDescription.text = model.componentList[0].description
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            model.componentList[0].inputList[0].dropdownList ?: emptyList()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewDataBinding.assessmentYearLayout.yearDropdown.adapter = adapter
        // If the stored year is not among the dropdown entries, getPosition returns -1.
        viewDataBinding.assessmentYearLayout.yearDropdown.setSelection(
            adapter.getPosition(viewModel.getSelectedAssessmentYear())
        )
    }

    /**
     * The result section is shown only when both regime lists are non-empty. For example, three
     * new-regime rows with an empty old-regime list hide the whole section.
     */
    fun showIncomeTaxResult() {
        val newRegimeIncomeTaxPayableList = viewModel.getIncomeTaxModel().newRegimeIncomeTaxPayableList
        if (!newRegimeIncomeTaxPayableList.isNullOrEmpty() &&
            !viewModel.getIncomeTaxModel().oldRegimeIncomeTaxPayableList.isNullOrEmpty()
        ) {
            viewDataBinding.taxResultLayout.visibility = View.VISIBLE
            // Clear first so the lists below are always redrawn
            oldRegimeTaxPayableDetailsAdapter.submitList(emptyList())
            newRegimeTaxPayableDetailsAdapter.submitList(emptyList())
        } else {
            viewDataBinding.taxResultLayout.visibility = View.GONE
        }
        // Both lists are submitted in either branch, so the adapters always hold the model's
        // current lists even while the section is hidden.
        oldRegimeTaxPayableDetailsAdapter.submitList(viewModel.getIncomeTaxModel().oldRegimeIncomeTaxPayableList)
        newRegimeTaxPayableDetailsAdapter.submitList(viewModel.getIncomeTaxModel().newRegimeIncomeTaxPayableList)
    }

    /**
     * Both result listeners are bound to viewLifecycleOwner, so they are dropped when the view is
     * destroyed. Each key gets its own listener instance, built with index 0 or 1.
     */
    override fun setViewClickListeners() {
        parentFragmentManager.setFragmentResultListener(
            "frag_calculator_income_tax_input_result_code",
            viewLifecycleOwner,
            IncomeTaxResultListener(this, 0)
        )
        parentFragmentManager.setFragmentResultListener(
            "frag_calculator_income_tax_input_asset_list_result_code",
            viewLifecycleOwner,
            IncomeTaxResultListener(this, 1)
        )

        viewDataBinding.run {
            // The reset and calculate handlers go through data binding variables rather than
            // direct setOnClickListener calls.
            setOnResetClick(UpdateIncomeTaxModelAction(this@InputIncomeTaxCalculatorFragment))
            setOnCalculateClick(CalculateIncomeTaxAction(this@InputIncomeTaxCalculatorFragment))
            // The eleven section rows each get an IncomeTaxClickListener with a distinct index
            // from 0 to 10. The three 80C rows and the 80CCD row take 7 to 10, and the remaining
            // rows take 0 to 6 in layout order.
            section80COneLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    7
                )
            )
            section80CTwoLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    8
                )
            )
            section80CThreeLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    9
                )
            )
            section80CcdLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    10
                )
            )
            section80CcdTwoLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    0
                )
            )
            section80CcdThreeLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    1
                )
            )
            section80DLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    2
                )
            )
            section80EeaLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    3
                )
            )
            section80TtaLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    4
                )
            )
            housingRentLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    5
                )
            )
            otherDeductionsLayout.root.setOnClickListener(
                IncomeTaxClickListener(
                    this@InputIncomeTaxCalculatorFragment,
                    6
                )
            )

            // dropdown
            assessmentYearLayout.yearDropdown.setOnItemSelectedListener(
                IncomeTaxItemSelectedListener(
                    this@InputIncomeTaxCalculatorFragment,
                    this@run
                )
            )

        }
    }

    /**
     * The generated action receives inputKey before inputScreenType, then the title, then the
     * config the view model builds from the key and title.
     */
    fun navigateToInputList(inputScreenType: String, inputKey: String, title: String) {
        findNavController().navigate(
            IncomeTaxCalculatorDirectionsHolder.directions.actionIncomeTaxCalculatorFragmentToInputListIncomeTaxCalculatorFragment(
                inputKey,
                inputScreenType,
                title,
                viewModel.getIncomeTaxInputConfig(inputKey, title)
            )
        )
    }
}
