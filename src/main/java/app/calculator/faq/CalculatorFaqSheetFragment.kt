/*
 * Shows a calculator's FAQ as a full-height bottom sheet that lists its entries in an accordion.
 * The factory methods store the calculator type, and optionally a display name, in the arguments.
 * onViewCreated reads them back to set the header text and to ask the view model for that type's
 * FAQ list. observeEvents hands the view model's list LiveData to a FaqListObserver bound to this
 * fragment, tied to the view's lifecycle.
 */
package app.calculator.faq

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.ListWithBackBinding
import app.login.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.faq.CalculatorFaqSheetDialogViewModel
import kotlinx.coroutines.launch

internal class CalculatorFaqSheetFragment :
    BaseBottomSheetDialogFragment<CalculatorFaqSheetDialogViewModel, ListWithBackBinding>() {

    companion object {

        const val TAG: String = "CalculationFaqBottomSheetFragment"

        internal const val ARG_CALCULATOR_TYPE: String = "arg_calculator_type"

        internal const val EXTRA_ARG_CALCULATOR_NAME: String = "arg_calculator_name"

        /**
         * The title is stored as the calculator type. getInstance always sets arguments, so the
         * name goes into that same bundle, and an empty name makes the header fall back to the
         * type.
         */
        internal fun newInstance(title: String, calculatorName: String = ""): CalculatorFaqSheetFragment {
            val fragment = getInstance(title)
            fragment.arguments?.putString(EXTRA_ARG_CALCULATOR_NAME, calculatorName)
            return fragment
        }

        internal fun getInstance(type: String): CalculatorFaqSheetFragment {
            val fragment = CalculatorFaqSheetFragment()
            val args = Bundle()
            args.putString(ARG_CALCULATOR_TYPE, type)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.list_with_back
    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick { dismiss() }
    }

    var calculationFaqAccordionViewAdapter: FaqAccordionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the style on the dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet opens expanded and cannot be dragged, so a swipe cannot collapse or dismiss
        // it; the back click dismisses it.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isDraggable = false
        return dialog
    }

    fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.financialCalculatorListLiveData.observe(viewLifecycleOwner,
                FaqListObserver(this@CalculatorFaqSheetFragment))

        }
    }

    override fun onViewCreated() {

        observeEvents()

        val calculatorName = arguments?.getString(EXTRA_ARG_CALCULATOR_NAME)?: ""

        // Prefers the calculator name and, when it is empty, uses the type in upper case, so type
        // "sip" with no name gives "SIP".
        viewDataBinding.textView.text = getString(
            R.string.empty_faq,
            calculatorName.ifEmpty {
                (arguments?.getString(ARG_CALCULATOR_TYPE) ?: "").uppercase()
            })

        calculationFaqAccordionViewAdapter = FaqAccordionAdapter()

        viewDataBinding.rvList.adapter = calculationFaqAccordionViewAdapter

        val type = arguments?.getString(ARG_CALCULATOR_TYPE)?: ""
        viewModel.getCalculatorFaqList(type)

    }

}
