/*
 * Shows the financial calculators in a full-height bottom sheet, with a category adapter over a
 * RecyclerView. onViewCreated sets the layout direction, builds a two-style title, registers the
 * list observer, creates the adapter and then asks the view model to fetch the list. Fetched data
 * reaches the screen through CalculatorListObserver, which is given this fragment. A click opens
 * either a separate income tax screen or a FinancialCalculatorSheetDialog, and is then logged to
 * analytics.
 */
package app.calculators.home

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.RelativeListBinding
import app.files.LocaleHelper
import app.helpers.getSideMenuHost
import app.login.BaseBottomSheetDialogFragment
import app.model.FinancialCalculatorSheetDialog
import app.ui.logAnalyticsCalculatorEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.home.CalculatorHomeSheetDialogViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.CustomTypefaceSpan
import kotlinx.coroutines.launch

class CalculatorHomeSheetDialog : BaseBottomSheetDialogFragment<CalculatorHomeSheetDialogViewModel, RelativeListBinding>() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CalculatorCategoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.relative_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, or the full-height theme
        // would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeWithFullHeight)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded and cannot be dragged, so swiping cannot collapse or
        // close it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false

        val appLanguage = LocaleHelper.getLanguage(dialog.context)
        val pageLanguage = UmangApplication.languageCode
        // Both the stored app language and the application-wide languageCode are checked, so
        // either one being among these three codes switches the window to RTL.
        if (appLanguage == "ur" || appLanguage == "si" || appLanguage == "ka" || pageLanguage == "ur" || pageLanguage == "si" || pageLanguage == "ka") {
            dialog.window?.decorView?.layoutDirection =
                View.LAYOUT_DIRECTION_RTL
        } else {
            dialog.window?.decorView?.layoutDirection =
                View.LAYOUT_DIRECTION_LTR
        }
        return dialog
    }

    override fun onViewCreated() {
        val appLanguage = LocaleHelper.getLanguage(requireContext())
        val pageLanguage = UmangApplication.languageCode
        // Same check as in onCreateDialog, applied here to the content root rather than the
        // window's decor view.
        if (appLanguage == "ur" || appLanguage == "si" || appLanguage == "ka" || pageLanguage == "ur" || pageLanguage == "si" || pageLanguage == "ka") {
            viewDataBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            viewDataBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        val staticText = getString(R.string.financial)
        val dynamicText = getString(R.string.calculators)
        // The title is the two strings joined by one space; for lengths 9 and 11 the text has 21
        // characters, the first style covers 0 to 9 and the second 10 to 21.
        val fullText = "$staticText $dynamicText"
        val spannable = SpannableStringBuilder(fullText)

        val colorStatic = ContextCompat.getColor(requireContext(), R.color.black_E6BLack)
        val fontStatic = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        spannable.setSpan(
            ForegroundColorSpan(colorStatic),
            0,
            staticText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // getFont may return null, in which case only the colour span is applied.
        fontStatic?.let {
            spannable.setSpan(
                CustomTypefaceSpan(it),
                0,
                staticText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val colorDynamic = ContextCompat.getColor(requireContext(), R.color.black_4D)
        val fontDynamic = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)

        val start = staticText.length + 1
        // start skips the joining space; when the second string is empty, start equals the full
        // length, so no empty span is set.
        if (start < fullText.length) {
            spannable.setSpan(
                ForegroundColorSpan(colorDynamic),
                start,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            fontDynamic?.let {
                spannable.setSpan(
                    CustomTypefaceSpan(it),
                    start,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        viewDataBinding.titleView.text = spannable
        observeEvents()
        adapter = CalculatorCategoryAdapter {
            calculator ->
                // Income tax opens its own screen; other calculators open in a sheet.
                if (calculator.type.equals("it", false)) {
                    startNewActivity(
                        requireActivity().getSideMenuHost(
                            "calculator_income_tax_screen",
                            Bundle().apply { putString("arg_calculator_type", calculator.type ?: "") }
                        )
                        , false
                    )
                } else {
                    // A null type is passed as an empty string, as it is in the income tax branch.
                    val newInstanceSI = FinancialCalculatorSheetDialog.newInstance(calculator.type ?: "")
                    newInstanceSI.show(parentFragmentManager, "FinancialCalculatorDialog")
                }
                // Runs after either branch, so every click is logged with the calculator type, or
                // an empty string when the type is null.
                requireActivity().logAnalyticsCalculatorEvent(
                    "Financial Calculator %s CAL_And",
                    calculator.type ?: ""
                )
        }
        viewDataBinding.recyclerView.adapter = adapter
        // Called last, so the observer and adapter already exist when results are posted.
        viewModel.fetchFinancialCalculatorsList()
    }

    fun observeEvents(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so the observer is removed when this sheet's view is
            // destroyed.
            viewModel.getFinancialCalculatorListLiveData().observe(viewLifecycleOwner, CalculatorListObserver(this@CalculatorHomeSheetDialog))
        }
    }

    override fun setViewClickListeners(){

        // The back control only dismisses this sheet.
        viewDataBinding.setOnBackClick {
            dismiss()
        }
    }

}
