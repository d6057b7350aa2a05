/*
 * Shows a bottom sheet where the user sets the inputs of one financial calculator (sip, emi, ppf,
 * epf, swp, fd-tdr, fd-stdr, gs, nps or apy) and sees maturity details, a chart and a
 * period-by-period table. onViewCreated asks the view model to load the calculator named by the
 * fragment argument. When an event carrying a FinancialCalculator arrives, populateCalculatorData
 * binds the input rows that type uses, attaches text and slider listeners, and runs calculate
 * once. calculate copies slider values into the shared Calculations object, replaces it with the
 * result of that type's method, and hands it to refreshResults and updateChart for display. The
 * text and slider listeners share isSettingText and lastEditedField to keep the two inputs of a
 * row in step without recalculating twice.
 */
package app.model

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import `in`.gov.norbelix.negd.g2c.R

import app.files.LocaleHelper
import app.files.showToast

import app.helpers.*

import app.login.BaseBottomSheetDialogFragment
import app.calculator.faq.CalculatorFaqSheetFragment

import app.ui.logAnalyticsCalculatorEvent
import app.ui.ExceptionUtils
import app.ui.LoggerHolder

import app.databinding.AmountInputBinding2
import app.databinding.CalculatorInputBinding
import app.databinding.DetailScreenBinding

import androidx.core.content.ContextCompat

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.KeyValuePair
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.FinancialCalculatorSheetDialogViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.MaturityAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Shared state: calculator and calculatorField come from the view model event. calculations holds
 * both the inputs and the last result. The flags below coordinate the listeners that
 * populateCalculatorData attaches.
 */
