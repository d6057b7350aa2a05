/*
 * Shows a capital-gains style calculator for one asset, built from an assessment year and an asset
 * passed in the fragment arguments. On view creation it fills a spinner from the first input
 * category and a list adapter from the view model's category list for the chosen spinner position.
 * Click, spinner and date callbacks are handed to separate action and handler objects, which
 * receive this fragment. The calculator is created on first calculation and bound to the asset
 * object held at that moment, so later figures are written into that object.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara

import android.widget.ArrayAdapter
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import app.lanvara.CalculateLanvaRaAction
import app.lanvara.LanvaRaCalculator
import app.lanvara.LanvaRaResultHandler
import app.lanvara.LanvaRaSpinnerListener
import app.lanvara.NavigateBackAction
import app.lanvara.PurchaseDateSelectedHandler
import app.lanvara.ResetAssetsAction
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import app.databinding.CalculatorBinding2
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import app.incometax.inputlist.CategoryAdapter
import app.incometax.inputlist.IncomeTaxInputListener
import kotlinx.coroutines.launch
import app.login.BaseFragment
import java.util.Calendar
import java.util.TimeZone

class LanvaRaTaxFragment :
    BaseFragment<LanvaRaTaxFragmentViewModel, CalculatorBinding2>(),
    IncomeTaxInputListener {
    /**
     * Fragment-level list adapter, created in onViewCreated and later fed the asset category list.
     */
    var adapter: CategoryAdapter? = null
    /**
     * Stays empty when the argument is missing, which makes both date bounds fall back to today.
     */
    private var assessmentYear = ""
    var asset: LanvaRaAsset = LanvaRaAsset()
    private var calculator: LanvaRaCalculator? = null

    /** The asset being entered; the calculation writes its figures into this same object. */
    val assetInputList: LanvaRaAsset
        get() = asset

    companion object {
        /**
         * Used both as the index of the first input category and as the spinner fallback position.
         */
        const val DEFAULT_INDEX = 0
    }
    
    override fun getLayoutId(): Int = R.layout.calculator

    override fun onViewCreated() {
        assessmentYear = arguments?.getString("arg_calculator_cg_tax_input_assessment_year").orEmpty()
        arguments?.let {
            // Replaces the default asset; a missing parcel still yields a fresh empty asset.
            asset = BundleCompat.getParcelable(it, "arg_calculator_cg_tax_asset_object", LanvaRaAsset::class.java)
                ?: LanvaRaAsset()
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        viewDataBinding.apply {
            setCalculatorInputData(AmountDetails(
                hasMultipleAsset = "true"
            ))
            adapter = CategoryAdapter(this@LanvaRaTaxFragment)
            resultsList.adapter = adapter

            resultLabel.text = getString(R.string.title_asset)
            val subtitleText = getString(R.string.asset_wise_sub_title, assessmentYear)
            resultValue.text = subtitleText
        }
        viewModel.getIncomeTaxCategory().let { incomeTaxCategory ->
            val dropdownList = incomeTaxCategory.inputList[DEFAULT_INDEX].dropdownwithinputList ?: listOf()
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dropdownList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            viewDataBinding.calculatorInput.apply {
                setLabel(incomeTaxCategory.inputList[DEFAULT_INDEX].name.orEmpty())
                unitSpinner.adapter = adapter
                val selectedAsset = asset
                // indexOfFirst gives -1 when no dropdown key matches the asset type, so the
                // spinner falls back to position 0.
                val selectedIndex = dropdownList.indexOfFirst { it.key == selectedAsset.assetType }.takeIf { it >= 0 } ?: DEFAULT_INDEX
                unitSpinner.setSelection(selectedIndex)
            }
            // Inside let the receiver is still the fragment, so this.adapter is the
            // CategoryAdapter field, not the local ArrayAdapter declared above.
            this.adapter?.submitList(
                viewModel.getSelectedAssetCategoryList(
                    viewDataBinding.calculatorInput.unitSpinner.selectedItemPosition,
                    asset
                )
            )
            // Forces the pending binding updates to run now rather than on the next frame.
            viewDataBinding.executePendingBindings()
        }
    }

    /**
     * Each listener delegates to a separate action object that receives this fragment.
     */
    override fun setViewClickListeners() {
        viewDataBinding.apply {
            calculatorInput.unitSpinner.onItemSelectedListener = LanvaRaSpinnerListener(this@LanvaRaTaxFragment)
            setOnBackClick { NavigateBackAction(this@LanvaRaTaxFragment).invoke() }
            setOnResetClick { ResetAssetsAction(this@LanvaRaTaxFragment).invoke() }
            setOnSaveClick(CalculateLanvaRaAction(this@LanvaRaTaxFragment))
        }
    }

    override fun onDatePickerClicked(onDateSelected: (String) -> Unit, incomeTaxInput: IncomeTaxModel.IncomeTaxInput) {
        val todayMS = MaterialDatePicker.todayInUtcMilliseconds()
        // Last moment of 31 March in the year after the dash
        val purchaseStartDate = if (assessmentYear.isNotEmpty() && assessmentYear.contains("-")) {
            // For "2024-25" the text after the last dash is "25", giving the year 2025.
            val year = assessmentYear.substringAfterLast("-").trim().toInt() + 2000
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(year, 2, 31, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        } else {
            MaterialDatePicker.todayInUtcMilliseconds()
        }

        // 1 April in the year before the dash
        val soldStartDate = if (assessmentYear.isNotEmpty() && assessmentYear.contains("-")) {
            // For "2024-25" the regex matches "24-25" and captures "24", giving 2024; with no
            // match the year becomes 2000.
            val year = ("(\\d{2})-\\d{2}".toRegex().find(assessmentYear)?.groupValues?.get(1)?.toInt() ?: 0) + 2000
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(year, 3, 1, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        } else {
            MaterialDatePicker.todayInUtcMilliseconds()
        }
        // The picker opens on the earlier of today and the end of the assessment period, e.g.
        // today when 31 March 2025 is still ahead.
        val default = if (purchaseStartDate < todayMS) purchaseStartDate else todayMS
        // Only sold dates get a lower bound; every other date type is limited only by the end of
        // the period.
        val constraints = if (incomeTaxInput.type.equals("sold_date", ignoreCase = true)) {
            CalendarConstraints.Builder().setStart(soldStartDate).setEnd(purchaseStartDate).build()
        } else {
            CalendarConstraints.Builder().setEnd(purchaseStartDate).build()
        }
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.select_dialog, incomeTaxInput.name))
            .setSelection(default)
            .setCalendarConstraints(constraints)
            .build()
        // The handler receives the input and callback so the chosen date can be reported back to
        // the field that opened the picker.
        picker.addOnPositiveButtonClickListener(PurchaseDateSelectedHandler(incomeTaxInput, onDateSelected, this))
        picker.show(requireActivity().supportFragmentManager, "DATE_PICKER")
    }

    /**
     * The calculator is built once and reused, so it keeps the asset object that was current on
     * the first call; a null category from the view model is replaced with an empty one.
     */
    internal fun calculateLanvaRa() {
        if (calculator == null) {
            calculator = LanvaRaCalculator(asset, LanvaRaResultHandler(this))
        }
        calculator?.calculateLanvaRa(
            viewModel.getAssetCategory() ?: IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory()
        )
    }
}