class FinancialCalculatorSheetDialog :
    BaseBottomSheetDialogFragment<FinancialCalculatorSheetDialogViewModel, DetailScreenBinding>() {
    override fun getLayoutId(): Int {
        return 2131558944
    }

    /**
     * Stays null until the view model sends a FinancialCalculator. populateCalculatorData returns
     * early while it is null. calculate then matches no branch, because the type becomes an empty
     * string.
     */
    @JvmField
    var calculator: FinancialCalculator? = null
    /**
     * Holds the first entry of calculator.fields. Every bind call falls back to an empty
     * AmountDetails when this field, or the member it reads, is null.
     */
    @JvmField
    var calculatorField: CalculatorField? = null
    /**
     * Fills footerBinding.rvHistory with the yearly or monthly table rows. Like the two adapters
     * below it, it is assigned in onViewCreated before the calculator is requested.
     */
    private lateinit var adapter: BreakupAdapter
    /**
     * Each calculate run sets input properties on this object and then replaces it with the object
     * returned by the type's method. Flags such as isMonthly and isYearly therefore carry over
     * from one run to the next.
     */
    private lateinit var calculations: Calculations
    private lateinit var maturityDetailsAdapter: MaturityAdapter
    /**
     * The first calculate call, made by populateCalculatorData, skips the analytics event. Every
     * later call sends one.
     */
    private var firstLoad = true
    private var tableRefresher: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Set by the text watcher to a label for the row the user typed in, or to "" for other rows.
     * It is cleared at the end of a completed calculate run. The emi branch and the slider
     * listener read it.
     */
    private var lastEditedField: String = ""
    private var secondaryRefresher: Job? = null
    /**
     * Set to true only while this class writes text into an input itself. afterTextChanged then
     * returns at once, which stops the write from snapping the slider again or starting another
     * calculate.
     */
    private var isSettingText = false

    companion object {
        /**
         * The type string is stored under "arg_calculator_type". onViewCreated reads it both for
         * the first title and for the storage lookup.
         */
        fun newInstance(calculatorType: String) = FinancialCalculatorSheetDialog().apply {
            arguments = Bundle().apply {
                putString("arg_calculator_type", calculatorType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2132083051)
    }

    /**
     * The cast assumes the base dialog is a BottomSheetDialog. The sheet opens fully expanded and
     * cannot be dragged, so it cannot be swiped down; the back click's dismiss closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isDraggable = false

            // The language codes "ur", "ka" and "si" give right-to-left layout, and all others
            // give left-to-right. onViewCreated applies the same rule to the binding root.
            dialog.window?.decorView?.layoutDirection =
                when (LocaleHelper.getLanguage(dialog.context)) {
                    "ur", "ka", "si" -> View.LAYOUT_DIRECTION_RTL
                    else -> View.LAYOUT_DIRECTION_LTR
                }
        }
    }

    override fun onViewCreated() {
        viewDataBinding.root.layoutDirection = when (LocaleHelper.getLanguage(requireContext())) {
            "ur", "ka", "si" -> View.LAYOUT_DIRECTION_RTL
            else -> View.LAYOUT_DIRECTION_LTR
        }
        // The first title uses the uppercased argument, for example "sip" becomes "SIP".
        // populateCalculatorData later replaces it with the loaded calculator's own type.
        viewDataBinding.titleText.text = getString(
            2132017584,
            arguments?.getString("arg_calculator_type").orEmpty().uppercase()
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Only events whose content is a FinancialCalculator are handled. Each such event sets
            // both calculator fields, then rebinds every row and recalculates.
            viewModel.observeEvent { event ->
                if (event.content is FinancialCalculator) {
                    calculator = event.content as FinancialCalculator
                    calculatorField = calculator?.fields?.firstOrNull()
                    populateCalculatorData()
                }
            }
        }
        // These three are assigned before getFinancialCalculatorFromStorage is called.
        // populateCalculatorData and calculate, which run once the result arrives, use all three.
        calculations = Calculations()
        adapter = BreakupAdapter()
        maturityDetailsAdapter = MaturityAdapter()

        val calculatorTypeArg =
            arguments?.getString("arg_calculator_type").orEmpty()

        // The result does not come back here; it arrives through the observeEvent handler above.
        viewModel.getFinancialCalculatorFromStorage(calculatorTypeArg)
        with(viewDataBinding) {
            // footerText starts selected. calculate reads footerText.isSelected for sip and ppf
            // and subtitleText.isSelected for emi, so this choice decides the first result: sip
            // lumpsum, ppf yearly, emi with tenure in years.
            highlightToggle(footerText, subtitleText)
        }

    }


    override fun setViewClickListeners() {
        with(viewDataBinding) {

            setOnBackClick {
                dismiss()
            }
            setOnShareClick {
                try {
                    // Failures while taking or sharing the screenshot are only printed; the user
                    // sees no message.
                    // The whole scrolled content is captured on white, cached, and shared as an image.
                    scrollContent.toFullBitmap(ContextCompat.getColor(requireContext(), R.color.white))?.let { bitmap ->
                        requireContext().shareImageViaShareIntent(
                            requireContext().saveViewToCache(bitmap),
                            getString(R.string.comparison_pdf_file_name)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            setOnInfoClick {
                // The FAQ sheet looks up the questions kept for this calculator type.
                calculator?.let {
                    CalculatorFaqSheetFragment.newInstance(it.type.orEmpty(), it.name.orEmpty())
                        .show(parentFragmentManager, "FinancialCalculatorFaqDialog")
                }

            }

            with(footerBinding) {
                // rvHistory is hidden here. updateChart then makes the line chart or the legend
                // chart visible again, whichever spinner1 names.
                tvEndDate.setOnClickListener {
                    rvHistory.visibility = View.GONE
                    // Leaving the table shows the chart chosen in spinner1 again.
                    updateChart()
                }

                // The table is shown in place of both chart views. Nothing is recalculated, since
                // adapter already holds the rows from the last refreshResults.
                tvOpeningBalance.setOnClickListener {
                    linechart1.visibility = View.GONE
                    legendChart.visibility = View.GONE
                    rvHistory.visibility = View.VISIBLE
                }
            }

            // For sip, isMonthly is also cleared. For other types, only the selection changes.
            // highlightToggle runs before calculate because calculate reads isSelected to choose
            // its branch.
            footerText.setOnClickListener {
                if (calculator?.type == "sip") {
                    calculations.isMonthly = false
                }
                highlightToggle(footerText, subtitleText)
                calculate()
            }
            // The mirror of footerText: for sip, isMonthly is set. After the selection, emi reads
            // amountExtraFive as months and ppf takes calculatePPfMonthly.
            subtitleText.setOnClickListener {
                if (calculator?.type == "sip") {
                    calculations.isMonthly = true
                }
                highlightToggle(subtitleText, footerText)
                calculate()
            }

            // Picking a chart only redraws from the current calculations object; the inputs are
            // not recalculated.
            footerBinding.spinner1.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        updateChart()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                }

            with(headerBinding) {
                // Any change of contribution option or of the switch recalculates. The increment
                // input is shown only while radioOptionTwo is checked.
                radioOptionsContainer.setOnCheckedChangeListener { _, _ ->
                    stepUpContainer.root.visibility =
                        if (radioOptionTwo.isChecked) View.VISIBLE else View.GONE
                    calculate()
                }
                switchSip.setOnCheckedChangeListener { _, _ ->
                    calculate()
                }
            }

        }
    }

    /**
     * Posted so the selection is set after the current setText has been applied. The cursor goes
     * to text.length, just past the last character.
     */
    private fun setCursorAtEnd(editText: EditText) {
        editText.post {
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * Shows a spinner row for fields that pick one option, used only by gs. Every selection reruns
     * calculate. The gs branch casts the selected item to KeyValuePair, so field.list must hold
     * that type; a failed cast is caught and printed by calculate.
     */
    private fun bindDropdownField(views: CalculatorInputBinding, field: AmountDetails) {
        views.root.visibility = View.VISIBLE
        views.setCalculatorInputData(field)
        views.valueText.text = field.name
        views.labelText.apply {
            // The tip text is set only when present, and the label is hidden otherwise, so an
            // empty tip never leaves a blank line.
            if (!field.tip.isNullOrEmpty()) {
                text = field.tip
            }
            visibility = if (field.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


        // With no list, the spinner gets no items and selectedItem is null. The gs cast in
        // calculate then throws into its catch, and no results are refreshed.
        val dummyData = field.list ?: emptyList()
        val spinnerAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            dummyData
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        views.unitSpinner.adapter = spinnerAdapter

        // The listener is set after the adapter, and it reruns calculate on every selection.
        views.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculate()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }


    /**
     * Prepares one slider row from an AmountDetails. valueUnit picks the keyboard type, whether
     * the icon or the fee label is shown, how the default is written into the text box, and the
     * caption strings for the range ends. Afterwards the slider's range, value and step come from
     * min, max, default and steps.
     */
    private fun bindSliderField(views: AmountInputBinding2, field: AmountDetails) {
        views.root.visibility = View.VISIBLE
        views.setCalculatorInputData(field)
        views.title.text = field.name
        // The field names what it takes, as its title does.
        views.feeTextInput.hint = field.name
        views.feeTextView.apply {
            if (!field.tip.isNullOrEmpty()) {
                text = field.tip
            }
            visibility = if (field.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // A missing min or max shows "0" in the captions. The slider range below falls back to
        // "0.0" instead.
        val unit = field.valueUnit ?: ""
        val minVal = field.min ?: "0"
        val maxVal = field.max ?: "0"
        when (unit) {
            "percentage" -> {
                views.feeTextInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                views.icon.visibility = View.GONE
                views.feeLabelView.visibility = View.VISIBLE
                // Percentage defaults keep their decimals as a Float string: "7.1" stays "7.1",
                // and "8" becomes "8.0".
                views.feeTextInput.setText((field.default ?: "0.0").toFloat().toString())
                // counterSecond gets the min value and counterFirst gets the max. Each is
                // formatted with the same unit-specific string and a different label resource.
                views.counterSecond.textView.text =
                    getString(2132018901, getString(2132018565), minVal)
                views.counterFirst.textView.text =
                    getString(2132018901, getString(2132018549), maxVal)
            }

            "year" -> {
                views.feeTextInput.inputType = InputType.TYPE_CLASS_NUMBER
                // A year default is parsed as Float and then truncated, so "10.0" becomes "10" and
                // "2.9" becomes "2".
                views.feeTextInput.setText((field.default ?: "0.0").toFloat().toInt().toString())
                views.icon.visibility = View.GONE
                views.feeLabelView.visibility = View.GONE
                views.counterSecond.textView.text =
                    getString(2132017358, getString(2132018565), minVal)
                views.counterFirst.textView.text =
                    getString(2132017358, getString(2132018549), maxVal)
            }

            "month" -> {
                views.feeTextInput.inputType = InputType.TYPE_CLASS_NUMBER
                views.feeTextInput.setText((field.default ?: "0.0").toFloat().toInt().toString())
                views.icon.visibility = View.GONE
                views.feeLabelView.visibility = View.GONE
                views.counterSecond.textView.text =
                    getString(2132019507, getString(2132018565), minVal)
                views.counterFirst.textView.text =
                    getString(2132019507, getString(2132018549), maxVal)
            }

            "rupee" -> {
                views.feeTextInput.inputType = InputType.TYPE_CLASS_NUMBER
                // A rupee default is parsed straight to Int, so it must be a whole number string;
                // "5000" works, but "5000.5" makes toInt throw.
                views.feeTextInput.setText((field.default ?: "0").toInt().toString())
                views.icon.visibility = View.VISIBLE
                views.feeLabelView.visibility = View.GONE
                views.counterSecond.textView.text =
                    getString(2132019183, getString(2132018565), minVal)
                views.counterFirst.textView.text =
                    getString(2132019183, getString(2132018549), maxVal)
            }

            else -> {
                // Any other unit gets a numeric keyboard and a Float-style default such as "3.0",
                // and its caption texts are left as they were.
                views.feeTextInput.inputType = InputType.TYPE_CLASS_NUMBER
                views.icon.visibility = View.GONE
                views.feeLabelView.visibility = View.GONE
                views.feeTextInput.setText((field.default ?: "0.0").toFloat().toString())
            }
        }
        // The Material Slider checks at draw time that value lies within valueFrom..valueTo and
        // sits on the step grid. So the configured default must fit min, max and steps, or the
        // slider throws.
        val slider = views.slider
        slider.valueTo = (field.max ?: "0.0").toFloat()
        slider.valueFrom = (field.min ?: "0.0").toFloat()
        slider.value = (field.default ?: "0.0").toFloat()
        // A missing steps value gives 0. For non-percentage rows, that makes a continuous slider,
        // because a Material Slider step of 0 means no steps.
        val steps = (field.steps ?: "0.0").toFloat()

        // Percentage fields and the interest slider use a fractional step, 0.05 unless the configured one is between 0 and 1
        if (field.valueUnit != "percentage" && views != viewDataBinding.headerBinding.amountExtraFour) {
            slider.stepSize = steps
        } else {
            slider.stepSize = if (steps <= 0f || steps >= 1f) 0.05f else steps
        }
    }

    /**
     * Links a row's text box and slider in both directions. Typed text is snapped onto the
     * slider's grid and range, and drags are written back as text. isPercentage picks decimal or
     * whole-number text. isMonthly is read only by the emi lock check.
     */
    private fun bindInputWatcher(
        finalViews: AmountInputBinding2,
        isPercentage: Boolean = false,
        isMonthly: Boolean = false
    ) {
        finalViews.apply {
            feeTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (isSettingText) return

                    // Rows other than these five, such as amountExtra or stepUpContainer, record
                    // "". This leaves the emi correction in calculate inactive.
                    lastEditedField = when {
                        finalViews === viewDataBinding.headerBinding.amountExtraOne -> "PRINCIPAL"
                        finalViews === viewDataBinding.headerBinding.amountExtraFour -> "ROI"
                        finalViews === viewDataBinding.headerBinding.amountExtraFive -> "TENURE"
                        finalViews === viewDataBinding.headerBinding.stepUpNSContainer -> "PROCESSING FEE"
                        finalViews === viewDataBinding.headerBinding.page -> "MONTHLY EMI"
                        else -> ""
                    }

                    val calcType = calculator?.type ?: ""

                    // For "emi", page stops here whatever isMonthly is, as does empty text;
                    // every other field goes on past this check. For "apy", amountExtraFive always
                    // stops here. Other types stop only on empty text.
                    val isLockedField = when (calcType) {
                        "emi" -> {
                            when {
                                s.toString().isEmpty() -> true
                                isMonthly && finalViews === viewDataBinding.headerBinding.page -> true
                                !isMonthly && finalViews === viewDataBinding.headerBinding.page -> true
                                else -> false
                            }
                        }
                        "apy" -> finalViews === viewDataBinding.headerBinding.amountExtraFive
                        else -> s.toString().isEmpty()
                    }

                    // A locked row changes neither the slider nor the results. lastEditedField
                    // still keeps its label, because it was set above.
                    if (isLockedField) return

                    // Text that is not a number, such as "-" or "1.2.", or that is negative,
                    // returns without touching the slider or recalculating.
                    val value = s.toString().toFloatOrNull()?.takeIf { v -> v >= 0f } ?: return
                    // A continuous slider, with step 0, is snapped as if its step were 1.
                    val stepSize = finalViews.slider.stepSize.takeIf { it > 0f } ?: 1f

                    // Worked example with valueFrom 1000, step 500 and typed 2740: (1740/500) =
                    // 3.48 rounds to 3, giving 3×500+1000 = 2500. With valueTo 10000, typing 50000
                    // gives 50000 before the clamp and 10000 after it.
                    val stepped = ((value - finalViews.slider.valueFrom) / stepSize).roundToInt() * stepSize +
                            finalViews.slider.valueFrom
                    val correctedValue = stepped.coerceIn(finalViews.slider.valueFrom, finalViews.slider.valueTo)

                    // Programmatic changes reach the slider listener with fromUser false. That
                    // listener returns at once, so this assignment does not rewrite the text or
                    // recalculate.
                    if (finalViews.slider.value != correctedValue) {
                        finalViews.slider.value = correctedValue
                    }

                    // The corrected value replaces what was typed. With a minimum of 1000, the
                    // first keystroke "2" is pulled up to 1000 and the box immediately shows
                    // "1000".
                    val newText = if (isPercentage) correctedValue.toString() else correctedValue.toInt().toString()
                    if (s.toString() != newText) {
                        // setText runs this same watcher again synchronously. The flag makes that
                        // nested call return before it snaps or calculates.
                        isSettingText = true
                        finalViews.feeTextInput.setText(newText)
                        setCursorAtEnd(finalViews.feeTextInput)
                        isSettingText = false
                    }

                    // Runs once per accepted edit, after the text and the slider hold the same
                    // value.
                    calculate()
                }

            })

            // Reacts only to user drags. The value is written into the text box, and then the
            // results are recalculated.
            val onSliderChanged = object : Slider.OnChangeListener {
                override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
                    if (!fromUser) return

                    val displayText = if (isPercentage) value.toString() else value.toInt().toString()
                    isSettingText = true

                    // For emi, typing in page sets "MONTHLY EMI" and then stops at the lock,
                    // before calculate can clear the label. The next drag on any row therefore
                    // leaves that row's text unchanged, and the calculate it starts clears the
                    // label.
                    if (lastEditedField != "MONTHLY EMI") {
                        finalViews.feeTextInput.setText(displayText)
                        setCursorAtEnd(finalViews.feeTextInput)
                    }
                    isSettingText = false

                    calculate()
                }
            }

            finalViews.slider.addOnChangeListener(onSliderChanged)
        }
    }

    /**
     * Each toggle takes its label from the first field whose mode is "yearly" or "monthly". If
     * none matches, the literal text is used. This lookup is separate from calculatorField, which
     * is always the first field.
     */
    private fun setToggleLabels() {
        with(viewDataBinding) {
            footerText.text =
                calculator?.fields?.firstOrNull { it.mode == "yearly" }?.name ?: "Yearly"
            subtitleText.text =
                calculator?.fields?.firstOrNull { it.mode == "monthly" }?.name ?: "Monthly"
        }
    }

    /**
     * Builds the whole screen for the loaded calculator. It sets the header data and titles,
     * attaches the table, chart-type and maturity adapters, and binds the rows for the type. Then
     * it adds the listeners and runs calculate once. It does nothing while calculator is null.
     */
    fun populateCalculatorData() {
        if (calculator == null) {
            return
        }

        with(viewDataBinding) {
            headerBinding.setFinancialCalculatorData(calculator)
            titleText.text =
                getString(
                    2132017584,
                    calculator?.type?.uppercase()
                )
            headerBinding.setFinancialCalculatorData(calculator)
            footerBinding.tvRate.text =
                getString(
                    2132017583,
                    calculator?.type?.uppercase()
                )
            headerBinding.textView25.text =
                getString(
                    2132017582,
                    calculator?.name
                )

            // Inside with(rvHistory), a plain adapter would mean RecyclerView.adapter, so the
            // qualified name is needed to reach the sheet's BreakupAdapter.
            with(footerBinding.rvHistory) {
                adapter = this@FinancialCalculatorSheetDialog.adapter
                setHasFixedSize(false)
            }

            // The chart choices come from a string-array resource. updateChart matches the
            // selected text against "Line Chart", "Pie Chart" and "Donut Chart", so an entry with
            // any other text draws nothing.
            val spinnerAdapter = ArrayAdapter.createFromResource(
                requireActivity(),
                2130903048,
                android.R.layout.simple_spinner_item
            )
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            footerBinding.spinner1.adapter = spinnerAdapter

            with(bodyBinding) {
                recyclerView.adapter = maturityDetailsAdapter
            }

            setToggleLabels()
            // Writes pending data-binding values into the views now, rather than waiting for the
            // next frame.
            executePendingBindings()

            // Each type binds its own rows. calculate must read the same rows: amountExtraOne
            // holds the main amount, amountExtraFour the rate, and amountExtraFive the tenure or
            // age. Rows not named for a type keep whatever state they had before.
            when (calculator?.type.orEmpty()) {
                "sip" -> {
                    // linearContainer is visible only for sip, emi and ppf. These are the types
                    // whose calculate branch reads the footerText or subtitleText selection.
                    linearContainer.visibility = View.VISIBLE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.principal ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                }

                "emi" -> {
                    LoggerHolder.logger.logD("EMI_DEBUG", "EMI Case Called")
                    LoggerHolder.logger.logD("EMI_DEBUG", "CALCULATOR_TYPE_EMIField = $calculatorField")
                    linearContainer.visibility = View.VISIBLE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.principal ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                    // The flag is the string "false" and is set before binding, so
                    // setCalculatorInputData receives the row already disabled. page's value is
                    // written only by calculate, as "%.2f" text.
                    calculatorField?.monthlyEmi?.isFieldEnabled = "false"
                    bindSliderField(headerBinding.page, calculatorField?.monthlyEmi ?: AmountDetails())
                    with(headerBinding.page) {
                        slider.visibility = View.GONE
                        layoutSlider.visibility = View.GONE
                        feeTextView.apply {
                            visibility = View.VISIBLE
                            text = "Auto Calculated"
                        }
                    }

                    bindSliderField(headerBinding.stepUpNSContainer, calculatorField?.processingFee ?: AmountDetails())
                }

                "ppf" -> {
                    linearContainer.visibility = View.VISIBLE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.principal ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                }

                "epf" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.salary ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.age ?: AmountDetails())
                    bindSliderField(headerBinding.loanTenureContainer, calculatorField?.currentEpfBalance ?: AmountDetails())
                    bindSliderField(headerBinding.stepUpContainer, calculatorField?.annualIncrement ?: AmountDetails())
                    // EPF starts on the fixed-contribution option with the increment input hidden;
                    // radioOptionsContainer's listener shows it when radioOptionTwo is checked.
                    headerBinding.cardView.visibility = View.VISIBLE
                    headerBinding.stepUpContainer.root.visibility = View.GONE
                    headerBinding.radioOption.isChecked = true
                }

                "swp" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.deposits ?: AmountDetails())
                    // In swp, amountExtra is bound to currentEpfBalance, and calculate reads it as
                    // the withdrawal amount (principal) and compares it with the deposit in
                    // amountExtraOne.
                    bindSliderField(headerBinding.amountExtra, calculatorField?.currentEpfBalance ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                }

                "fd-tdr" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.deposits ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                }

                "fd-stdr" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.deposits ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                }

                "gs" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.salary ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtra, calculatorField?.deposits ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.tenure ?: AmountDetails())
                    // gs is the only type with a dropdown row. Its selected key is passed to
                    // calculateGs.
                    bindDropdownField(headerBinding.calculatorActions, calculatorField?.options ?: AmountDetails())
                }

                "nps" -> {
                    linearContainer.visibility = View.GONE
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.principal ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.age ?: AmountDetails())
                    // nps also fills interestRateContainer, loanTenureContainer and
                    // stepUpContainer, which calculate reads as annuity share, retirement age and
                    // annuity return.
                    bindSliderField(headerBinding.interestRateContainer, calculatorField?.annuity ?: AmountDetails())
                    bindSliderField(headerBinding.loanTenureContainer, calculatorField?.retirementAge ?: AmountDetails())
                    bindSliderField(headerBinding.stepUpContainer, calculatorField?.annuityReturnRate ?: AmountDetails())
                }

                "apy" -> {
                    linearContainer.visibility = View.GONE
                    // For apy, amountExtraOne holds the pension. calculate turns it into a corpus
                    // through calculator.corpusChart before computing.
                    bindSliderField(headerBinding.amountExtraOne, calculatorField?.pension ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFive, calculatorField?.age ?: AmountDetails())
                    bindSliderField(headerBinding.amountExtraFour, calculatorField?.roi ?: AmountDetails())
                }
            }
            with(headerBinding) {
                // The second positional argument is isPercentage: amountExtraFour, stepUpContainer,
                // interestRateContainer and stepUpNSContainer keep decimal text, and the rest show whole
                // numbers. All nine watchers are attached for every type, including fields left
                // hidden for that type.
                bindInputWatcher(amountExtraOne, isMonthly = true)
                bindInputWatcher(amountExtra, isMonthly = true)
                bindInputWatcher(loanTenureContainer, isMonthly = true)
                bindInputWatcher(amountExtraFive, isMonthly = true)
                bindInputWatcher(amountExtraFour, true)
                bindInputWatcher(stepUpContainer, true)
                bindInputWatcher(interestRateContainer, true)
                bindInputWatcher(page, isMonthly = true)
                bindInputWatcher(stepUpNSContainer, true)
            }
            // This first run has firstLoad true, so it fills the results without sending the
            // analytics event.
            calculate()
        }

    }

    /**
     * Reads the current slider values for the loaded type into calculations and runs that type's
     * method. It keeps the returned object and shows it through refreshResults. Every listener in
     * this class ends here. Any exception is only printed, and the previous results stay on
     * screen.
     */
    fun calculate() {
        try {
            with(calculations) {
                if (!firstLoad) {
                    // Sent on every run after the first, including each accepted keystroke and
                    // each drag.
                    requireActivity().logAnalyticsCalculatorEvent(
                        "Financial Calculator %s Calculation CAL_And",
                        calculator?.type.orEmpty()
                    )
                }
                firstLoad = false
                when (calculator?.type.orEmpty()) {
                    "sip" -> {
                        with(viewDataBinding.headerBinding) {
                            principal =
                                amountExtraOne.slider.value.toDouble() // Amount
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            tenureInYear = amountExtraFive.slider.value.toInt()
                        }
                        // footerText selected means lumpsum; subtitleText selected means monthly
                        // contributions.
                        calculations = if (viewDataBinding.footerText.isSelected) {
                            calculateSipLumpsum()
                        } else {
                            calculateSipMonthly()
                        }
                    }

                    "emi" -> {

                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble()
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            processingFee = stepUpNSContainer.slider.value.toDouble()
                        }
                        // With subtitleText selected, amountExtraFive is read as months; otherwise
                        // it is read as years.
                        if (viewDataBinding.subtitleText.isSelected) {
                            calculations.isMonthly = true
                            calculations.tenureInMonths =
                                viewDataBinding.headerBinding.amountExtraFive.slider.value.toInt()

                            // The monthly EMI is corrected and written into page as text with two
                            // decimals, for example 2124.704 becomes "2124.70". The write is
                            // guarded by isSettingText, so page's watcher returns at once.
                            calculations.correctMonthlyEmi()

                            var emiText = String.format("%.2f", calculations.monthlyEmi)
                            if (viewDataBinding.headerBinding.page.feeTextInput.text.toString() != emiText) {
                                isSettingText = true
                                viewDataBinding.headerBinding.page.feeTextInput.setText(emiText)
                                setCursorAtEnd(viewDataBinding.headerBinding.page.feeTextInput)
                                isSettingText = false
                            }

                            // lastEditedField is set only by typing in a text box, never by a
                            // drag. This second correction therefore runs only when the last typed
                            // row was principal, rate, tenure or processing fee.
                            if (lastEditedField == "PRINCIPAL" || lastEditedField == "ROI" ||
                                lastEditedField=="TENURE" ||lastEditedField=="PROCESSING FEE") {
                                calculations.correctMonthlyEmi()
                                emiText = String.format("%.2f", calculations.monthlyEmi)
                                if (viewDataBinding.headerBinding.page.feeTextInput.text.toString() != emiText) {
                                    isSettingText = true
                                    viewDataBinding.headerBinding.page.feeTextInput.setText(emiText)
                                    setCursorAtEnd(viewDataBinding.headerBinding.page.feeTextInput)
                                    isSettingText = false
                                }
                            }
                            // The returned object replaces calculations. Any validation message it
                            // carries is shown as a short toast.
                            calculations = calculations.calculateEMIsMonthly(false)
                            calculations.validationError?.let { error ->
                                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                            }

                            // EMI -yearly
                        } else {
                            // In the yearly branch amountExtraFive is stored as tenureInYear, and
                            // correctYearlyEmi produces the monthlyEmi shown in page.
                            calculations.isMonthly = false
                            calculations.tenureInYear =
                                viewDataBinding.headerBinding.amountExtraFive.slider.value.toInt()

                            calculations.correctYearlyEmi()

                            var emiText = String.format("%.2f", calculations.monthlyEmi)
                            if (viewDataBinding.headerBinding.page.feeTextInput.text.toString() != emiText) {
                                isSettingText = true
                                viewDataBinding.headerBinding.page.feeTextInput.setText(emiText)
                                setCursorAtEnd(viewDataBinding.headerBinding.page.feeTextInput)
                                isSettingText = false
                            }

                            if (lastEditedField == "PRINCIPAL" || lastEditedField == "ROI"||
                                lastEditedField=="TENURE" ||lastEditedField=="PROCESSING FEE") {
                                calculations.correctYearlyEmi()
                                emiText = String.format("%.2f", calculations.monthlyEmi)
                                if (viewDataBinding.headerBinding.page.feeTextInput.text.toString() != emiText) {
                                    isSettingText = true
                                    viewDataBinding.headerBinding.page.feeTextInput.setText(emiText)
                                    setCursorAtEnd(viewDataBinding.headerBinding.page.feeTextInput)
                                    isSettingText = false
                                }
                            }
                            calculations = calculations.calculateEMIsYearly()
                            calculations.validationError?.let { error ->
                                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }


                    "ppf" -> {
                        // For ppf, amountExtraFive is stored as age, not tenure. The footerText
                        // selection picks the yearly or monthly method.
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble()
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            age = amountExtraFive.slider.value.toInt()
                        }
                        calculations = if (viewDataBinding.footerText.isSelected) {
                            calculatePPfYearly()
                        } else {
                            calculatePPfMonthly()
                        }
                    }

                    "epf" -> {
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble() // Amount
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            age = amountExtraFive.slider.value.toInt()
                            epfCurrentBalance = loanTenureContainer.slider.value.toInt()

                        }

                        with(viewDataBinding.headerBinding) {
                            // With radioOptionTwo checked, the increment percent comes from
                            // stepUpContainer, and switchSip chooses between salary increment and
                            // the plain 12% contribution method. Otherwise the fixed-contribution
                            // method runs with epfFixedContri set.
                            if (radioOptionTwo.isChecked) {
                                epfAnnualIncrementPercent =
                                    stepUpContainer.slider.value.toDouble()
                                calculations =
                                    if (!switchSip.isChecked) this@FinancialCalculatorSheetDialog.calculations.calculateEPFWith12Contri(
                                    ) else this@FinancialCalculatorSheetDialog.calculations.calculateEPFWith12ContriSalaryIncrement()
                            } else {
                                epfFixedContri = true
                                calculations = this@FinancialCalculatorSheetDialog.calculations.calculateEPF()
                            }
                        }
                    }

                    "swp" -> {
                        // lumpSum is the deposit from amountExtraOne, and principal is the
                        // withdrawal read from amountExtra.
                        lumpSum = viewDataBinding.headerBinding.amountExtraOne.slider.value.toDouble()
                        principal =
                            viewDataBinding.headerBinding.amountExtra.slider.value.toDouble()
                        rateOfInterest =
                            viewDataBinding.headerBinding.amountExtraFour.slider.value.toDouble()
                        tenureInYear =
                            viewDataBinding.headerBinding.amountExtraFive.slider.value.toInt()
                        // With deposit 100000 and withdrawal 120000, a toast appears and calculate
                        // returns. That return skips both clearing lastEditedField and
                        // refreshResults, so the previous results remain.
                        if (principal > lumpSum) {
                            showToast("Withdrawal amount cannot exceed your deposit amount")
                            return
                        }
                        calculations = calculateSwp()
                    }

                    "fd-tdr" -> {
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble()
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            tenureInYear = amountExtraFive.slider.value.toInt()
                        }
                        calculations = calculateFdTdr()

                    }

                    "fd-stdr" -> {
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble()
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            tenureInYear = amountExtraFive.slider.value.toInt()
                        }
                        calculations = calculateFdStdr()
                    }

                    "gs" -> {
                        with(viewDataBinding.headerBinding) {
                            lumpSum = amountExtraOne.slider.value.toDouble()
                            principal = amountExtra.slider.value.toDouble()
                            tenureInYear = amountExtraFive.slider.value.toInt()
                            // The selected option must be a KeyValuePair. Its key is trimmed
                            // before use, and a null key becomes "0".
                            val selectedPair = calculatorActions.unitSpinner.selectedItem as KeyValuePair
                            calculations = this@FinancialCalculatorSheetDialog.calculations.calculateGs(
                                (selectedPair.key ?: "0").trim()
                            )
                        }
                    }

                    "nps" -> {
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            principal = amountExtraOne.slider.value.toDouble()
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            age = amountExtraFive.slider.value.toInt()
                            // interestRateContainer and stepUpContainer were bound to annuity and
                            // annuityReturnRate for this type, and feed these two fields.
                            epfAnnualIncrementPercent = interestRateContainer.slider.value.toDouble()
                            annuityReturn = stepUpContainer.slider.value.toDouble()
                            retirementAge = loanTenureContainer.slider.value.toInt()
                            calculations = this@FinancialCalculatorSheetDialog.calculations.calculateNps()
                        }
                    }

                    "apy" -> {
                        isYearly = true
                        with(viewDataBinding.headerBinding) {
                            // The corpus comes from the corpusChart entry whose pension equals the
                            // slider value exactly; a slider at 3000.0 matches pension 3000. With
                            // no match, principal is 0.0.
                            principal = calculator?.corpusChart?.find {
                                it.pension?.toDouble() ==
                                        amountExtraOne.slider.value.toDouble()
                            }?.corpus?.toDouble() ?: 0.0
                            rateOfInterest = amountExtraFour.slider.value.toDouble()
                            age = amountExtraFive.slider.value.toInt()
                            calculations = this@FinancialCalculatorSheetDialog.calculations.calculateAPY()
                        }
                    }
                }

                // Cleared only after a branch finishes, so the next run sees a label only if the
                // user types again.
                lastEditedField = ""
                refreshResults()
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Shows the current calculations object. It always submits the maturity details. On a
     * validation error it toasts and hides both result sections. Otherwise it shows the top
     * section, and it shows the bottom section only when chart and table data exist.
     */
    private fun refreshResults() {
        val validationError = calculations.validationError
        if (validationError != null) {
            Toast.makeText(requireContext(), validationError, Toast.LENGTH_SHORT).show()
            // toList passes a new list object each time, even if Calculations mutates the same
            // list between runs.
            maturityDetailsAdapter.submitList(calculations.maturityDetailsList.toList())
            viewDataBinding.topConstraintLayout.visibility = View.GONE
            viewDataBinding.bottomConstraintLayout.visibility = View.GONE
            return
        }
        maturityDetailsAdapter.submitList(calculations.maturityDetailsList.toList())
        viewDataBinding.topConstraintLayout.visibility = View.VISIBLE
        // When the chart list or both table lists are empty, this block is skipped.
        // bottomConstraintLayout then keeps its earlier visibility instead of being hidden.
        if (calculations.chartDetailsList.isNotEmpty() &&
            (calculations.tableYearlyDetailsList.isNotEmpty() ||
                    calculations.tableMonthlyDetailsList.isNotEmpty())
        ) {
            viewDataBinding.bottomConstraintLayout.visibility = View.VISIBLE
            updateChart()
            with(viewDataBinding.footerBinding) {
                // emi uses fixed English column headers, with Month or Year taken from isMonthly.
                // The other types use string resources.
                if (calculator?.type == "emi") {
                    tvLabel.text = if (calculations.isMonthly) "Month" else "Year"
                    tvCurrentBalance.text = "Loan Amount"
                    tvAmount.text = "Interest"
                    tvTitle.text = "Outstanding Balance"
                } else {
                    tvLabel.setText(2132019794)
                    tvCurrentBalance.setText(2132018368)
                    tvAmount.setText(2132018365)
                    tvTitle.setText(2132017516)
                }
                // The table shows monthly rows when isMonthly is set and yearly rows otherwise,
                // matching the header chosen above.
                adapter.submitList(if (calculations.isMonthly) calculations.tableMonthlyDetailsList.toList() else calculations.tableYearlyDetailsList.toList())
            }
        }
    }

    /**
     * Draws the chart named by spinner1's selected text from the current calculations object. It
     * is called by the spinner, by tvEndDate and by refreshResults. Text that matches no branch
     * leaves the chart views untouched.
     */
    fun updateChart() {
        val selectedChart =
            viewDataBinding.footerBinding.spinner1.getItemAtPosition(viewDataBinding.footerBinding.spinner1.selectedItemPosition)
                .toString()

        when (selectedChart) {
            "Line Chart" -> {
                LoggerHolder.logger.logD(
                    "calculation",
                    "calculationssssssss$calculations"
                )
                viewDataBinding.footerBinding.linechart1.visibility = View.VISIBLE
                viewDataBinding.footerBinding.legendChart.visibility = View.GONE
                if (calculator?.type == "emi") {

                    LoggerHolder.logger.logD(
                        "EMI",
                        "Chart Size = ${calculations.chartDetailsList.size}"
                    )

                    // An empty chart list clears the line chart instead of drawing it. emi
                    // additionally passes totals formatted by formatIndianAmount as extra labels.
                    if (calculations.chartDetailsList.isEmpty()) {
                        viewDataBinding.footerBinding.linechart1.clear()
                    } else {
                        viewDataBinding.footerBinding.linechart1.setupLineChart(
                            calculations, "Total EMI Payment: " + formatIndianAmount(
                                calculations.totalPayment
                            ),
                            "Monthly EMI: " + formatIndianAmount(calculations.monthlyEmi)
                        )
                    }
                } else {
                    if (calculations.chartDetailsList.isEmpty()) {
                        viewDataBinding.footerBinding.linechart1.clear()
                    } else {
                        viewDataBinding.footerBinding.linechart1.setupLineChart(calculations)
                    }
                }
            }

            "Pie Chart" -> {
                viewDataBinding.footerBinding.linechart1.visibility = View.GONE
                viewDataBinding.footerBinding.legendChart.visibility = View.VISIBLE
                if (calculator?.type == "emi") {
                    // For emi the pie gets false and the label "Principal Amount"; other types use
                    // setupPieOrDonutChart's default arguments.
                    viewDataBinding.footerBinding.legendChart.setupPieOrDonutChart(
                        calculations, false, "Principal Amount"
                    )
                } else
                    viewDataBinding.footerBinding.legendChart.setupPieOrDonutChart(
                        calculations
                    )
            }

            "Donut Chart" -> {
                viewDataBinding.footerBinding.linechart1.visibility = View.GONE
                viewDataBinding.footerBinding.legendChart.visibility = View.VISIBLE
                // The donut shares legendChart with the pie and differs only by the true argument.
                viewDataBinding.footerBinding.legendChart.setupPieOrDonutChart(calculations, true)
            }
        }
    }

    /**
     * isSelected is the state calculate reads to choose yearly or monthly and lumpsum or monthly.
     * Colours are applied only for the look. selected always gets white text, and both tints come
     * from fixed colour resources.
     */
    private fun highlightToggle(selected: TextView, faded: TextView) {
        selected.apply {
            isSelected = true
            setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    2131100810
                )
            )
        }

        faded.apply {
            isSelected = false
            setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    2131100788
                )
            )
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    2131099886
                )
            )
        }
    }

}
